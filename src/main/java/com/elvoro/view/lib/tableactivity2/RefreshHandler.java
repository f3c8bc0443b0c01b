/*
 * Receives the delayed refresh message posted by BaseTableActivity.scheduleRefresh and runs the
 * activity's refreshViews, then applyChanges.
 */
package com.elvoro.view.lib.tableactivity2;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {

	final BaseTableActivity activity;
	
	RefreshHandler(BaseTableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == activity.REFRESH_WHAT) {
			activity.refreshViews();
			activity.applyChanges();
		}
		super.handleMessage(msg);
	}
}
