/*
 * Tests two base activities through small subclasses: Simple, built on SimpleActivity with a fixed
 * ActivityConfig, and Configured, built on ConfigActivity and filling a MutableActivityConfig.
 * Each test checks the header and footer texts placed around the layout in the content wrapper. It
 * then idles so that loadData and updateUi have run, and counts the rows rendered into the table.
 */
package com.elvoro.view.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * Each title becomes one TableItemConfig with only its title set.
     */
    static ArrayList<TableItemConfig> rows(String... titles) {
        ArrayList<TableItemConfig> res = new ArrayList<TableItemConfig>();
        for (String t : titles) {
            TableItemConfig c = new TableItemConfig();
            c.setTitle(t);
            res.add(c);
        }
        return res;
    }

    static void idle() {
        // Idling for 60 ms lets the loads the activities post to the main looper run before any
        // count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    }

    public static class Simple extends SimpleActivity {
        int loads, updates;
        UITableGroupView table;
        public ActivityConfig getConfig() {
            return new ActivityConfig(true, LayoutResources.tabletemplate_group, this, "Head", "Foot");
        }
        public void initViews() { table = (UITableGroupView) findViewById(IdResources.tableView); }
        public void loadData() { loads++; }
        /**
         * Every update renders two rows, so if a second render appended instead of replacing, the
         * table would show four.
         */
        public void updateUi() { updates++; renderGroup(table, rows("Walk", "Read")); }
    }

    public static class Configured extends ConfigActivity {
        int loads;
        UITableListView list;
        public MutableActivityConfig buildConfig(MutableActivityConfig config) {
            // A null footer leaves the wrapper with two children: the header and the layout.
            config.setAll(false, LayoutResources.tabletemplate_list, this, "Head", null);
            return config;
        }
        public void initViews() { list = (UITableListView) findViewById(IdResources.tableView); }
        public void loadData() { loads++; }
        public void updateUi() { renderList(list, rows("Walk")); }
    }

    static LinearLayout wrapper(android.app.Activity a) {
        // The content view's first child is a LinearLayout holding the header text, then the
        // configured layout, then the footer text when one is given.
        return (LinearLayout) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void simpleActivityShowsTextsAroundLayoutAndRefreshesOnEachResume() {
        ActivityController<Simple> c = Robolectric.buildActivity(Simple.class).setup();
        Simple a = c.get();
        LinearLayout root = wrapper(a);
        assertEquals("Head", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Foot", ((TextView) root.getChildAt(2)).getText().toString());
        idle();
        // One load and one update have run after the first start.
        assertEquals(1, a.loads);
        assertEquals(1, a.updates);
        assertEquals(2, ((ViewGroup) a.table.findViewById(IdResources.linCont)).getChildCount());
        // Pause and resume run the load and update cycle again.
        c.pause().resume();
        idle();
        assertEquals(2, a.loads);
        // renderGroup clears first: the rows do not stack.
        assertEquals(2, ((ViewGroup) a.table.findViewById(IdResources.linCont)).getChildCount());
    }

    @Test
    public void configActivityShowsHeaderOnlyAndFillsItsList() {
        Configured a = Robolectric.buildActivity(Configured.class).setup().get();
        LinearLayout root = wrapper(a);
        assertEquals(2, root.getChildCount());
        assertEquals("Head", ((TextView) root.getChildAt(0)).getText().toString());
        idle();
        assertEquals(1, a.loads);
        assertEquals(1, a.list.getAdapter().getCount());
        // The list adapter returns the row titles as its items.
        assertEquals("Walk", a.list.getAdapter().getItem(0));
    }
}
