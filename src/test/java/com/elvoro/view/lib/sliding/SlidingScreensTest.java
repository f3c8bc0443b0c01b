/*
 * Builds both sliding screens under Robolectric with a shared two-entry Menu fragment. Sliding
 * supplies a MenuConfig and toggles the menu on home. Table lets SlidingTableActivity place the
 * Menu behind, bind its group table in onSlidingMenuReady and fill it from populateItems. The menu
 * view stays GONE until it is toggled, so its visibility shows whether the menu is open.
 */
package com.elvoro.view.lib.sliding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;
import com.elvoro.view.lib.tableactivity.LayoutConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlidingScreensTest {

    public static class Menu extends MenuFragment {
        int clicked = -1;
        public MenuAdapter buildAdapter(MenuAdapter adapter) {
            adapter.add(new MenuEntry("Main", DrawableResources.mcu_menu_main_list));
            adapter.add(new MenuEntry("Help", DrawableResources.mcu_menu_question));
            return adapter;
        }
        public void onListItemClick(ListView l, View v, int position, long id) {
            // Records the position before toggling, so the test can check both the tap and the
            // close.
            clicked = position;
            toggleSlidingMenu();
        }
    }

    public static class Sliding extends SlidingActivity {
        public MenuConfig buildConfig() {
            return new MenuConfig(new Menu(), LayoutResources.tabletemplate_group, this, "Head", null);
        }
        public void initViews() {}
        // As HabitAct does with its own sliding base: home toggles the menu.
        public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
            if (item.getItemId() == android.R.id.home)
                toggleMenu();
            // Every item counts as handled, whether or not it is home.
            return true;
        }
    }

    public static class Table extends SlidingTableActivity {
        public SlidingConfig buildConfig(SlidingConfig config) {
            config.setFragmentForBehind(new Menu(), LayoutConfig.TYPE_GROUP);
            return config;
        }
        /**
         * Binds groupTableView, where the test later finds the rows that populateItems added.
         */
        public void onSlidingMenuReady() { groupTableView = (UITableGroupView) findViewById(IdResources.tableView); }
        public void populateItems() {
            addItem(DrawableResources.mcu_menu_key, "Walk", "daily", "3");
            // The footer counts as a second row in the same row container.
            addFooterItem("About", "v1", "more");
        }
    }

    @Test
    public void slidingActivityPutsMenuBehindAndHomeAndMenuRowsToggleIt() {
        Sliding a = Robolectric.buildActivity(Sliding.class).setup().get();
        assertNotNull(a.findViewById(IdResources.tableView));
        Menu menu = (Menu) a.getSupportFragmentManager().findFragmentById(IdResources.frameSilding);
        ListView list = menu.getListView();
        assertEquals(2, list.getAdapter().getCount());
        // Builds row 1 straight from the adapter; the same view is later passed to the click.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Help", ((TextView) row.findViewById(IdResources.row_title)).getText().toString());

        View behind = a.getSlidingMenu();
        assertEquals(View.GONE, behind.getVisibility());
        // clickMenuItem routes home through onOptionsItemSelected, which opens the menu.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, behind.getVisibility());
        // Tapping a menu row both records position 1 and toggles the menu shut again.
        list.performItemClick(row, 1, 1);
        assertEquals(1, menu.clicked);
        assertEquals(View.GONE, behind.getVisibility());
    }

    @Test
    public void slidingTableActivityFillsTableFromPopulateItemsAndHomeToggles() {
        Table a = Robolectric.buildActivity(Table.class).setup().get();
        // The table rows appear only after the posted main-looper work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        ViewGroup rows = (ViewGroup) a.groupTableView.findViewById(IdResources.linCont);
        assertEquals(2, rows.getChildCount());
        View first = rows.getChildAt(0);
        assertEquals("Walk", ((TextView) first.findViewById(IdResources.textTitle)).getText().toString());
        assertEquals(DrawableResources.table_chevron,
                shadowOf(((android.widget.ImageView) first.findViewById(IdResources.imgRight)).getDrawable()).getCreatedFromResId());
        // Home also toggles the menu here, through SlidingTableActivity's own handling, since
        // Table does not override it.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, a.getSlidingMenu().getVisibility());
    }
}
