/*
 * Callback for a tapped day cell, receiving the AdapterView click arguments unchanged.
 */
package com.elvoro.view.lib.calendar;

import android.view.View;
import android.widget.AdapterView;

public interface OnDayItemSelectedListener {
	
	public abstract void onItemSelected(AdapterView<?> parent, View view, int position, long id); 
	
}
