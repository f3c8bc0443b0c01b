package com.elvoro.view.lib.calendar;

import android.view.View;

class PrevMonthClickListener implements android.view.View.OnClickListener{

		final CalendarView calendarView;
		PrevMonthClickListener(CalendarView calendarView) {
			this.calendarView = calendarView;
		}
		
		@Override
		public void onClick(View v) {
			 // Does nothing without a leftListener; passes 0, where the next-month button passes
			 // 1.
			 if(calendarView.leftListener != null){
				 calendarView.leftListener.onPageChanged(0);
			 }
		}
}
