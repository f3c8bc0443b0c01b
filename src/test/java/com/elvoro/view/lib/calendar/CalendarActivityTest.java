/*
 * Runs a CalendarActivity subclass under Robolectric and checks its month grid, month paging and
 * day selection. DayListCalendar opens the default calendar template, binds the table list by id,
 * loads nothing and lists only the selected date, so the list shows exactly what a grid tap chose.
 * Each click posts work to the main looper, so idle() must run before any state is read.
 */
package com.elvoro.view.lib.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;

import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.tableview.UITableListView;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

	public static class DayListCalendar extends CalendarActivity {
		@Override
		public CalendarTemplate prepareTemplate(CalendarTemplate defaultTemplate) {
			defaultTemplate.openDefaultCalendar();
			return defaultTemplate;
		}

		@Override
		public void setupViews() {
			tableListView = (UITableListView) findViewById(IdResources.tableView);
		}

		@Override
		public void loadData() {
		}

		@Override
		public void loadDays() {
			// One row holding the selected date, which the test compares with the tapped cell.
			addItem(0, String.valueOf(selectedDate), null, null);
		}
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	private String shownMonth(DayListCalendar act) {
		// Cell 14 is in the third row; with one to seven leading cells before day 1 it is day 8 to
		// 14 of the shown month, and the first seven characters give yyyy-MM.
		return act.calendarList.get(14).getDateString().substring(0, 7);
	}

	@Test
	public void subclassShowsAndMovesMonthsAndFillsItsList() {
		DayListCalendar act = Robolectric.buildActivity(DayListCalendar.class).setup().get();
		idle();
		Calendar month = Calendar.getInstance();
		assertEquals(String.format(Locale.US, "%tY-%<tm", month), shownMonth(act));
		assertEquals(42, act.calendarList.size());

		((ViewGroup) act.calendarView.getChildAt(0)).getChildAt(0).performClick();
		idle();
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.add(Calendar.MONTH, -1);
		assertEquals(String.format(Locale.US, "%tY-%<tm", month), shownMonth(act));

		((GridView) act.calendarView.getChildAt(1)).performItemClick(null, 20, 0);
		idle();
		String tapped = act.calendarList.get(20).getDateString();
		assertEquals(tapped, act.selectedDate);
		assertEquals(1, act.tableListView.getAdapter().getCount());
		assertEquals(tapped, act.tableListView.getAdapter().getItem(0));
	}
}
