/*
 * Handles the refresh from SlidingTableActivity.scheduleRefresh. It gives the activity a new empty
 * tableItems list, calls populateItems to refill it and renderItems to draw it, then hides the
 * progress spinner. Because the list is replaced first, rows from earlier refreshes do not pile
 * up.
 */
package com.elvoro.view.lib.sliding;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class SlidingTableActivityHandler extends Handler{
    final SlidingTableActivity activity;

    SlidingTableActivityHandler(final SlidingTableActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // refresh request posted by scheduleRefresh()
        if(msg.what == activity.refreshMessage){
            this.activity.tableItems = new ArrayList<>();
            this.activity.populateItems();
            this.activity.renderItems();
            this.activity.setSupportProgressBarIndeterminateVisibility(false);
        }

        super.handleMessage(msg);
    }
}
