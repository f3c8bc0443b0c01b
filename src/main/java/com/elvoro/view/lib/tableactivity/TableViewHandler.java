/*
 * Handler that, on the reload message, calls loadData and then refreshUi on its TableViewActivity
 * and hides the indeterminate progress spinner.
 */
package com.elvoro.view.lib.tableactivity;

import android.os.Handler;
import android.os.Message;

/**
 * Handler used by Activity
 *
 */
class TableViewHandler extends Handler {

	final TableViewActivity activity;
	
	TableViewHandler(TableViewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message message)
	{
		if (message.what == activity.reloadMessage)
		{
			activity.loadData();
			activity.refreshUi();
			activity.setSupportProgressBarIndeterminateVisibility(false);
		}
		
		super.handleMessage(message);
	}
}
