/*
 * Abstract sliding-menu activity that shows a table of TableItemConfig rows. onCreate sets the
 * sliding theme and indeterminate progress, passes a fresh SlidingConfig through buildConfig and
 * builds the content, wrapped by LayoutHelper when header or footer text is set. It then installs
 * the config's MenuFragment behind the content and calls onSlidingMenuReady. Each onResume posts a
 * refresh that SlidingTableActivityHandler turns into a new empty tableItems list, a populateItems
 * call in which the subclass adds rows through the add helpers, and renderItems, which draws into
 * the group or list view chosen by the template type.
 */
package com.elvoro.view.lib.sliding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.MenuItem;
import com.elvoro.view.lib.DimenResources;
import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;
import com.elvoro.view.lib.StyleResourceIds;
import com.elvoro.view.lib.layout.LayoutHelper;
import com.elvoro.view.lib.tableactivity.LayoutConfig;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.ArrayList;

public abstract class SlidingTableActivity extends SlidingFragmentActivity {
    final int refreshMessage = 999;
    Handler handler;
    private LayoutHelper layoutHelper;
    /**
     * Assigned by the subclass when the template type is TYPE_GROUP, and renderItems draws into
     * it.
     */
    public UITableGroupView groupTableView;
    /**
     * Assigned by the subclass when the template type is TYPE_LIST.
     */
    public UITableListView listTableView;
    /**
     * Null until the first refresh message, which replaces it with an empty list before each
     * populateItems. Calling an add method before then throws NullPointerException.
     */
    public ArrayList<TableItemConfig> tableItems;
    /**
     * Holds whatever buildConfig returned, and renderItems reads its template settings on every
     * refresh.
     */
    private SlidingConfig config;

    /**
     * Called on each refresh with tableItems already emptied, so every row has to be added again.
     */
    public abstract void populateItems();

    /**
     * Receives a new SlidingConfig. The returned object, which need not be the one passed in,
     * becomes the config and must not be null.
     */
    public abstract SlidingConfig buildConfig(SlidingConfig config);

    /**
     * Takes the place of initViews. It is called last in onCreate, after the content, menu and
     * action bar are set up, where the subclass can assign groupTableView or listTableView.
     */
    public abstract void onSlidingMenuReady();

    public String getStringFromRes(final int resid){
        return this.getResources().getString(resid);
    }

    /**
     * Adds a row with a resource icon and a chevron accessory. Like every add helper, it appends
     * to tableItems, so rows are drawn in call order.
     */
    public void addItem(int iconResId, String title, String sub, String rightText){
        final TableItemConfig item = new TableItemConfig();
        item.setIconResId(iconResId);
        item.setTitle(title);
        item.setSubtitle(sub);
        item.setRightText(rightText);
        item.setAccessoryResId(TableItem.ACCESSORY_CHEVRON);
        tableItems.add(item);
    }
    /**
     * Same as addItem, but the caller picks the accessory type.
     */
    public void addStyledItem(int iconResId, String title, String sub, String rightText, int accessoryType){
        final TableItemConfig item = new TableItemConfig();
        item.setIconResId(iconResId);
        item.setTitle(title);
        item.setSubtitle(sub);
        item.setRightText(rightText);
        item.setAccessoryResId(accessoryType);
        tableItems.add(item);
    }
    /**
     * Takes a Drawable instead of a resource id, so the icon need not come from resources.
     */
    public void addIconItem(Drawable icon, String title, String sub, String rightText, int accessoryType){
        final TableItemConfig item = new TableItemConfig();
        item.setIcon(icon);
        item.setTitle(title);
        item.setSubtitle(sub);
        item.setRightText(rightText);
        item.setAccessoryResId(accessoryType);
        tableItems.add(item);
    }
    public void renderGroup(final UITableGroupView tableView, final ArrayList<TableItemConfig> items){
        tableView.clearItems();

        for(int i = 0 ; i < items.size(); i++){
            items.get(i).applyTo(tableView);
        }

        tableView.render();
    }
    /**
     * Unlike renderGroup, it finishes with notifyItemsChanged so the list view reloads its rows.
     */
    public void renderList(final UITableListView tableView, final ArrayList<TableItemConfig> items){
        tableView.clearItems();

        for(int i = 0 ; i < items.size(); i++){
            items.get(i).applyTo(tableView);
        }

        tableView.notifyItemsChanged();
    }
    /**
     * Footer rows always use the mcu_foot_circle icon and a chevron; addStyledFooterItem lets the
     * caller pick the accessory.
     */
    public void addFooterItem(String title, String sub, String rightText){
        final TableItemConfig item = new TableItemConfig();
        item.setIconResId(DrawableResources.mcu_foot_circle);
        item.setTitle(title);
        item.setSubtitle(sub);
        item.setRightText(rightText);
        item.setAccessoryResId(TableItem.ACCESSORY_CHEVRON);
        tableItems.add(item);
    }
    public void addStyledFooterItem(String title, String sub, String rightText, int accessoryType){
        final TableItemConfig item = new TableItemConfig();
        item.setIconResId(DrawableResources.mcu_foot_circle);
        item.setTitle(title);
        item.setSubtitle(sub);
        item.setRightText(rightText);
        item.setAccessoryResId(accessoryType);
        tableItems.add(item);
    }
    /**
     * Draws nothing unless the config uses a template, and any template type other than TYPE_LIST
     * or TYPE_GROUP is ignored. The matching table view field must be set by the subclass before
     * the first refresh.
     */
    public void renderItems(){
        if(this.config.isUseTemplate()){
            if(this.config.getTemplateType() == LayoutConfig.TYPE_GROUP){
                renderGroup(this.groupTableView, tableItems);
            }else if(this.config.getTemplateType() == LayoutConfig.TYPE_LIST){
                renderList(this.listTableView, tableItems);
            }
        }
    }

    public SlidingTableActivity() {
        handler = new SlidingTableActivityHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setTheme(StyleResourceIds.Theme_Sherlock_Light_DarkActionBar_Sliding);
        // long overload: handled by ActionBarSherlock
        this.requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);

        this.setSupportProgressBarIndeterminateVisibility(true);

        // A fresh config is passed in and then replaced by the return value, so a subclass may
        // fill the given object or return another one.
        this.config = new SlidingConfig();
        this.config = buildConfig(this.config);

        int layoutId = this.config.getLayoutId();
        LinearLayout activityLayout = null;

        // Either text alone is enough to wrap the layout through LayoutHelper, and the helper is
        // kept for release in onDestroy.
        if(this.config.getHeaderText() != null || this.config.getFooterText() != null){
            this.layoutHelper = new LayoutHelper();
            activityLayout = this.layoutHelper.createLayout(this, layoutId, this.config.getHeaderText(), this.config.getFooterText());
        }

        if(activityLayout == null){
            setContentView(layoutId);
        }else{
            setContentView(activityLayout);
        }

        MenuFragment frag = this.config.getFragment();
        this.setBehindContentView(LayoutResources.sliding_behind_layout);

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // menu fragment itself.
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

        // Home-as-up is always enabled here, and onOptionsItemSelected turns a tap on it into a
        // menu toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        onSlidingMenuReady();
    }

    public void scheduleRefresh(){
        Message msg = Message.obtain();
        msg.what = this.refreshMessage;
        handler.sendMessageDelayed(msg, 50);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // The home button is consumed here and toggles the menu. Other items fall through to the
            // superclass.
            toggleMenu();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // Every resume queues one refresh 50 ms later, so the table is rebuilt from scratch each
        // time the activity comes back.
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
