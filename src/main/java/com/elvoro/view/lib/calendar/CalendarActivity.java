/*
 * An abstract Android activity that shows a month calendar above a table of rows and keeps both
 * current through delayed handler messages. onCreate builds the layout from a template that the
 * subclass adjusts in prepareTemplate, calls setupViews, then connects the CalendarView's
 * navigation and day-tap listeners back to this activity. Each resume and each month change posts
 * a reload message: ReloadHandler rebuilds tableItems, calls the subclass's loadData and loadDays,
 * and redraws the calendar and tables. A day tap posts a refresh message that skips loadData and
 * the calendar redraw. The add* helpers append rows to tableItems during those loads.
 */
package com.elvoro.view.lib.calendar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.StyleResourceIds;
import com.elvoro.view.lib.layout.LayoutHelper;
import com.elvoro.view.lib.tableactivity.LayoutConfig;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;

import java.util.ArrayList;

public abstract class CalendarActivity extends SherlockActivity {

	/**
	 * Message what codes that ReloadHandler compares against to choose a full reload or a
	 * table-only refresh; the two values only need to differ from each other.
	 */
	final int reloadWhat = 999;
	final int refreshWhat = 998;
	
	private LayoutHelper headerHelper; 
	
	/**
	 * Date string of the last tapped day, set by DayItemSelectedListener from
	 * calendarView.getDateString; null until a day is tapped.
	 */
	public String selectedDate;
	
	public CalendarView calendarView;
	/**
	 * Cells shown by showCalendarMonth; set from getThisCalendarList in onCreate and replaced by
	 * the left and right navigation listeners before they post a reload.
	 */
	public ArrayList<CalendarDay> calendarList;
	
	/**
	 * Neither table view is assigned in this class; the one matching the template type must be set
	 * before the first reload message is handled, because refreshTableViews passes it on without a
	 * null check.
	 */
	public UITableListView tableListView;
	public UITableGroupView tableGroupView;
	/**
	 * ReloadHandler replaces this with a new empty list before each loadData/loadDays, and it is
	 * null until the first message is handled, so the add* methods only work from within those
	 * loads or later.
	 */
	public ArrayList<TableItemConfig> tableItems;
	
	public CalendarTemplate template;

	public String getTextById(int stringId){
        return getResources().getString(stringId);
    }
	
	/**
	 * Receives a freshly constructed template and must return the one to use; onCreate reads the
	 * layout id, header and footer texts and hasLayout from the returned object.
	 */
	public abstract CalendarTemplate prepareTemplate(CalendarTemplate defaultTemplate);
	
	public abstract void setupViews();

	/**
	 * Appends a row with a chevron accessory; rows appear only once refreshTableViews copies
	 * tableItems into a table view.
	 */
	public void addItem(int iconResId, String title, String descr, String rightText){
		//외부 계층인 Activity(client)로 부터 받은 리소스 값을 가져와 모델을 만든다. 
		TableItemConfig item = new TableItemConfig();
		item.setIconResId(iconResId);
		item.setTitle(title);
		item.setSubtitle(descr);
		item.setRightText(rightText);
		item.setAccessoryResId(TableItem.ACCESSORY_CHEVRON);
		tableItems.add( item );
	}
	public void addItemWithValue(int iconResId, String title, String descr, String rightText, int accessoryResId){
		//외부 계층인 Activity(client)로 부터 받은 리소스 값을 가져와 모델을 만든다. 
		TableItemConfig item = new TableItemConfig();
		item.setIconResId(iconResId);
		item.setTitle(title);
		item.setSubtitle(descr);
		item.setRightText(rightText);
		item.setAccessoryResId(accessoryResId);
		tableItems.add( item );
	}
	public void addIconItem(Drawable icon, String title, String descr, String rightText, int accessoryResId){
		//외부 계층인 Activity(client)로 부터 받은 리소스 값을 가져와 모델을 만든다. 
		TableItemConfig item = new TableItemConfig();
		item.setIcon(icon);
		item.setTitle(title);
		item.setSubtitle(descr);
		item.setRightText(rightText);
		item.setAccessoryResId(accessoryResId);
		tableItems.add( item );
	}	
	/**
	 * Clears the group, lets each config add itself through applyTo in list order, then render
	 * draws the result; an empty list leaves an empty group.
	 */
	public void reloadGroup(UITableGroupView tableGroup, ArrayList<TableItemConfig> itemsData) {
		tableGroup.clearItems();
		for (int i = 0; i < itemsData.size(); i++) {
			TableItemConfig item = itemsData.get(i);
			item.applyTo(tableGroup);
	    }
		tableGroup.render();
	}
	/**
	 * Same steps as reloadGroup for the list view, ending with notifyItemsChanged instead of
	 * render.
	 */
	public void reloadList(UITableListView tableList, ArrayList<TableItemConfig> itemsData) {
		tableList.clearItems();
		for (int i = 0; i < itemsData.size(); i++) {
			TableItemConfig item = itemsData.get(i);
			item.applyTo(tableList);
	    }
		tableList.notifyItemsChanged();
	}
	public void addFootItem(String title, String descr, String rightText){
		//외부 계층인 Activity(client)로 부터 받은 리소스 값을 가져와 모델을 만든다. 
		TableItemConfig item = new TableItemConfig();
		// Foot rows differ from addItem and addItemWithValue only in the fixed mcu_foot_circle
		// icon.
		item.setIconResId(DrawableResources.mcu_foot_circle);
		item.setTitle(title);
		item.setSubtitle(descr);
		item.setRightText(rightText);
		item.setAccessoryResId(TableItem.ACCESSORY_CHEVRON);
		tableItems.add( item );
	}
	public void addFootItemWithValue(String title, String descr, String rightText, int accessoryResId){
		//외부 계층인 Activity(client)로 부터 받은 리소스 값을 가져와 모델을 만든다. 
		TableItemConfig item = new TableItemConfig();
		item.setIconResId(DrawableResources.mcu_foot_circle);
		item.setTitle(title);
		item.setSubtitle(descr);
		item.setRightText(rightText);
		item.setAccessoryResId(accessoryResId);
		tableItems.add( item );
	}
	public abstract void loadData();
	public abstract void loadDays();

	public void showCalendarMonth(){
		calendarView.showCalendarList(calendarList);
	}
	
	/**
	 * Only TYPE_GROUP and TYPE_LIST are handled. Any other type, or a template not in
	 * use, leaves the tables unchanged.
	 */
	public void refreshTableViews () {
		if (template.isUseTemplate()) {
			if (template.getTemplateType() == LayoutConfig.TYPE_GROUP) {
				reloadGroup(tableGroupView, tableItems);
			}else if (template.getTemplateType() == LayoutConfig.TYPE_LIST) {
				reloadList(tableListView, tableItems);
			}
		}
	}

	/**
	 * The reload message runs loadData and loadDays, then redraws the calendar and tables, after a
	 * 50 ms delay.
	 */
	public void sendReloadMessage(){
		Message msg = Message.obtain();
		msg.what = reloadWhat;
		handler.sendMessageDelayed(msg, 50);
	}	
	
	/**
	 * The refresh message runs loadDays and refreshes the tables only, leaving the data and
	 * calendar as they are.
	 */
	public void sendRefreshMessage(){
		Message msg = Message.obtain();
		msg.what = refreshWhat;
		handler.sendMessageDelayed(msg, 50);
	}

	/**
	 * Created with the activity, so messages are handled on the thread that constructs the
	 * activity.
	 */
	Handler handler = new ReloadHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme and the progress window feature are set before super.onCreate and
		// setContentView, because a window feature must be requested before content is added.
		setTheme(StyleResourceIds.Theme_Sherlock_Light_DarkActionBar);
		
		requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
		
		super.onCreate(savedInstanceState);
		
		// The spinner stays on until ReloadHandler handles a message and hides it.
		setSupportProgressBarIndeterminateVisibility(true);
		
		template = new CalendarTemplate();
		// The subclass may change the default template or return another one; the returned object
		// is the one onCreate and refreshTableViews use.
		template = prepareTemplate(template);
		int layoutRes = template.getLayoutId();

		LinearLayout layout = null;
		// With neither header nor footer text, the layout resource is used as is. Otherwise
		// LayoutHelper wraps it with the texts, and headerHelper exists only in that case, which
		// is why onDestroy checks it for null.
		if (template.getHeaderText() == null && template.getFooterText() == null) {
			//Default Layout
		} else {
			headerHelper = new LayoutHelper();
			layout = headerHelper.createLayout(this, layoutRes, template.getHeaderText(), template.getFooterText());
		}

		if (layout == null) 
			setContentView(layoutRes);
		else
			setContentView(layout);

		// hasLayout decides whether the action bar shows the Up arrow; onOptionsItemSelected
		// finishes the activity when that arrow is pressed.
		if (template.isHasLayout()) {
			// Show the Up button in the action bar.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}else{
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		}
		// setupViews runs after the content view is set, so subclasses can look up their views,
		// and before the calendar listeners are attached.
		setupViews();

		// The layout must contain a CalendarView with id IdResources.calView; findViewById returns
		// null otherwise, and the next line throws.
		calendarView = (CalendarView)findViewById(IdResources.calView);
		calendarView.setRightListener(new RightNavigateListener(this)); 
		calendarView.setLeftListener(new LeftNavigateListener(this));
		calendarView.setItemListener(new DayItemSelectedListener(this));
		calendarList = calendarView.getThisCalendarList();
	}

	@Override
	protected void onDestroy() {
		if ( headerHelper != null ) {
			headerHelper.release();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}	

	@Override
	protected void onResume() {
		// The reload is posted, not run inline, so it runs about 50 ms after onResume returns, on
		// the first resume and on each later one.
		sendReloadMessage();
		super.onResume();
	}

	
}
