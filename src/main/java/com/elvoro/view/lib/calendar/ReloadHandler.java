package com.elvoro.view.lib.calendar;

import android.os.Handler;
import android.os.Message;

import com.elvoro.view.lib.tableview.TableItemConfig;

import java.util.ArrayList;

class ReloadHandler extends Handler{
	
	final CalendarActivity activity;
	
	ReloadHandler(CalendarActivity context) {
		super();
		this.activity = context;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// 999 is a full reload; 998 skips loadData and the calendar redraw. Both start from a
		// fresh tableItems list.
		if (msg.what == 999) {
			activity.tableItems = new ArrayList<TableItemConfig>();
			activity.loadData();
			activity.loadDays();
			activity.showCalendarMonth();
			activity.refreshTableViews();
			activity.setSupportProgressBarIndeterminateVisibility(false);
		}else if (msg.what == 998){
			activity.tableItems = new ArrayList<TableItemConfig>();
			activity.loadDays();
			activity.refreshTableViews();
			activity.setSupportProgressBarIndeterminateVisibility(false);
		}
		super.handleMessage(msg);
	}
}
