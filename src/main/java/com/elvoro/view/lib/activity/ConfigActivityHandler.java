/*
 * Runs the refresh that ConfigActivity.scheduleRefresh posts: for a message whose what equals the
 * activity's refreshMessage, it calls loadData, then updateUi, then hides the indeterminate
 * progress spinner, in that order. Every message also reaches Handler.handleMessage.
 */
package com.elvoro.view.lib.activity;

import android.os.Handler;
import android.os.Message;

class ConfigActivityHandler extends Handler{
    final ConfigActivity activity;

    ConfigActivityHandler(final ConfigActivity activity){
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
