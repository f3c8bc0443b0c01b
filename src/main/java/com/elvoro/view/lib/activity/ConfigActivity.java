/*
 * Abstract base activity whose subclass supplies a MutableActivityConfig, view setup, data loading
 * and UI updating. onCreate applies the theme, fills a new config through buildConfig, sets either
 * the plain layout or a LayoutHelper-wrapped one, sets home-as-up and then calls initViews. Each
 * onResume posts a delayed message that ConfigActivityHandler turns into loadData followed by
 * updateUi. renderGroup and renderList load TableItemConfig lists into table views for subclasses.
 */
package com.elvoro.view.lib.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.elvoro.view.lib.StyleResourceIds;
import com.elvoro.view.lib.layout.LayoutHelper;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;

import java.util.ArrayList;

public abstract class ConfigActivity extends SherlockFragmentActivity {
    /**
     * The handler compares msg.what against this code, and any other code only reaches the base
     * Handler.
     */
    final int refreshMessage = 999;
    /**
     * Created in the constructor with Handler's no-argument constructor, so messages are delivered
     * on the looper of the thread that constructs the activity.
     */
    Handler handler;
    public double positionX;
    public double positionY;
    private LayoutHelper layoutHelper;
    public int textSize = 18;

    public String getStringFromRes(final int resid){
        return this.getResources().getString(resid);
    }

    public void renderGroup(final UITableGroupView tableView, final ArrayList<TableItemConfig> items){
        // Clears first so repeated calls do not stack rows. Items are added in list order, and
        // render runs even for an empty list.
        tableView.clearItems();

        for(int i = 0 ; i < items.size(); i++){
            items.get(i).applyTo(tableView);
        }

        tableView.render();
    }

    /**
     * Uses the same clear-then-apply order as renderGroup, but ends with notifyItemsChanged so the
     * list view picks up the new items.
     */
    public void renderList(final UITableListView tableView, final ArrayList<TableItemConfig> items){
        tableView.clearItems();

        for(int i = 0 ; i < items.size(); i++){
            items.get(i).applyTo(tableView);
        }

        tableView.notifyItemsChanged();
    }

    public abstract void initViews();

    public abstract void loadData();

    public abstract void updateUi();

    /**
     * Receives a fresh MutableActivityConfig whose fields start at 0, false and null. Unless the
     * subclass calls applyDefaults or a setter, layout id 0 reaches setContentView. The returned
     * object must not be null.
     */
    public abstract MutableActivityConfig buildConfig(MutableActivityConfig config);

    public ConfigActivity() {
        handler = new ConfigActivityHandler(this);
    }

    @Override
    protected void onResume() {
        // Each resume posts one refresh, and loadData and updateUi run at least 50 ms later on the
        // handler's looper, not inside this call.
        scheduleRefresh();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if(this.layoutHelper != null){
            this.layoutHelper.release();
        }
        super.onDestroy();
    }

    public void scheduleRefresh(){
        Message msg = Message.obtain();
        msg.what = this.refreshMessage;
        handler.sendMessageDelayed(msg, 50);
    }

    @Override
    protected void onCreate(final Bundle arg0) {
        // Theme and window feature are set before super.onCreate and setContentView, because a
        // window feature cannot be requested once content has been added.
        this.setTheme(StyleResourceIds.Theme_Sherlock_Light_DarkActionBar);
        // long overload: handled by ActionBarSherlock
        this.requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(arg0);

        final MutableActivityConfig config = buildConfig(new MutableActivityConfig());
        final int layoutId = config.getLayoutId();
        LinearLayout res = null;

        // Either text alone is enough to wrap the layout; for example, a header with a null footer
        // still goes through LayoutHelper.
        if(config.getHeaderText() != null || config.getFooterText() != null){
            this.layoutHelper = new LayoutHelper();
            res = layoutHelper.createLayout(this, layoutId, config.getHeaderText(), config.getFooterText());
        }

        if(res == null){
            setContentView(layoutId);
        }else{
            setContentView(res);
        }

        if(config.isHomeUpEnabled() == true){
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }else{
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Runs last so the subclass can look up views in the content that was just set.
        this.initViews();
    }
};
