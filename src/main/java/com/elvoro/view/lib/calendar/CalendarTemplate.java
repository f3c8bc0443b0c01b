package com.elvoro.view.lib.calendar;

import android.content.Context;

import com.elvoro.view.lib.LayoutResources;
import com.elvoro.view.lib.tableactivity.LayoutConfig;

/**
 * The open methods all select the calendartemplate_list layout and set useTemplate. The plain
 * setters only delegate and leave useTemplate unchanged.
 */
public class CalendarTemplate extends LayoutConfig{

	@Override
	public void setLayout(int layoutResId) {
		super.setLayout(layoutResId);
	}
	@Override
	public void setLayoutWithTexts(int layoutResId, Context context, String headerText, String footerText){
		super.setLayoutWithTexts(layoutResId, context, headerText, footerText);
	}
	/**
	 * Enables the template with the calendar list layout and the given header and footer texts.
	 * @param context Activity context
	 * */
	public void openCalendar(Context context, String headerText, String footerText){
		// Without useTemplate set, CalendarActivity.refreshTableViews never reloads the table
		// views.
		useTemplate = true;
		super.setLayoutWithTexts(LayoutResources.calendartemplate_list, context, headerText, footerText);
	}
	@Override
	public void setLayoutState(boolean hasLayout, int layoutResId) {
		super.setLayoutState(hasLayout, layoutResId);
	}
	@Override
	public void setLayoutStateWithTexts(boolean hasLayout, int layoutResId, Context context, String headerText,
			String footerText){
		super.setLayoutStateWithTexts(hasLayout, layoutResId, context, headerText, footerText);
	}

	/**
	 * Enables the template with the calendar list layout and the given header and footer texts.
	 * @param hasLayout boolean for set hasLayout
	 * @param context Activity context
	 * */
	public void openCalendarWith(boolean hasLayout, Context context, String headerText, String footerText){
		useTemplate = true;
		super.setLayoutStateWithTexts(hasLayout, LayoutResources.calendartemplate_list, context, headerText, footerText);
	}
	
	/**
	 * Enables the template with the calendar list layout.
	 * @param hasLayout boolean for set hasLayout
	 */
	public void openCalendarList(boolean hasLayout){
		useTemplate = true;
		super.setLayoutState(hasLayout, LayoutResources.calendartemplate_list);
	}
	
	/**
	 * Enables the template with the calendar list layout and default options.
	 */
	public void openDefaultCalendar(){
		useTemplate = true;
		super.setLayout(LayoutResources.calendartemplate_list);
	}	
	
	
}
