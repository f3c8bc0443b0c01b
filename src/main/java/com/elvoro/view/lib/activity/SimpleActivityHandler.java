/*
 * Handles the refresh message from SimpleActivity.scheduleRefresh: when what equals
 * refreshMessage, it calls loadData, then updateUi, then hides the indeterminate spinner. Every
 * message is also passed to Handler.handleMessage.
 */
package com.elvoro.view.lib.activity;

import android.os.Handler;
import android.os.Message;

class SimpleActivityHandler extends Handler{
    final SimpleActivity activity;

    SimpleActivityHandler(final SimpleActivity activity){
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
