/*
 * Same lifecycle as ConfigActivity, but the subclass returns a ready ActivityConfig from getConfig
 * instead of filling a supplied object. onCreate sets the theme and the progress feature, lays out
 * content from the config, sets home-as-up and calls initViews. Every onResume queues a message
 * that SimpleActivityHandler answers 50 ms later with loadData and then updateUi. onDestroy
 * releases the LayoutHelper if one was created.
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

public abstract class SimpleActivity extends SherlockFragmentActivity {
    /**
     * SimpleActivityHandler matches this code, and other codes only reach the base Handler.
     */
    final int refreshMessage = 999;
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
     * Clears and applies the items in order like renderGroup, then calls notifyItemsChanged so the
     * list view reloads its rows.
     */
    public void renderList(final UITableListView tableView, final ArrayList<TableItemConfig> items){
        tableView.clearItems();

        for(int i = 0 ; i < items.size(); i++){
            items.get(i).applyTo(tableView);
        }

        tableView.notifyItemsChanged();
    }

    public abstract void updateUi();

    public abstract void initViews();

    public abstract void loadData();

    /**
     * Called once in onCreate after super.onCreate and must not return null. Its header and footer
     * texts decide whether LayoutHelper wraps the layout.
     */
    public abstract ActivityConfig getConfig();

    @Override
    protected void onResume() {
        // Queues a refresh 50 ms ahead, so loadData and updateUi run again each time the activity
        // returns to the foreground, after this method has returned.
        scheduleRefresh();
        super.onResume();
    }

    public SimpleActivity() {
        // The handler is bound to the looper of the constructing thread, which is where refresh
        // callbacks later run.
        handler = new SimpleActivityHandler(this);
    }

    @Override
    protected void onDestroy() {
        if(this.layoutHelper != null){
            this.layoutHelper.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Theme and progress feature come before super.onCreate because window features cannot be
        // requested after content is added.
        this.setTheme(StyleResourceIds.Theme_Sherlock_Light_DarkActionBar);
        // long overload: handled by ActionBarSherlock
        this.requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);

        final ActivityConfig config = getConfig();
        final int layoutId = config.getLayoutId();
        LinearLayout res = null;

        // A non-null header or footer alone triggers the LayoutHelper wrap, and the helper is kept
        // so onDestroy can release it.
        if(config.getHeaderText() != null || config.getFooterText() != null){
            this.layoutHelper = new LayoutHelper();
            res = this.layoutHelper.createLayout(this, layoutId, config.getHeaderText(), config.getFooterText());
        }

        if(res == null){
            setContentView(layoutId);
        }else{
            setContentView(res);
        }

        if(config.isHomeUpEnabled() == true){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }else{
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Called after the content view exists, so the subclass can find its views.
        initViews();
    }

    public void scheduleRefresh(){
        final Message msg = Message.obtain();
        msg.what = this.refreshMessage;
        handler.sendMessageDelayed(msg, 50);
    }
}
