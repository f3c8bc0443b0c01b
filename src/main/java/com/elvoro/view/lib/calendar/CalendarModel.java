/*
 * Builds 42-cell month grids for a calendar and tracks the month shown and the selected day. The
 * today field is a mutable cursor. buildMonthDays lays out the cursor's month, padded with the end
 * of the previous month and the start of the next, then leaves the cursor on the 1st of that
 * month. The move methods shift the cursor one month before rebuilding. Each cell takes a holiday
 * name from parallel lists filled by loadHolidays, and the cell matching selectedDate is marked
 * selected.
 */
package com.elvoro.view.lib.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarModel {

	/**
	 * Parallel lists: the name at index i belongs to the date at index i; addHoliday and reload
	 * keep their lengths equal.
	 */
	ArrayList<GregorianCalendar> holidayDates = new ArrayList<GregorianCalendar>();
	ArrayList<String> holidayNames = new ArrayList<String>();
	/**
	 * Cursor for the displayed month rather than a fixed today; buildMonthDays,
	 * moveToPreviousMonth and moveToNextMonth all change it.
	 */
	Calendar today = Calendar.getInstance();
	GregorianCalendar selectedDate;
	int pendingIndex;

	/**
	 * Same numbering as Calendar.DAY_OF_WEEK, Sunday 1 through Saturday 7, so these compare
	 * directly with today.get(Calendar.DAY_OF_WEEK).
	 */
	public static int SUNDAY = 1;
	public static int MONDAY = 2;
	public static int TUESDAY = 3;
	public static int WEDNESDAY = 4;
	public static int THURSDAY = 5;
	public static int FRIDAY = 6;
	public static int SATURDAY = 7;

	/**
	 * Compares only year, month and day, so time of day is ignored. Every cell is set, matched or
	 * not, which clears any earlier selection; the list is changed in place and returned.
	 */
	public ArrayList<CalendarDay> markSelectedDay(ArrayList<CalendarDay> daysWithSelection, GregorianCalendar day){
		for ( int i = 0; i < daysWithSelection.size(); i++  ) {
			if (daysWithSelection.get(i).getDate().get(Calendar.YEAR) == day.get(Calendar.YEAR)) {
				if (daysWithSelection.get(i).getDate().get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
					if (daysWithSelection.get(i).getDate().get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)) {
						daysWithSelection.get(i).setSelected(true);
					} else daysWithSelection.get(i).setSelected(false);
				} else daysWithSelection.get(i).setSelected(false);
			} else  daysWithSelection.get(i).setSelected(false);
		}
		return daysWithSelection;
	}

	public GregorianCalendar getSelectedDate(){
		return selectedDate;
	}

	/**
	 * Starts with the cursor and the selection on the current date; when showHoliday is false the
	 * holiday lists stay empty and no cell gets a name.
	 */
	public CalendarModel(boolean showHoliday) {
		selectedDate = new GregorianCalendar();
		selectedDate.set(Calendar.YEAR, today.get(Calendar.YEAR));
		selectedDate.set(Calendar.MONTH, today.get(Calendar.MONTH));
		selectedDate.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));

		holidayDates = new ArrayList<GregorianCalendar>();
		holidayNames = new ArrayList<String>();
		
		loadHolidays(showHoliday);
	}
	
	/**
	 * Resets the cursor and selection to the current date, and loads the holidays anew.
	 */
	public void reload(boolean showHoliday){
		today = Calendar.getInstance();

		selectedDate = new GregorianCalendar();
		selectedDate.set(Calendar.YEAR, today.get(Calendar.YEAR));
		selectedDate.set(Calendar.MONTH, today.get(Calendar.MONTH));
		selectedDate.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
		
		// Clearing first stops repeated reloads from adding each holiday again.
		holidayDates.clear();
		holidayNames.clear();
		loadHolidays(showHoliday);
	}
	
	/**
	 * Marks cells like markSelectedDay but returns the matched index, or -1 when the date is not
	 * in the grid; dates in one grid differ, so at most one cell matches.
	 */
	public int markSelectedIndex(ArrayList<CalendarDay> daysWithSelection, GregorianCalendar day){
		int selectedIndex = -1;
		for ( int i = 0; i < daysWithSelection.size(); i++  ) {
			if (daysWithSelection.get(i).getDate().get(Calendar.YEAR) == day.get(Calendar.YEAR)) {
				if (daysWithSelection.get(i).getDate().get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
					if (daysWithSelection.get(i).getDate().get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)) {
						daysWithSelection.get(i).setSelected(true);
						selectedIndex = i;
					} else daysWithSelection.get(i).setSelected(false);
				} else daysWithSelection.get(i).setSelected(false);
			} else  daysWithSelection.get(i).setSelected(false);
		}
		return selectedIndex;
	}

	/**
	 * Returns a new calendar on day 1 of the cursor's month, with the current time of day, and
	 * leaves the cursor unchanged.
	 */
	public GregorianCalendar getFirstOfMonth(){
		GregorianCalendar first = new GregorianCalendar();
		first.set(Calendar.YEAR, today.get(Calendar.YEAR));
		first.set(Calendar.MONTH, today.get(Calendar.MONTH));
		first.set(Calendar.DAY_OF_MONTH, 1);
		return first;
	}

	public ArrayList<CalendarDay> buildMonthDays(){
		// Anchors the cursor on the 1st so that DAY_OF_WEEK gives the weekday the month starts on.
		today.set(Calendar.DAY_OF_MONTH, 1);
		ArrayList<CalendarDay> monthDays = new ArrayList<CalendarDay>();
		int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);
		int maxDayOfMonth = today.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		// Steps back one month only to read the previous month's year, month and length, which
		// Calendar.add carries across a year boundary, then steps forward again.
		today.add(Calendar.MONTH, -1);

		int year = today.get(Calendar.YEAR);
		int month = today.get(Calendar.MONTH);
		int maxPreviousDayInMonth  = today.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		today.add(Calendar.MONTH, 1);

		// A month starting on Sunday gets a full week of previous-month cells instead of none, so
		// its 1st sits at index 7, the start of the second row.
		if (dayOfWeek == SUNDAY) dayOfWeek = 7 + 1;

		// There are dayOfWeek - 1 leading cells. Example: a month starting on Wednesday (4) after
		// a 30-day month gives 3 cells starting at 30 - 2 = 28, so 28, 29, 30.
		int startPrevDay = maxPreviousDayInMonth - (dayOfWeek - 1 - 1);
		for (int i = 0; i < (dayOfWeek - 1); i++){
			// 이전월 마지막요일 부터 이번달 1일 전까지으 gridview 채우기.
			int num = i + startPrevDay;
			String holidayName = findHolidayName(year,month,num);
			if (holidayName.equals("")) 
				monthDays.add(new CalendarDay(year, month, num, false));
			else 
				monthDays.add(new CalendarDay(year, month, num, false, holidayName));
		}

		for (int i= 1; i <= maxDayOfMonth; i++){
			// 이번달 day 채우기. gridview.
			String holidayName = findHolidayName(today.get(Calendar.YEAR),today.get(Calendar.MONTH),i);
			if (holidayName.equals("")) 
				monthDays.add(new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), i, true));
			else
				monthDays.add(new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), i, true, holidayName));			
		}
		// Moves the cursor into the next month for the trailing cells; it is moved back after the
		// loop.
		today.add(Calendar.MONTH, 1);

		// The loop runs numNextMonthDays - 1 times, which is 42 minus the leading cells minus the
		// month length. Example: 3 leading cells and 31 days give 8 trailing days, numbered 1 to
		// 8.
		int numNextMonthDays =  42 - (maxDayOfMonth + (dayOfWeek - 1)) + 1;
		for (int i= 1; i < numNextMonthDays; i++){
			// 달력 채우지 못한 부분을 다음달것으로.. gridview 채우기.
			String holidayName = findHolidayName(today.get(Calendar.YEAR),today.get(Calendar.MONTH),i);
			if (holidayName.equals("")) 
				monthDays.add(new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), i, false));
			else 
				monthDays.add(new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), i, false, holidayName));
		}

		// Returns the cursor to the 1st of the displayed month, where later moves and
		// getFirstOfMonth read it.
		today.add(Calendar.MONTH, -1);

		return markSelectedDay(monthDays, selectedDate);
	}
	
	//현재 월의 1일로 세팅하고 전월로 세팅해주기. 
	public ArrayList<CalendarDay> moveToPreviousMonth(){
		// buildMonthDays leaves the cursor on the 1st, so the result is the grid for the month
		// before the one last built.
		today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
		today.add(Calendar.MONTH, -1);
		return buildMonthDays();
	}
	
	//현재 월의 1일로 세팅하고 다음월로 세팅해주기.
	public ArrayList<CalendarDay> moveToNextMonth(){
		today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
		today.add(Calendar.MONTH, 1);
		return buildMonthDays();
	}
	
	/**
	 * Linear scan comparing year, month and day only; returns the first matching name, or an empty
	 * string, which buildMonthDays tests to pick the constructor without a holiday name.
	 */
	private String findHolidayName(int year, int month, int day) {
		for(int i = 0; i< holidayDates.size(); i++){
			//시간과분은 상관없다 이 월력에서는.. 
			if (holidayDates.get(i).get(Calendar.YEAR) == year)
				if (holidayDates.get(i).get(Calendar.MONTH) == month)
					if (holidayDates.get(i).get(Calendar.DAY_OF_MONTH) == day)
						return holidayNames.get(i);
		}
		return "";
	}
	
	/**
	 * Formats the hour, minute, second and millisecond of a timestamp in the default time zone,
	 * with a unit label after each field.
	 */
	private String formatTime(long timeInMillis) {
		Calendar mCal = Calendar.getInstance();
		mCal.setTimeInMillis(timeInMillis);
	
		String timeText = mCal.get(Calendar.HOUR_OF_DAY) + "시  ";
		timeText += mCal.get(Calendar.MINUTE) + "분  ";
		timeText += mCal.get(Calendar.SECOND) + "." ;
		timeText += mCal.get(Calendar.MILLISECOND) + "초";
	
		return timeText;
	}

	private void addHoliday(int year, int month, int day, String name){
		GregorianCalendar holiday = new GregorianCalendar();
		// Months arrive 1-based, as written in loadHolidays, and are shifted here to Calendar's
		// 0-based months; the time of day stays at the current time, which findHolidayName
		// ignores.
		holiday.set(year, month - 1, day);
		holidayDates.add(holiday);
		holidayNames.add(name);	
	}
	
	private void loadHolidays(boolean showHoliday){
		// The table covers a fixed range of years; days outside it never get a holiday name.
		if (showHoliday) {

			addHoliday(2012, 1, 1, "신정");

			addHoliday(2012, 1, 22, "설날");
			addHoliday(2012, 1, 23, "설날");
			addHoliday(2012, 1, 24, "설날");

			addHoliday(2012, 3, 1,"삼일절");

			addHoliday(2012, 5, 5,"어린이날"); 
			addHoliday(2012, 6, 6,"현충일");

			addHoliday(2012, 5, 28,"석가탄신일");
			addHoliday(2012, 6, 6,"현충일");

			addHoliday(2012, 8, 15,"광복절");

			addHoliday(2012, 9, 29,"추석");
			addHoliday(2012, 9, 30,"추석");
			addHoliday(2012, 10, 1,"추석");
			addHoliday(2012, 10, 3,"개천절");

			addHoliday(2012, 12, 25,"성탄절");

			addHoliday(2013, 1, 1, "신정");

			addHoliday(2013, 2, 9, "설날");
			addHoliday(2013, 2, 10, "설날");
			addHoliday(2013, 2, 11, "설날");

			addHoliday(2013, 3, 1,"삼일절");

			addHoliday(2013, 5, 5,"어린이날"); 

			addHoliday(2013, 5, 17,"석가탄신일");
			addHoliday(2013, 6, 6,"현충일");

			addHoliday(2013, 8, 15,"광복절");

			addHoliday(2013, 9, 18,"추석");
			addHoliday(2013, 9, 19,"추석");
			addHoliday(2013, 9, 20,"추석");
			addHoliday(2013, 10, 3,"개천절");

			addHoliday(2013, 12, 25,"성탄절");

			addHoliday(2014, 1, 1, "신정");

			addHoliday(2014, 1, 30, "설날");
			addHoliday(2014, 1, 31, "설날");
			addHoliday(2014, 2, 1, "설날");

			addHoliday(2014, 3, 1,"삼일절");

			addHoliday(2014, 5, 5,"어린이날"); 

			addHoliday(2014, 5, 6,"석가탄신일");
			addHoliday(2014, 6, 6,"현충일");

			addHoliday(2014, 8, 15,"광복절");

			addHoliday(2014, 9, 7,"추석");
			addHoliday(2014, 9, 8,"추석");
			addHoliday(2014, 9, 9,"추석");
			addHoliday(2014, 10, 3,"개천절");

			addHoliday(2014, 12, 25,"성탄절");

			addHoliday(2015, 1, 1, "신정");

			addHoliday(2015, 2, 18, "설날");
			addHoliday(2015, 2, 19, "설날");
			addHoliday(2015, 2, 20, "설날");

			addHoliday(2015, 3, 1,"삼일절");

			addHoliday(2015, 5, 5,"어린이날"); 

			addHoliday(2015, 5, 25,"석가탄신일");
			addHoliday(2015, 6, 6,"현충일");

			addHoliday(2015, 8, 15,"광복절");

			addHoliday(2015, 9, 26,"추석");
			addHoliday(2015, 9, 27,"추석");
			addHoliday(2015, 9, 28,"추석");
			addHoliday(2015, 10, 3,"개천절");

			addHoliday(2015, 12, 25,"성탄절");

			addHoliday(2016, 1, 1, "신정");

			addHoliday(2016, 2, 7, "설날");
			addHoliday(2016, 2, 8, "설날");
			addHoliday(2016, 2, 9, "설날");

			addHoliday(2016, 3, 1,"삼일절");

			addHoliday(2016, 5, 5,"어린이날");  

			addHoliday(2016, 5, 14,"석가탄신일");
			addHoliday(2016, 6, 6,"현충일");

			addHoliday(2016, 8, 15,"광복절");

			addHoliday(2016, 9, 14,"추석");
			addHoliday(2016, 9, 15,"추석");
			addHoliday(2016, 9, 16,"추석");
			addHoliday(2016, 10, 3,"개천절");

			addHoliday(2016, 12, 25,"성탄절");

			addHoliday(2017, 1, 1, "신정");

			addHoliday(2017, 1, 27, "설날");
			addHoliday(2017, 1, 28, "설날");
			addHoliday(2017, 1, 29, "설날");

			addHoliday(2017, 3, 1,"삼일절");

			addHoliday(2017, 5, 5,"어린이날");  

			addHoliday(2017, 5, 3,"석가탄신일");
			addHoliday(2017, 6, 6,"현충일");

			addHoliday(2017, 8, 15,"광복절");

			addHoliday(2017, 10, 3,"개천절");
			addHoliday(2017, 10, 4,"추석");
			addHoliday(2017, 10, 5,"추석");


			addHoliday(2017, 12, 25,"성탄절");
		}
	}
	
	
}
