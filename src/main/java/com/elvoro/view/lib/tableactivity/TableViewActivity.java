/*
 * Base activity whose layout id, home-as-up setting and header and footer text come from the
 * ViewConfig the subclass returns. onCreate sets the theme, sets the content view (wrapped by
 * LayoutHelper when either text exists), sets home-as-up and calls initViews. Each onResume posts
 * a delayed message that TableViewHandler turns into loadData followed by refreshUi. It does not
 * request the indeterminate progress window feature.
 */
package com.elvoro.view.lib.tableactivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.elvoro.view.lib.StyleResourceIds;
import com.elvoro.view.lib.layout.LayoutHelper;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;
import com.elvoro.view.lib.tableview.UITableListView;

import java.util.ArrayList;

/**
 * Base table activity, the layout is described by a ViewConfig.
 *
 */
public abstract class TableViewActivity extends SherlockActivity {

	/**
	 * Message code that TableViewHandler matches before running a reload.
	 */
	final int reloadMessage = 999;
	
	private LayoutHelper tableLayout;

	/**
	 * The handler is built on the main thread with the activity, so reloads run on the UI thread.
	 */
	Handler handler = new TableViewHandler(this);

	/**
	 * Return the config object for this activity.
	 * @see ViewConfig
	 */
	public abstract ViewConfig createConfig();

    public String getResourceString(int id)
    {
    	return getResources().getString(id);
    }
	/**
	 * Populate data for group view.
	 */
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
	
	   /**
     * Populate data for list view.
     */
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

    /**
     * Init views here, only called in onCreate().
     */
	public abstract void initViews();

	/**
     * Load data here, called from the handler before refreshUi().
     */
	public abstract void loadData();

	/**
     * Refresh ui here, called after loadData() on the UI thread.
     */
	public abstract void refreshUi();

	public void scheduleReload()
	{
		Message msg = Message.obtain();
		msg.what = reloadMessage;
		// Earlier messages are not removed, so each call queues its own reload, run at least 50 ms
		// later.
		handler.sendMessageDelayed(msg, 50);
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate creates the window.
        setTheme(StyleResourceIds.Theme_Sherlock_Light_DarkActionBar);
        super.onCreate(savedInstanceState);

    	ViewConfig config = createConfig();
    	int layoutId = config.getLayoutId();
    	
    	LinearLayout tableRoot = null;
    	
    	if (config.getHeaderText() != null || config.getFooterText() != null) {
    		tableLayout = new LayoutHelper();
    		tableRoot = tableLayout.createLayout(this, layoutId, config.getHeaderText(), config.getFooterText());
    	}
    	
    	// If LayoutHelper returns no layout, the layout id is inflated directly.
    	if (tableRoot == null) {
    		setContentView(layoutId);
    	} else {
    		setContentView(tableRoot);
    	}

        if (config.isHomeAsUp()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        
    	initViews();
    }

	@Override
	protected void onDestroy() {
		// tableLayout is only non-null when header or footer text was given.
		if (tableLayout != null) {
			tableLayout.release();
		}
		
		super.onDestroy();
	}

    @Override
    protected void onResume() {
    	scheduleReload();
    	super.onResume();
    }
}
