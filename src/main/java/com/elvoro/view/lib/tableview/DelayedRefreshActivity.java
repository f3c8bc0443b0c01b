/*
 * Activity base that, on each resume, posts a message which 50 ms later runs applyChanges and then
 * loadData on the handler's thread; subclasses supply those steps.
 */
package com.elvoro.view.lib.tableview;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public abstract class DelayedRefreshActivity
extends Activity
{
    final int refreshWhat = 999;
    Handler refreshHandler = new RefreshHandler(this);

    public abstract void refreshViews();

    public abstract void applyChanges();
    
    public abstract void loadData();

    public void scheduleRefresh()
    {
        Message message = Message.obtain();
        message.what = refreshWhat;
        // Each call posts its own message, so two calls run the pair twice.
        this.refreshHandler.sendMessageDelayed(message, 50L);
    }

    protected void onResume()
    {
        scheduleRefresh();
        super.onResume();
    }
}
