/*
 * Checks the 42-cell month grids CalendarModel builds, along with month paging and the holiday
 * mark. A grid starts on a Sunday strictly before day 1, so a month that starts on Sunday gets
 * seven leading cells, and the cells after the last day come from the next month. modelAt builds a
 * model with holidays on and moves its today field, which buildMonthDays and the move methods
 * read.
 */
package com.elvoro.view.lib.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;

public class CalendarModelTest {

	private CalendarModel modelAt(int year, int month, int day) {
		CalendarModel model = new CalendarModel(true);
		// Months are zero-based, as the Calendar constants are, and only the date fields change.
		model.today.set(year, month, day);
		return model;
	}

	@Test
	public void monthStartingOnSundayGetsAFullLeadingRow() {
		// 1 September 2024 is a Sunday.
		ArrayList<CalendarDay> days = modelAt(2024, Calendar.SEPTEMBER, 20).buildMonthDays();
		assertEquals(42, days.size());
		assertEquals("2024-08-25", days.get(0).getDateString());
		assertFalse(days.get(6).getTimeData().isInCurrentMonth());
		assertEquals("2024-09-01", days.get(7).getDateString());
		assertTrue(days.get(7).getTimeData().isInCurrentMonth());
		// Index 36 is 7 leading cells plus 29 days, so 30 September; the last five cells spill
		// into October.
		assertEquals("2024-09-30", days.get(36).getDateString());
		assertEquals("2024-10-05", days.get(41).getDateString());
		assertFalse(days.get(41).getTimeData().isInCurrentMonth());
	}

	@Test
	public void monthMovesCrossTheYearWithoutClampingTheDay() {
		CalendarModel model = modelAt(2024, Calendar.JANUARY, 31);
		ArrayList<CalendarDay> december = model.moveToPreviousMonth();
		// 1 December 2023 is a Friday: five leading cells.
		assertEquals("2023-11-26", december.get(0).getDateString());
		assertEquals("2023-12-01", december.get(5).getDateString());
		model.moveToNextMonth();
		// From December, the second move lands on February: 1 February 2024 is a Thursday, which
		// gives four leading January cells, and index 32 = 4 + 28 is the leap day.
		ArrayList<CalendarDay> february = model.moveToNextMonth();
		assertEquals("2024-01-28", february.get(0).getDateString());
		assertEquals("2024-02-01", february.get(4).getDateString());
		assertEquals("2024-02-29", february.get(32).getDateString());
		assertEquals("2024-03-01", february.get(33).getDateString());
	}

	@Test
	public void firstOfMonthIsDayOne() {
		Calendar first = modelAt(2024, Calendar.MAY, 20).getFirstOfMonth();
		assertEquals(Calendar.MAY, first.get(Calendar.MONTH));
		assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void knownHolidayCellCarriesItsNameUntilHolidaysAreTurnedOff() {
		CalendarModel model = modelAt(2012, Calendar.MARCH, 5);
		ArrayList<CalendarDay> days = model.buildMonthDays();
		// 1 March 2012 is a Thursday: four leading cells.
		assertEquals("2012-03-01", days.get(4).getDateString());
		assertEquals(CalendarDay.TYPE_HOLIDAY, days.get(4).getType());
		assertEquals("삼일절", days.get(4).getHolidayName());
		assertEquals(0, days.get(5).getType());

		model.reload(false);
		// today is set again after reload, before the grid is rebuilt.
		model.today.set(2012, Calendar.MARCH, 5);
		assertEquals(0, model.buildMonthDays().get(4).getType());
	}
}
