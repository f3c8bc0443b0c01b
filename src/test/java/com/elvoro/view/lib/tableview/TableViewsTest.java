/*
 * Exercises the table views and DelayedRefreshActivity directly on a bare activity. Rows are added
 * first and are built into views only by render(), rebuildRows() or notifyItemsChanged(). The
 * tests then read the built rows, fire clicks and compare drawables by the resource id they were
 * created from. Listeners append to calls, so one string checks the order of events.
 */
package com.elvoro.view.lib.tableview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TableViewsTest {
    Activity context;
    final ArrayList<String> calls = new ArrayList<String>();

    @Before
    public void setUp() {
        context = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static ViewGroup rows(View table) {
        return (ViewGroup) table.findViewById(IdResources.linCont);
    }

    /**
     * Gives the resource id behind the right image, or 0 when the image is hidden, so a row with
     * no accessory reads as 0.
     */
    static int accessory(View row) {
        ImageView img = (ImageView) row.findViewById(IdResources.imgRight);
        return img.getVisibility() == View.VISIBLE ? shadowOf(img.getDrawable()).getCreatedFromResId() : 0;
    }

    static int background(View row) {
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void groupViewShowsRowsSelectsLongClicksAndSwapsAccessoryInEditMode() {
        UITableGroupView view = new UITableGroupView(context, null);
        // The group view's listeners take only the row position, unlike the list view's
        // adapter-style listeners.
        view.setTableListener(position -> calls.add("select " + position));
        view.setTableLongListener(position -> calls.add("long " + position));
        view.addIconItemWithCount(DrawableResources.mcu_add, "Walk", TableItem.ACCESSORY_CHEVRON);
        view.addTextSubtitleItem("Read", "daily");
        view.addTextItemWithCount("Run", TableItem.ACCESSORY_CHECK);
        // Rows exist only after render; items added before it are not yet shown.
        view.render();

        ViewGroup rows = rows(view);
        assertEquals(3, rows.getChildCount());
        assertEquals("daily", ((TextView) rows.getChildAt(1).findViewById(IdResources.textSub)).getText().toString());
        rows.getChildAt(1).performClick();
        // performLongClick returns true, so the long listener consumes the press.
        assertTrue(rows.getChildAt(2).performLongClick());
        assertEquals("[select 1, long 2]", calls.toString());

        view.setTableEditMode(true);
        // Edit mode shows the edit icon only where a row had an accessory; the subtitle row, which
        // has none, shows nothing.
        view.render();
        assertEquals(DrawableResources.table_edit, accessory(rows.getChildAt(0)));
        assertEquals(0, accessory(rows.getChildAt(1)));
        view.setTableDeleteMode(true);
        // Turning delete mode on turns edit mode off, so the two modes exclude each other.
        assertEquals(false, view.isEditMode());
        view.setTableDeleteMode(false);
        view.render();
        // With both modes off, the check accessory returns after a new render.
        assertEquals(DrawableResources.table_check, accessory(rows.getChildAt(2)));
    }

    @Test
    public void groupViewRoundsFirstMiddleLastAndSingleRows() {
        UITableGroupView view = new UITableGroupView(context, null);
        view.addTextItem("A");
        view.render();
        assertEquals(DrawableResources.tableview_rounded_single, background(rows(view).getChildAt(0)));
        view.addTextItem("B");
        view.addTextItem("C");
        // Rendering again after adding B and C picks each background from the row's place in the
        // final list, so A moves from single to top.
        view.render();
        assertEquals(DrawableResources.tableview_rounded_top, background(rows(view).getChildAt(0)));
        assertEquals(DrawableResources.tableview_rounded_middle, background(rows(view).getChildAt(1)));
        assertEquals(DrawableResources.tableview_rounded_bottom, background(rows(view).getChildAt(2)));
    }

    @Test
    public void listViewShowsRowsClicksAndKeepsAccessoriesAcrossModes() {
        UITableListView list = new UITableListView(context, null);
        list.setTableListener((parent, v, position, id) -> calls.add("click " + position));
        list.setTableLongListener((parent, v, position, id) -> calls.add("long " + position));
        list.addItem("Walk", TableItem.ACCESSORY_CHEVRON);
        list.addItem("Read", "daily");
        // Called after adding, so that the adapter shows both items.
        list.notifyItemsChanged();
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        assertEquals("[click 1, long 0]", calls.toString());

        list.setTableEditMode(true);
        // Unlike the group view, the list shows the edit icon even on the row that was added
        // without an accessory.
        assertEquals(DrawableResources.table_edit, accessory(list.getAdapter().getView(1, null, list)));
        list.setTableDeleteMode(true);
        // getView reads the current mode each time, so no rebuild is needed between mode changes.
        assertEquals(DrawableResources.table_delete, accessory(list.getAdapter().getView(0, null, list)));
        list.setTableDeleteMode(false);
        assertEquals(DrawableResources.table_chevron, accessory(list.getAdapter().getView(0, null, list)));
        // Back in normal mode, each row shows its own accessory: a chevron on Walk and none on
        // Read.
        assertEquals(0, accessory(list.getAdapter().getView(1, null, list)));
    }

    @Test
    public void editViewShowsHintsPassesTextAndReportsAccessoryTaps() {
        UITableEditView view = new UITableEditView(context, null);
        view.setTableListener(position -> calls.add("accessory " + position));
        view.addItemWithHint("Name", InputType.TYPE_CLASS_TEXT, "your name");
        view.addItemWithHintAndCount("Pin", InputType.TYPE_TEXT_VARIATION_PASSWORD, "4 digits", TableItem.ACCESSORY_CHECK);
        view.addItem("Note", -1);
        view.render();

        ViewGroup rows = rows(view);
        EditText name = (EditText) rows.getChildAt(0).findViewById(IdResources.editTitle);
        assertEquals("your name", name.getHint().toString());
        name.setText("Ann");
        // getItemText reads the field's current text, so typing shows at once.
        assertEquals("Ann", view.getItemText(0));
        view.setItemText(1, "1234");
        // setItemText writes into the built row's field.
        assertEquals("1234", ((EditText) rows.getChildAt(1).findViewById(IdResources.editTitle)).getText().toString());
        // A negative input type hides the field: nothing to read.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(IdResources.editTitle).getVisibility());
        // The hidden field gives an empty string, not null.
        assertEquals("", view.getItemText(2));

        // Only the accessory image of row 1 is tapped, and its listener gets the row position.
        rows.getChildAt(1).findViewById(IdResources.imgRight).performClick();
        assertEquals("[accessory 1]", calls.toString());
    }

    @Test
    public void groupView2ShowsButtonRowsAndReportsTheirTaps() {
        UITableGroupView2 view = new UITableGroupView2(context, null);
        view.rebuildRows();
        // With no items, rebuilding leaves the container empty.
        assertEquals(0, rows(view).getChildCount());

        // The listener is set before the items are added; the rows built afterwards report their
        // index to it.
        view.setClickListener(position -> calls.add("row " + position));
        view.addItem("Save");
        view.addItem("Delete");
        view.rebuildRows();
        assertEquals(2, rows(view).getChildCount());
        assertEquals("Delete", ((TextView) rows(view).getChildAt(1).findViewById(IdResources.textTitle)).getText().toString());
        rows(view).getChildAt(1).performClick();
        assertEquals("[row 1]", calls.toString());
    }

    @Test
    public void itemConfigPutsSecondTextAsSubtitleOrRightTextByWhatIsSet() {
        UITableListView list = new UITableListView(context, null);
        TableItemConfig sub = new TableItemConfig();
        sub.setIconResId(DrawableResources.mcu_add);
        sub.setTitle("Walk");
        sub.setSubtitle("daily");
        TableItemConfig right = new TableItemConfig();
        right.setIconResId(DrawableResources.mcu_add);
        right.setTitle("Read");
        right.setRightText("3");
        sub.applyTo(list);
        right.applyTo(list);
        // An icon of both kinds matches no row form: nothing is added.
        right.setIcon(context.getResources().getDrawable(DrawableResources.mcu_add));
        right.applyTo(list);

        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("daily", ((TextView) first.findViewById(IdResources.textSub)).getText().toString());
        // A subtitle row hides the right text.
        assertEquals(View.GONE, first.findViewById(IdResources.textRight).getVisibility());
        assertEquals("3", ((TextView) second.findViewById(IdResources.textRight)).getText().toString());
        // A right-text row hides the subtitle.
        assertEquals(View.GONE, second.findViewById(IdResources.textSub).getVisibility());
    }

    /**
     * Records its three callbacks, so the test sees which of them run and in what order.
     */
    public static class Delayed extends DelayedRefreshActivity {
        final ArrayList<String> calls = new ArrayList<String>();
        public void refreshViews() { calls.add("refresh"); }
        public void applyChanges() { calls.add("apply"); }
        public void loadData() { calls.add("load"); }
    }

    @Test
    public void delayedRefreshActivityAppliesThenLoadsAfterEachResume() {
        Delayed a = Robolectric.buildActivity(Delayed.class).setup().get();
        // Nothing runs during setup itself, because the work is posted.
        assertEquals(0, a.calls.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        // Within 60 ms applyChanges runs, then loadData, and refreshViews is not called.
        assertEquals("[apply, load]", a.calls.toString());
    }
}
