/*
 * Callback for month navigation; the previous- and next-month click listeners pass 0 and 1.
 */
package com.elvoro.view.lib.calendar;

public interface OnPageChangeListener {
	
	public abstract void onPageChanged(int direction);
	
}
