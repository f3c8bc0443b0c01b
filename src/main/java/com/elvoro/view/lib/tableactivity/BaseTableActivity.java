/*
 * Base activity whose screen is described by the TableConfig the subclass returns from
 * createConfig. onCreate sets the theme and progress feature, sets the content view (wrapped by
 * LayoutHelper when header or footer text exists), sets home-as-up and then calls initViews. Each
 * onResume posts a delayed message that BaseTableHandler turns into loadData followed by
 * refreshUi; ListTableActivity's refreshUi, for example, passes its rows to fillGroupView.
 */
package com.elvoro.view.lib.tableactivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
 * Base table activity, the layout is described by a TableConfig.
 *
 */
public abstract class BaseTableActivity extends SherlockActivity {

	/**
	 * Message code that BaseTableHandler matches before running a reload.
	 */
	final int reloadMessage = 999;
	
	private LayoutHelper layoutBuilder;
	
	/**
	 * The handler is built on the main thread with the activity, so it uses the main looper and
	 * reloads run on the UI thread.
	 */
	Handler handler = new BaseTableHandler(this);
	
	/**
	 * Return the config object for this activity.
	 * @see TableConfig
	 */
	public abstract TableConfig createConfig();
	
	public String getResourceString(int id)
    {
    	return getResources().getString(id);
    }
	/**
	 * Populate data for group view.
	 */
	public void fillGroupView(UITableGroupView view, ArrayList<TableItemConfig> rows)
	{
		// Clearing first makes each reload replace rows instead of appending them; an empty list
		// leaves the view empty, and a null list throws.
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

    	TableConfig config = createConfig();
    	int layoutId = config.getTemplateId();
    	
    	LinearLayout tableRoot = null;
    	
    	if (config.getHeaderText() != null || config.getFooterText() != null) {
    		layoutBuilder = new LayoutHelper();
    		tableRoot = layoutBuilder.createLayout(this, layoutId, config.getHeaderText(), config.getFooterText());
    	}
    	
    	// If LayoutHelper returns no layout, the template is inflated directly by id.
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
		if (layoutBuilder != null) {
			layoutBuilder.release();
		}
		
		super.onDestroy();
	}

    @Override
    protected void onResume() {
    	scheduleReload();
    	super.onResume();
    }
}
