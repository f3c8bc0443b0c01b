/*
 * Builds its header and grid in code and keeps the cells it last showed, so grid positions map to
 * CalendarDay objects. The caller drives paging: it asks for a list through the getters, which
 * move the model's month cursor, and passes it to showCalendarList. Selection is written into the
 * shown cells and into the model, so it carries over to months built later. Taps and page buttons
 * go to listener classes that read the package-private listener fields.
 */
package com.elvoro.view.lib.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A month calendar: a row with the previous-month button, the month shown (yyyy-MM) and the
 * next-month button, over a 7-column grid of the 42 cells, drawn by CalendarAdapter. The getters
 * of the lists move the month cursor of its CalendarModel; showCalendarList shows a list.
 */
public class CalendarView extends LinearLayout {

	/**
	 * Told 2 by the day-mode button and 3 by the week-mode button.
	 */
	interface OnModeChangeListener {
		void onModeChanged(int mode);
	}

	/**
	 * Read by the click listener classes; each stays null until set.
	 */
	OnDayItemSelectedListener itemListener;
	OnPageChangeListener rightListener;
	OnPageChangeListener leftListener;
	OnModeChangeListener modeListener;

	/**
	 * Owns the month cursor moved by the list getters and the selectedDate written by
	 * setSelectedIndex.
	 */
	private final CalendarModel model = new CalendarModel(true);
	private final TextView monthText;
	private final GridView grid;
	private CalendarAdapter adapter;
	/**
	 * The cells last shown, shared with the adapter; null until showCalendarList runs, so
	 * setSelectedIndex and getDateString must come after it.
	 */
	private ArrayList<CalendarDay> days;

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);

		LinearLayout header = new LinearLayout(context);
		Button prevButton = new Button(context);
		prevButton.setText("<");
		prevButton.setOnClickListener(new PrevMonthClickListener(this));
		monthText = new TextView(context);
		monthText.setGravity(Gravity.CENTER);
		Button nextButton = new Button(context);
		nextButton.setText(">");
		nextButton.setOnClickListener(new NextMonthClickListener(this));
		header.addView(prevButton);
		// Zero width with weight 1 lets the month text take all the space the two buttons leave.
		header.addView(monthText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		header.addView(nextButton);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		grid = new GridView(context);
		// Seven columns turn the 42 cells into six week rows.
		grid.setNumColumns(7);
		grid.setOnItemClickListener(new CalendarItemClickListener(this));
		addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setItemListener(OnDayItemSelectedListener itemListener) {
		this.itemListener = itemListener;
	}

	public void setRightListener(OnPageChangeListener rightListener) {
		this.rightListener = rightListener;
	}

	public void setLeftListener(OnPageChangeListener leftListener) {
		this.leftListener = leftListener;
	}

	/**
	 * The cells of the month the cursor is on.
	 */
	public ArrayList<CalendarDay> getThisCalendarList() {
		return model.buildMonthDays();
	}

	/**
	 * Moves the cursor to the previous month and returns its cells.
	 */
	public ArrayList<CalendarDay> getLeftCalendarList() {
		// Moves the cursor even if the list is never shown, so pass the result to showCalendarList
		// to keep the header in step.
		return model.moveToPreviousMonth();
	}

	/**
	 * Moves the cursor to the next month and returns its cells.
	 */
	public ArrayList<CalendarDay> getRightCalendarList() {
		return model.moveToNextMonth();
	}

	/**
	 * Shows the list (shared, not copied); cell 14 always lies in the month shown.
	 */
	public void showCalendarList(ArrayList<CalendarDay> calendarDays) {
		days = calendarDays;
		// Characters 0 to 7 of yyyy-MM-dd are yyyy-MM.
		monthText.setText(days.get(14).getDateString().substring(0, 7));
		// The adapter is built on the first call and reused, so later lists only swap its data.
		if (adapter == null) {
			adapter = new CalendarAdapter(getContext(), days);
			grid.setAdapter(adapter);
		} else {
			adapter.setDays(days);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Selects the cell's day, here and in the months the cursor moves to later.
	 */
	public void setSelectedIndex(int position) {
		// The model keeps the shown cell's own date object, not a copy.
		model.selectedDate = days.get(position).getDate();
		// The shown cells are marked before the adapter is told to redraw them.
		model.markSelectedDay(days, model.selectedDate);
		adapter.notifyDataSetChanged();
	}

	/**
	 * The date string (yyyy-MM-dd) of the cell shown at position.
	 */
	public String getDateString(int position) {
		return days.get(position).getDateString();
	}
}
