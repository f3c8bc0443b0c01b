package com.elvoro.view.lib.tableview;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler
   {
   final DelayedRefreshActivity owner;

   RefreshHandler(DelayedRefreshActivity activity)
      {
      this.owner = activity;
      }

   public void handleMessage(Message msg)
      {
      // Only 999, the value scheduleRefresh sends, triggers the work, and applyChanges always runs
      // before loadData.
      if (msg.what == 999)
         {
         this.owner.applyChanges();
         this.owner.loadData();
         }
      super.handleMessage(msg);
      }
   }
