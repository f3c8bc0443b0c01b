/*
 * On click, reports mode 3 to the CalendarView's modeListener when one is set;
 * DayModeClickListener reports 2.
 */
package com.elvoro.view.lib.calendar;

import android.view.View;

class WeekModeClickListener implements android.view.View.OnClickListener{

		final CalendarView calendarView;
		WeekModeClickListener(CalendarView calendarView) {
			this.calendarView = calendarView;
		}
		
		@Override
		public void onClick(View v) {
			 if(calendarView.modeListener != null){
				 calendarView.modeListener.onModeChanged( 3 );
			 }	
		}
}
