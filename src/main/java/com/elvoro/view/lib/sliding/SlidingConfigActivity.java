/*
 * Abstract sliding-menu activity driven by a TableConfig from buildConfig, with a delayed refresh
 * cycle. onCreate sets the sliding theme, requests both progress features, shows the indeterminate
 * spinner and builds the content from the config's template id. When a title or subtitle is set,
 * it wraps that content through LayoutHelper. It installs the config's owner fragment behind the
 * content, styles the menu and calls initViews. Each onResume posts a message that
 * SlidingConfigActivityHandler turns into loadData, updateUi and hiding the spinner.
 */
package com.elvoro.view.lib.sliding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.widget.LinearLayout;

import com.elvoro.view.lib.DimenResources;
import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;
import com.elvoro.view.lib.StyleResourceIds;
import com.elvoro.view.lib.layout.LayoutHelper;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.ArrayList;

public abstract class SlidingConfigActivity extends SlidingFragmentActivity {
    /**
     * The handler matches this code, and messages with other codes only reach the base Handler.
     */
    final int refreshMessage = 999;
    Handler handler;
    private LayoutHelper layoutHelper;

    /**
     * The returned TableConfig supplies the template id, the title and subtitle texts for the
     * layout, and the owner fragment for the menu frame, so it must not be null.
     */
    public abstract TableConfig buildConfig();

    public String getStringFromRes(final int resid){
        return this.getResources().getString(resid);
    }

    /**
     * Clears first so repeated calls do not stack rows. Items are added in list order, and render
     * runs even for an empty list.
     */
    public void renderGroup(final UITableGroupView tableView, final ArrayList<TableItemConfig> items){
        tableView.clearItems();

        for(int i = 0 ; i < items.size(); i++){
            items.get(i).applyTo(tableView);
        }

        tableView.render();
    }

    /**
     * Like renderGroup, it clears and applies items in order, then notifies the list view so it
     * rebuilds its rows.
     */
    public void renderList(final UITableListView tableView, final ArrayList<TableItemConfig> items){
        tableView.clearItems();

        for(int i = 0 ; i < items.size(); i++){
            items.get(i).applyTo(tableView);
        }

        tableView.notifyItemsChanged();
    }

    public SlidingConfigActivity() {
        handler = new SlidingConfigActivityHandler(this);
    }

    public abstract void initViews();

    public abstract void loadData();

    public abstract void updateUi();

    public void scheduleRefresh(){
        Message msg = Message.obtain();
        msg.what = this.refreshMessage;
        handler.sendMessageDelayed(msg, 50);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme and both progress features are set before super.onCreate, because window
        // features must be requested before content is added.
        this.setTheme(StyleResourceIds.Theme_Sherlock_Light_DarkActionBar_Sliding);
        // long overloads: handled by ActionBarSherlock
        requestWindowFeature((long) Window.FEATURE_PROGRESS);
        this.requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);

        // The spinner stays visible from creation until the first refresh message hides it.
        this.setSupportProgressBarIndeterminateVisibility(true);

        final TableConfig config = buildConfig();

        int layoutId = config.getTemplateId();
        LinearLayout activityLayout = null;

        // A title or a subtitle alone is enough to wrap the template through LayoutHelper.
        if(config.getTitle() != null || config.getSubtitle() != null){
            this.layoutHelper = new LayoutHelper();
            activityLayout = this.layoutHelper.createLayout(this, layoutId, config.getTitle(), config.getSubtitle());
        }

        if(activityLayout == null){
            setContentView(layoutId);
        }else{
            setContentView(activityLayout);
        }

        MenuFragment frag = config.getOwner();
        this.setBehindContentView(LayoutResources.sliding_behind_layout);

        // Runs only on a fresh start, because after recreation the fragment manager has already
        // restored the menu fragment.
        if(savedInstanceState == null){
            FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
            t.replace(IdResources.frameSilding, frag);
            t.commit();
        }

        // customize the SlidingMenu
        SlidingMenu sm = this.getSlidingMenu();
        sm.setShadowWidthRes(DimenResources.shadow_width);
        sm.setShadowDrawable(DrawableResources.sliding_shadow);
        sm.setBehindOffsetRes(DimenResources.slidingmenu_offset);
        sm.setFadeDegree(0.35f);
        sm.setTouchModeAbove(1);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();
    }

    @Override
    protected void onResume() {
        // Each resume queues a refresh 50 ms later, so loadData and updateUi run again every time
        // the activity returns to the foreground.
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
}
