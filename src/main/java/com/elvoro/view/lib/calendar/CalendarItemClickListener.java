/*
 * Forwards grid item clicks unchanged to the CalendarView's itemListener; a tap is dropped while
 * no listener is set.
 */
package com.elvoro.view.lib.calendar;

import android.view.View;
import android.widget.AdapterView;

class CalendarItemClickListener implements android.widget.AdapterView.OnItemClickListener  {

	final CalendarView calendarView;
	CalendarItemClickListener( CalendarView calendarView ){
		this.calendarView = calendarView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if ( calendarView.itemListener != null ){
			calendarView.itemListener.onItemSelected(parent, view, position, id);
		}
	}
	
}
