/*
 * Drives CalendarAct over a seeded database with two habits: walk (good, rate 2) and smoke (bad,
 * rate 1). Occurrences are recorded today, on another day of this month and on a day of next
 * month. The test finds a date's cell by searching act.calendars, taps a cell through the GridView
 * and reaches the month buttons and the grid as the first and second children of calendarView.
 * Each check reads a cell's weighted counts, the good and bad texts and the progress bar, all of
 * which follow the selected day.
 */
package com.elvoro.habit.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvoro.app.util.TimeFormatter;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.Habit;
import com.elvoro.habit.view.HabitHistoryDailyAct;
import com.elvoro.view.lib.calendar.CalendarDay;
import com.elvoro.view.lib.calendar.CalendarDayView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarActTest {
	private final String today = TimeFormatter.getToday();
	private String otherDay;
	private String nextMonthDay;

	@Before
	public void setUp() {
		DataManager.habitDao = null;
		DataManager.ensureInitialized(RuntimeEnvironment.getApplication());
		DataManager.habitDao.insertHabit("walk", Habit.TYPE_GOOD, 2, "");
		DataManager.habitDao.insertHabit("smoke", Habit.TYPE_BAD, 1, "");
		Calendar day = Calendar.getInstance();
		// Day 1, or day 2 when today is the 1st, differs from today yet stays in this month; both
		// days exist in every month, so adding a month below never clamps the date.
		day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
		otherDay = String.format(Locale.US, "%tF", day);
		day.add(Calendar.MONTH, 1);
		nextMonthDay = String.format(Locale.US, "%tF", day);
		// Counts are weighted by rate. Walk twice at rate 2 gives a good count of 4 today, smoke
		// once at rate 1 gives a bad count of 1, and smoke three times on otherDay gives a bad
		// count of 3.
		register("walk", today, 2);
		register("smoke", today, 1);
		register("smoke", otherDay, 3);
		register("walk", nextMonthDay, 1);
	}

	private void register(String name, String date, int times) {
		// Each history is added to the habit found by name, once per requested time, at a fixed
		// 10:00:00 on the given date.
		for (Habit habit : DataManager.habitDao.getHabits())
			if (habit.getName().equals(name))
				for (int i = 0; i < times; i++)
					DataManager.habitDao.addHistory(habit.getHabitId(), date + " 10:00:00");
	}

	private CalendarAct start() {
		CalendarAct act = Robolectric.buildActivity(CalendarAct.class).setup().get();
		idle();
		return act;
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	private int indexOf(CalendarAct act, String date) {
		for (int i = 0; i < act.calendars.size(); i++)
			if (act.calendars.get(i).getDateString().equals(date))
				return i;
		// The date is the error's message, so a date missing from the displayed cells fails the
		// test by name.
		throw new AssertionError(date);
	}

	private CalendarDay cell(CalendarAct act, String date) {
		return act.calendars.get(indexOf(act, date));
	}

	private String text(CalendarAct act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	private View monthButton(CalendarAct act, int index) {
		// Child 0 of calendarView is the button row, in which child 0 moves back a month and child
		// 2 moves forward; child 1 is the day grid.
		return ((ViewGroup) act.calendarView.getChildAt(0)).getChildAt(index);
	}

	private GridView grid(CalendarAct act) {
		return (GridView) act.calendarView.getChildAt(1);
	}

	private void tap(CalendarAct act, String date) {
		grid(act).performItemClick(null, indexOf(act, date), 0);
	}

	@Test
	public void showsMonthSumsAndTodaysCounts() {
		CalendarAct act = start();
		// The 42 cells are six rows of seven days.
		assertEquals(42, grid(act).getAdapter().getCount());
		assertTrue(grid(act).getChildAt(0).findViewById(R.id.imgDayMan) instanceof CalendarDayView);
		assertEquals(4, cell(act, today).getTimeData().getGoodCount());
		assertEquals(1, cell(act, today).getTimeData().getBadCount());
		assertEquals(3, cell(act, otherDay).getTimeData().getBadCount());
		assertTrue(cell(act, today).isSelected());
		assertEquals("4", text(act, R.id.textGood));
		assertEquals("1", text(act, R.id.textBad));
		// The bar matches 50 + (bad - good) * 100 / (good + bad) / 2 in integer arithmetic: 50 +
		// (1 - 4) * 100 / 5 / 2 = 50 - 30 = 20.
		assertEquals(20, ((ProgressBar) act.findViewById(R.id.proBar)).getProgress());
	}

	@Test
	public void tappingADayShowsItsCounts() {
		CalendarAct act = start();
		tap(act, otherDay);
		assertTrue(cell(act, otherDay).isSelected());
		assertFalse(cell(act, today).isSelected());
		assertEquals(otherDay, act.selectedDate);
		assertEquals("0", text(act, R.id.textGood));
		assertEquals("3", text(act, R.id.textBad));
		// This day has only bad entries: 50 + 3 * 100 / 3 / 2 = 100, and good is shown as "0".
		assertEquals(100, ((ProgressBar) act.findViewById(R.id.proBar)).getProgress());
	}

	@Test
	public void rightAndLeftMoveAMonthAndReloadSums() {
		CalendarAct act = start();
		monthButton(act, 2).performClick();
		idle();
		// Cell 14 sits in the third week row, which the test takes to fall inside the displayed
		// month, so its year-month shows which month is loaded.
		assertEquals(nextMonthDay.substring(0, 7), act.calendars.get(14).getDateString().substring(0, 7));
		// Walk once at rate 2 on nextMonthDay gives 2, which shows the sums were reloaded for the
		// new month.
		assertEquals(2, cell(act, nextMonthDay).getTimeData().getGoodCount());
		monthButton(act, 0).performClick();
		idle();
		assertEquals(today.substring(0, 7), act.calendars.get(14).getDateString().substring(0, 7));
		assertEquals(4, cell(act, today).getTimeData().getGoodCount());
	}

	@Test
	public void barOpensTheDailyHistoryOfTheSelectedDay() {
		CalendarAct act = start();
		act.findViewById(R.id.relProbar).performClick();
		// Before any tap the selected date is today, so the intent carries today as regDate.
		assertEquals(today, shadowOf(act).getNextStartedActivity().getStringExtra("regDate"));
		tap(act, otherDay);
		act.findViewById(R.id.relProbar).performClick();
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals(HabitHistoryDailyAct.class.getName(), intent.getComponent().getClassName());
		assertEquals(otherDay, intent.getStringExtra("regDate"));

		HabitHistoryDailyAct daily = Robolectric.buildActivity(HabitHistoryDailyAct.class, intent).setup().get();
		idle();
		// Only smoke was recorded on otherDay, so the daily screen shows smoke and no walk text.
		assertEquals(1, viewsWithText(daily, "smoke"));
		assertEquals(0, viewsWithText(daily, "walk"));
	}

	private int viewsWithText(HabitHistoryDailyAct daily, String text) {
		ArrayList<View> found = new ArrayList<View>();
		daily.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.size();
	}
}
