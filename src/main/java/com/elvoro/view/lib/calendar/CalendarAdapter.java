/*
 * Supplies month-grid cells to an AdapterView, binding each CalendarDay to an inflated
 * calendar_adapterview cell: the day text, the day's time data, a background and text color chosen
 * by month membership and column, and a holiday label.
 */
package com.elvoro.view.lib.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;

public class CalendarAdapter extends BaseAdapter {

	private Context context;
	private java.util.ArrayList<CalendarDay> days;	

	public CalendarAdapter(Context context, java.util.ArrayList<CalendarDay> monthDays) {
		super();
		this.context = context;
		this.days = monthDays;
	}

	
	/**
	 * Positions 0, 7, 14… and 6, 13, 20… each get their own color, and the other five columns
	 * share a third; in the seven-wide grid from CalendarModel.buildMonthDays these are the first
	 * and last columns.
	 */
	private int getDayColor(int position) {
		return position % 7 == 0  ? 0xFFD50100 : position % 7 == 6 ? 0xFF1B9FE3 : 0xFF585858;
	}
	
	/**
	 * Replaces the backing list without notifying; the grid redraws only after the caller calls
	 * notifyDataSetChanged.
	 */
	public void setDays(java.util.ArrayList<CalendarDay> monthDays){
		this.days = monthDays;
	}

	@Override
	public int getCount() {

		return this.days.size();
	}

	@Override
	public Object getItem(int pos) {

		return this.days.get(pos);
	}

	@Override
	public long getItemId(int pos) {

		return 0;
	}

	@Override
	public View getView(int position, View replaceView, ViewGroup parent) {
		View thisView;
		// A recycled cell keeps its old state, so every field below is set on each call, including
		// hiding the holiday label.
		if (replaceView == null){
			thisView = View.inflate(context, LayoutResources.calendar_adapterview, null);
		} else {
			thisView = replaceView;
		}

		RelativeLayout dateBox = (RelativeLayout) thisView.findViewById(IdResources.frameSelect);
		CalendarDayView dayImage = (CalendarDayView) thisView.findViewById(IdResources.imgDayMan);
		TextView dayView = (TextView) thisView.findViewById(IdResources.textDay);
		TextView holidayName = (TextView) thisView.findViewById(IdResources.textName);

		CalendarDay tempDate = days.get(position);
		DayTimeData item = tempDate.getTimeData();
		dayImage.setTimeData(item);
		dayView.setText(tempDate.getDayText());

		if(tempDate != null){			
			if (item.isInCurrentMonth()) {
				dayView.setTextColor(getDayColor(position));
				dateBox.setBackgroundColor(Color.WHITE);
			} else {
				dateBox.setBackgroundColor(0xFFEEEEEE);
				dayView.setTextColor(Color.GRAY);
			}
		}

		// A holiday takes the first-column text color even when it falls outside the current
		// month.
		if (tempDate.getType() == CalendarDay.TYPE_HOLIDAY) {
			dayView.setTextColor(getDayColor(0));
			holidayName.setText(tempDate.getHolidayName());
			holidayName.setVisibility(View.VISIBLE);
		} else
			holidayName.setVisibility(View.GONE);


		return thisView;
	}

}
