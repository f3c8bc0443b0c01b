/*
 * Base screen that builds its content from an ActivityConfig supplied by the subclass, then loads
 * data and redraws shortly after each resume. onCreate asks createConfig for the config, wraps the
 * template in a titled layout when a title or subtitle exists, and calls loadData. onResume posts
 * a delayed message that RefreshHandler turns into refreshViews followed by applyChanges.
 * Subclasses fill their tables through populateGroupView or populateListView.
 */
package com.elvoro.view.lib.tableactivity2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.StringResourceIds;
import com.elvoro.view.lib.layout.LayoutHelper;
import com.elvoro.view.lib.tableview.DelayedRefreshActivity;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;

import java.util.ArrayList;

public abstract class BaseTableActivity extends DelayedRefreshActivity {

	/**
	 * What-code that RefreshHandler checks, so only messages posted by scheduleRefresh start a
	 * refresh.
	 */
	final int REFRESH_WHAT = 999;
	private ActivityConfig config;
	private LayoutHelper tableBuilder;

	Handler handler;
	
	public BaseTableActivity() {
		handler = new RefreshHandler(this);
	}
	
	public abstract ActivityConfig createConfig();
	
	public String getStringById(int resId) {
		return getResources().getString(resId);
	}
	
	/**
	 * Rebuilds the table from scratch: old items are cleared, each config adds itself in list
	 * order, and render recreates every row.
	 */
	public void populateGroupView(UITableGroupView tableView, ArrayList<TableItemConfig> items) {
		tableView.clearItems();		
		for (int i=0;i<items.size();i++) {
			items.get(i).applyTo(tableView);
		}
		tableView.render();
	}
	
	/**
	 * Same filling order as populateGroupView, but the list view is told its items changed instead
	 * of being re-rendered.
	 */
	public void populateListView(UITableListView tableView, ArrayList<TableItemConfig> items) {
		tableView.clearItems();		
		for (int i=0;i<items.size();i++) {
			items.get(i).applyTo(tableView);
		}
		tableView.notifyItemsChanged();
	}
	
	@Override
	public abstract void loadData();
	@Override
	public abstract void refreshViews();
	@Override
	public abstract void applyChanges();
	
	/**
	 * Calls are not merged: two calls within 50 ms post two messages and run two refresh passes.
	 */
	@Override
	public void scheduleRefresh() {
		// Each refresh runs 50 ms after the call.
		Message msg = Message.obtain();
		msg.what = REFRESH_WHAT;
		handler.sendMessageDelayed(msg, 50);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// createConfig must return a non-null config, because the menu callbacks read it later as
		// well.
		config = createConfig();
		int templateId = config.getLayoutRes();
		
		LinearLayout layout = null;
		// Without a title or subtitle the raw template is set directly and tableBuilder stays
		// null, which onDestroy checks before releasing.
		if (config.getTitle() != null || config.getSubtitle() != null) {
			tableBuilder = new LayoutHelper();
			layout = tableBuilder.createLayout(this, templateId, config.getTitle(), config.getSubtitle());
		}
		
		if (layout == null) setContentView(templateId);
		else setContentView(layout);
		
		loadData();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (config.getShowMenu()) {
			// Ids 0 and 1 given here are the ids onOptionsItemSelected dispatches on.
			menu.add(Menu.NONE, 0, Menu.NONE, getResources().getString(StringResourceIds.mcu_blog)).setIcon(DrawableResources.mcu_menu_key);
			if (config.getHelpIntent() != null)
				menu.add(Menu.NONE, 1, Menu.NONE, getResources().getString(StringResourceIds.mcu_help)).setIcon(DrawableResources.mcu_menu_question);
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		if (tableBuilder != null)
			tableBuilder.release();
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 0) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://blog.example/")));
		} else if (item.getItemId() == 1) {
			startActivity(config.getHelpIntent());
		}
		return false;
	}
	
	@Override
	protected void onResume() {
		scheduleRefresh();
		super.onResume();
	}
}
