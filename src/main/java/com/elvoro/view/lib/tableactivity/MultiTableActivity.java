/*
 * Activity that shows up to three group table views, or one list view, as set up in a
 * LayoutConfig. In onCreate the subclass fills a new LayoutConfig in applyConfig, the content view
 * is set (wrapped by LayoutHelper when header or footer text exists), home-as-up follows
 * hasLayout, and initViews lets the subclass assign listView and the group views. On each resume a
 * delayed message makes MultiTableHandler replace the three row lists with empty ones, call
 * prepareData so the subclass can add rows, and then call populateViews, which fills the views
 * that the template type selects.
 */
package com.elvoro.view.lib.tableactivity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Window;
import com.elvoro.view.lib.StyleResourceIds;
import com.elvoro.view.lib.layout.LayoutHelper;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;

import java.util.ArrayList;

/**
 * Auto table activity class, provides group navigation feature.
 *
 */
public abstract class MultiTableActivity extends SherlockActivity {

	/**
	 * Message code that MultiTableHandler matches before running a reload.
	 */
	final int reloadMessage = 999;
	
	/**
	 * Kept after onCreate so populateViews can read the template settings on every reload.
	 */
	private LayoutConfig config;
	
	private LayoutHelper layoutBuilder;

	/**
	 * Public so a subclass's initViews can assign them; populateViews skips the secondary and
	 * tertiary group views while they are null.
	 */
	public UITableListView listView;
	public UITableGroupView primaryGroupView, secondaryGroupView, tertiaryGroupView;
	/**
	 * These are null until the first reload, so the add*Row methods only work from prepareData
	 * onward.
	 */
	public ArrayList<TableItemConfig> primaryRows, secondaryRows, tertiaryRows;

	Handler handler = new MultiTableHandler(this);
	
	/**
	 * Init views here, only called in onCreate().
	 */
	public abstract void initViews();
	
	/**
	 * Apply config object for this activity.
	 * @see LayoutConfig
	 */
	public abstract LayoutConfig applyConfig(LayoutConfig config);
	
	public String getResourceString(int id)
	{
		return getResources().getString(id);
	}
	
	/**
	 * Prepare data here, called from the handler before populateViews().
	 */
	public abstract void prepareData();
	
	/**
	 * Sets the icon from a resource id; the Drawable variants below set it with setIcon instead.
	 */
	private TableItemConfig createRow(int iconResId, String title, String subtitle, String rightText, int accessoryResId)
	{
    	TableItemConfig configRow = new TableItemConfig();
    	configRow.setIconResId(iconResId);
    	configRow.setTitle(title);
    	configRow.setSubtitle(subtitle);
    	configRow.setRightText(rightText);
    	configRow.setAccessoryResId(accessoryResId);
        return configRow;
	}
	
    public void addPrimaryRow(int iconResId, String title, String subtitle, String rightText, int accessoryResId)
    {
    	primaryRows.add(createRow(iconResId, title, subtitle, rightText, accessoryResId));
    }
    
    public void addPrimaryDrawableRow(Drawable drawable, String title, String subtitle, String rightText, int accessoryResId)
    {
    	TableItemConfig configRow = new TableItemConfig();
    	configRow.setIcon(drawable);
    	configRow.setTitle(title);
    	configRow.setSubtitle(subtitle);
    	configRow.setRightText(rightText);
    	configRow.setAccessoryResId(accessoryResId);
        primaryRows.add(configRow);
    }
    
    public void addSecondaryRow(int iconResId, String title, String subtitle, String rightText, int accessoryResId) 
    {
    	secondaryRows.add(createRow(iconResId, title, subtitle, rightText, accessoryResId));
    }
    
    public void addSecondaryDrawableRow(Drawable drawable, String title, String subtitle, String rightText, int accessoryResId)
    {
    	TableItemConfig configRow = new TableItemConfig();
    	configRow.setIcon(drawable);
    	configRow.setTitle(title);
    	configRow.setSubtitle(subtitle);
    	configRow.setRightText(rightText);
    	configRow.setAccessoryResId(accessoryResId);
        secondaryRows.add(configRow);
    }

    public void addTertiaryRow(int iconResId, String title, String subtitle, String rightText, int accessoryResId) {
    	tertiaryRows.add(createRow(iconResId, title, subtitle, rightText, accessoryResId));
    }
    
    public void addTertiaryDrawableRow(Drawable drawable, String title, String subtitle, String rightText, int accessoryResId)
    {
    	TableItemConfig configRow = new TableItemConfig();
    	configRow.setIcon(drawable);
    	configRow.setTitle(title);
    	configRow.setSubtitle(subtitle);
    	configRow.setRightText(rightText);
    	configRow.setAccessoryResId(accessoryResId);
        tertiaryRows.add(configRow);
    }

    public void fillGroupView(UITableGroupView view, ArrayList<TableItemConfig> rows)
	{
		// Clearing first makes each reload replace rows instead of appending them; a null list
		// throws.
		view.clearItems();

		for (int i=0; i<rows.size(); i++)
		{
			TableItemConfig config = rows.get(i);
			config.applyTo(view);
		}

		view.render();
	}
	
    public void fillListView(UITableListView view, ArrayList<TableItemConfig> rows)
    {
        view.clearItems();

        for (int i=0; i<rows.size(); i++)
        {
            TableItemConfig config = rows.get(i);
            config.applyTo(view);
        }

        view.notifyItemsChanged();
    }
    
    public void populateViews()
    {
    	// Nothing is filled unless a template type was applied, and TYPE_EDIT fills nothing here.
    	if (config.isUseTemplate()) {
	    	if (config.getTemplateType() == LayoutConfig.TYPE_GROUP) {
	    		// The primary group view is not null-checked, so initViews must assign it for
	    		// group templates.
	    		fillGroupView(primaryGroupView, primaryRows);
	    		if (secondaryGroupView != null && secondaryRows != null) {
	    			// A secondary or tertiary view becomes visible only when initViews assigned
	    			// it, since the handler creates its row list before each call.
	    			secondaryGroupView.setVisibility(View.VISIBLE);
	    			fillGroupView(secondaryGroupView, secondaryRows);
	    		}
	    		if (tertiaryGroupView != null && tertiaryRows != null) {
	    			tertiaryGroupView.setVisibility(View.VISIBLE);
	    			fillGroupView(tertiaryGroupView, tertiaryRows);
	    		}
	    	} else if (config.getTemplateType() == LayoutConfig.TYPE_LIST) {
	    		// List templates show only primaryRows.
	    		fillListView(listView, primaryRows);
	    	}
    	}
    }
	
    public void scheduleReload()
	{
		Message msg = Message.obtain();
		msg.what = reloadMessage;
		// Earlier reload messages are not removed, so each call queues its own reload, run at
		// least 50 ms later.
		handler.sendMessageDelayed(msg, 50);
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and window feature must be set before any content view exists, so they come
        // ahead of super.onCreate and setContentView.
        setTheme(StyleResourceIds.Theme_Sherlock_Light_DarkActionBar);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        // The spinner stays visible until the first reload hides it in MultiTableHandler.
        setSupportProgressBarIndeterminateVisibility(true);

    	// The returned config is used, so a subclass may fill the given object or return another;
    	// a null return throws on the next line.
    	config = applyConfig(new LayoutConfig());
    	int layoutId = config.getLayoutId();
    	
    	LinearLayout tableRoot = null;
    	
    	if (config.getHeaderText() != null || config.getFooterText() != null) {
    		layoutBuilder = new LayoutHelper();
    		tableRoot = layoutBuilder.createLayout(this, layoutId, config.getHeaderText(), config.getFooterText());
    	}
    	
    	// If LayoutHelper returns no layout, the layout id is inflated directly.
    	if (tableRoot == null) {
    		setContentView(layoutId);
    	} else {
    		setContentView(tableRoot);
    	}

        if (config.isHasLayout()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        
    	initViews();
    }

	@Override
	protected void onDestroy() {
		// layoutBuilder is only non-null when header or footer text was given.
		if (layoutBuilder != null) {
			layoutBuilder.release();
		}
		
		super.onDestroy();
	}
    
    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
        // The action bar home button closes the activity; other items go to the superclass.
        case android.R.id.home:
            finish();
            break;
        default:
            ret = super.onOptionsItemSelected(item);
            break;
        }

        return ret;
    }

    @Override
    protected void onResume() {
    	// The reload runs on every resume, including the first one after onCreate.
    	scheduleReload();
    	super.onResume();
    }
}
