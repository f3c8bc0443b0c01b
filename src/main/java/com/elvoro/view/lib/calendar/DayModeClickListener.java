/*
 * On click, reports mode 2 to the CalendarView's modeListener when one is set;
 * WeekModeClickListener reports 3.
 */
package com.elvoro.view.lib.calendar;

import android.view.View;

class DayModeClickListener implements android.view.View.OnClickListener {
	
	final CalendarView calendarView;
	DayModeClickListener(CalendarView calendarView) {
		this.calendarView = calendarView;
	}
	
	@Override
	public void onClick(View v) {
		 if(calendarView.modeListener != null){
			 calendarView.modeListener.onModeChanged( 2 );
		 }	
	}
	
}
