/*
 * Checks BaseTableActivity through Blog. The group table bound in loadData is filled by
 * refreshViews, and the options menu always offers Blog but offers Help only when the config holds
 * a help intent. Each menu item starts an activity: Blog with ACTION_VIEW, Help with the given
 * intent.
 */
package com.elvoro.view.lib.tableactivity2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BaseTableActivityTest {

    /**
     * Static because Robolectric constructs the activity. createConfig reads it, so each test sets
     * it before buildActivity.
     */
    static Intent help;

    public static class Blog extends BaseTableActivity {
        UITableGroupView table;
        public ActivityConfig createConfig() { return new ActivityConfig(ActivityConfig.TYPE_GROUP, true, help); }
        public void loadData() { table = (UITableGroupView) findViewById(IdResources.tableView); }
        public void refreshViews() {
            ArrayList<TableItemConfig> items = new ArrayList<TableItemConfig>();
            TableItemConfig item = new TableItemConfig();
            item.setTitle("Walk");
            items.add(item);
            // One config becomes one row in the table's row container.
            populateGroupView(table, items);
        }
        public void applyChanges() {}
    }

    @Test
    public void showsItsTableAndBlogAndHelpMenuItemsStartTheirIntents() {
        help = new Intent("com.elvoro.HELP");
        Blog a = Robolectric.buildActivity(Blog.class).setup().get();
        // The table rows appear only after the posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(1, ((ViewGroup) a.table.findViewById(IdResources.linCont)).getChildCount());

        RoboMenu menu = new RoboMenu(a);
        // RoboMenu lets the test call onCreateOptionsMenu directly and then count and select the
        // items.
        a.onCreateOptionsMenu(menu);
        assertEquals(2, menu.size());
        assertEquals("Blog", menu.getItem(0).getTitle().toString());
        assertEquals("Help", menu.getItem(1).getTitle().toString());
        a.onOptionsItemSelected(menu.getItem(0));
        // getNextStartedActivity pops the intent, so the next read sees only Help's.
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        a.onOptionsItemSelected(menu.getItem(1));
        assertEquals("com.elvoro.HELP", shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutHelpIntentOnlyBlogIsOffered() {
        help = null;
        Blog a = Robolectric.buildActivity(Blog.class).setup().get();
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        assertEquals(1, menu.size());
    }
}
