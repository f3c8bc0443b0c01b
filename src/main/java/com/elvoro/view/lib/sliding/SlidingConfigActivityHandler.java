/*
 * Handles the refresh from SlidingConfigActivity.scheduleRefresh: when what equals refreshMessage,
 * it calls loadData, then updateUi, then hides the indeterminate spinner that onCreate showed.
 * Every message also reaches Handler.handleMessage.
 */
package com.elvoro.view.lib.sliding;

import android.os.Handler;
import android.os.Message;

class SlidingConfigActivityHandler extends Handler{
    final SlidingConfigActivity activity;

    SlidingConfigActivityHandler(final SlidingConfigActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // refresh request posted by scheduleRefresh()
        if(msg.what == activity.refreshMessage){
            this.activity.loadData();
            this.activity.updateUi();
            this.activity.setSupportProgressBarIndeterminateVisibility(false);
        }

        super.handleMessage(msg);
    }
}
