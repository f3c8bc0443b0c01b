/*
 * Turns a button click into onPageChanged(1) on the CalendarView's rightListener; clicks do
 * nothing while that listener is unset.
 */
package com.elvoro.view.lib.calendar;

import android.view.View;

class NextMonthClickListener implements android.view.View.OnClickListener{
	
	final CalendarView calendarView;
	NextMonthClickListener(CalendarView calendarView) {
		this.calendarView = calendarView;
	}
	
	@Override
	public void onClick(View v) {
		 if(calendarView.rightListener != null){
			 calendarView.rightListener.onPageChanged(1);
		 }
	}
	
}
