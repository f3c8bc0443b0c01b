/*
 * Handler for MultiTableActivity that, on the reload message, gives the activity three new empty
 * row lists, lets prepareData fill them, calls populateViews and hides the progress spinner.
 */
package com.elvoro.view.lib.tableactivity;

import android.os.Handler;
import android.os.Message;

import com.elvoro.view.lib.tableview.TableItemConfig;

import java.util.ArrayList;

/**
 * Handler used by Activity
 *
 */
class MultiTableHandler extends Handler {

	final MultiTableActivity activity;
	
	MultiTableHandler(MultiTableActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message message) {
		if (message.what == activity.reloadMessage) {
			// New lists on each reload keep rows from repeating across resumes, and they ensure
			// the lists exist before prepareData adds to them.
			activity.primaryRows = new ArrayList<TableItemConfig>();
			activity.secondaryRows = new ArrayList<TableItemConfig>();
			activity.tertiaryRows = new ArrayList<TableItemConfig>();
			
			activity.prepareData();
			activity.populateViews();
			activity.setSupportProgressBarIndeterminateVisibility(false);
		}
		
		super.handleMessage(message);
	}
}
