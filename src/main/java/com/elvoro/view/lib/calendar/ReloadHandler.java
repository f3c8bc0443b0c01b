package com.elvoro.view.lib.calendar;

import android.os.Handler;
import android.os.Message;

import com.elvoro.view.lib.tableview.TableItemConfig;

import java.util.ArrayList;

class ReloadHandler extends Handler{
	
	final CalendarActivity activity;
	
	ReloadHandler(CalendarActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The reload message is a full reload; the refresh message skips loadData and the calendar
		// redraw. Both start from a fresh tableItems list.
		if (msg.what == activity.reloadWhat) {
			activity.tableItems = new ArrayList<TableItemConfig>();
			activity.loadData();
			activity.loadDays();
			activity.showCalendarMonth();
			activity.refreshTableViews();
			activity.setSupportProgressBarIndeterminateVisibility(false);
		}else if (msg.what == activity.refreshWhat){
			activity.tableItems = new ArrayList<TableItemConfig>();
			activity.loadDays();
			activity.refreshTableViews();
			activity.setSupportProgressBarIndeterminateVisibility(false);
		}
		super.handleMessage(msg);
	}
}
