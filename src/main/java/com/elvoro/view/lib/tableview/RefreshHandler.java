/*
 * Handler that turns the activity's refresh message into an applyChanges and loadData pass;
 * messages with other codes only reach the base Handler.
 */
package com.elvoro.view.lib.tableview;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler
   {
   final DelayedRefreshActivity owner;

   /**
    * The implicit Handler constructor binds to the looper of the thread that creates the activity.
    */
   RefreshHandler(DelayedRefreshActivity activity)
      {
      this.owner = activity;
      }

   public void handleMessage(Message msg)
      {
      // applyChanges always runs before loadData.
      if (msg.what == this.owner.refreshWhat)
         {
         this.owner.applyChanges();
         this.owner.loadData();
         }
      super.handleMessage(msg);
      }
   }
