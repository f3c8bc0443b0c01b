/*
 * Builds each table screen under Robolectric and reads the rows it renders. Sections gives
 * ListTableActivity two sections, shown as one group row each, and records row taps. Groups fills
 * a primary and a secondary group table, and Listed fills the list form. Rows are added by posted
 * main-looper work, so idle() runs before anything is read, and rowsOf() reaches a group table's
 * row container.
 */
package com.elvoro.view.lib.tableactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TableScreensTest {

    /**
     * Runs the main-looper tasks due within 60 ms; after that the test reads the rows.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    }

    static ViewGroup rowsOf(UITableGroupView view) {
        return (ViewGroup) view.findViewById(IdResources.linCont);
    }

    public static class Sections extends ListTableActivity {
        int clicked = -1;
        public TableConfig createConfig() { return new TableConfig(TableConfig.TYPE_GROUP, true); }
        public void buildSections(ArrayList<SectionInfo> sections) {
            sections.add(new SectionInfo("Today", "3 habits", "first"));
            sections.add(new SectionInfo("Week", "12 habits", "second"));
        }
        /**
         * Receives the tapped section index, which the test uses to look up that section's footer.
         */
        public void onRowClicked(int row) { clicked = row; }
    }

    public static class Groups extends MultiTableActivity {
        public LayoutConfig applyConfig(LayoutConfig config) {
            config.applyTemplateType(LayoutConfig.TYPE_GROUP);
            return config;
        }
        public void initViews() {
            primaryGroupView = (UITableGroupView) findViewById(IdResources.tableView);
            // Built in code and never attached, and it starts GONE, so the test can see the base
            // class show it once rows are added.
            secondaryGroupView = new UITableGroupView(this, null);
            secondaryGroupView.setVisibility(View.GONE);
        }
        public void prepareData() {
            addPrimaryRow(DrawableResources.mcu_add, "Walk", "daily", "3", TableItem.ACCESSORY_CHEVRON);
            addSecondaryRow(DrawableResources.mcu_edit, "Read", null, null, -1);
            addSecondaryRow(DrawableResources.mcu_edit, "Run", null, null, -1);
        }
    }

    public static class Listed extends MultiTableActivity {
        public LayoutConfig applyConfig(LayoutConfig config) {
            config.applyTemplateType(LayoutConfig.TYPE_LIST);
            return config;
        }
        public void initViews() { listView = (UITableListView) findViewById(IdResources.tableView); }
        public void prepareData() { addPrimaryRow(DrawableResources.mcu_add, "Walk", null, "3", -1); }
    }

    @Test
    public void listTableActivityShowsOneRowPerSectionAndPassesTaps() {
        Sections a = Robolectric.buildActivity(Sections.class).setup().get();
        idle();
        // Sections renders into tableView, which is a group table in this template.
        ViewGroup rows = rowsOf(a.tableView);
        assertEquals(2, rows.getChildCount());
        assertEquals("12 habits", ((TextView) rows.getChildAt(1).findViewById(IdResources.textSub)).getText().toString());
        rows.getChildAt(1).performClick();
        assertEquals(1, a.clicked);
        // The third constructor argument of section 1 comes back as its footer.
        assertEquals("second", a.getSectionFooter(a.clicked));
    }

    @Test
    public void multiTableActivityFillsGroupTablesAndShowsTheSecondary() {
        Groups a = Robolectric.buildActivity(Groups.class).setup().get();
        idle();
        assertEquals(1, rowsOf(a.primaryGroupView).getChildCount());
        // VISIBLE here, though initViews left it GONE.
        assertEquals(View.VISIBLE, a.secondaryGroupView.getVisibility());
        assertEquals(2, rowsOf(a.secondaryGroupView).getChildCount());
        // Never assigned, so it stays null and the base class fills no third table.
        assertNull(a.tertiaryGroupView);
        // A reload rebuilds the rows instead of adding to them.
        a.scheduleReload();
        idle();
        assertEquals(2, rowsOf(a.secondaryGroupView).getChildCount());
    }

    @Test
    public void multiTableActivityFillsItsList() {
        Listed a = Robolectric.buildActivity(Listed.class).setup().get();
        idle();
        assertEquals(1, a.listView.getAdapter().getCount());
        View row = a.listView.getAdapter().getView(0, null, a.listView);
        // The fourth argument of addPrimaryRow shows as the row's right text.
        assertEquals("3", ((TextView) row.findViewById(IdResources.textRight)).getText().toString());
    }
}
