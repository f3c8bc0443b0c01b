/*
 * Lists one habit's history entries. It shows every entry when no date was passed, or only that
 * day's entries otherwise. Consecutive entries with the same date share an icon colour, and the
 * colour flips each time the date changes. Tapping a row asks to delete that entry, and the menu
 * asks to delete all of the habit's entries. After a successful delete, the in-memory list is
 * updated and a reload is scheduled.
 */
package com.elvoro.habit.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.elvoro.app.util.ToastHelper;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.HabitHistory;
import com.elvoro.view.lib.tableactivity.BaseTableActivity;
import com.elvoro.view.lib.tableactivity.TableConfig;
import com.elvoro.view.lib.tableview.GroupRowSelectCallback;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import java.util.ArrayList;

public class HabitHistoryEditAct extends BaseTableActivity 
{
	private ArrayList<TableItemConfig> rows;
	
	private UITableGroupView table;

	/**
	 * Each entry gets exactly one row in order, so a row position is also an index into this list.
	 */
	ArrayList<HabitHistory> histories;
	
	private String habitName;
	
	int habitId;	
	
	/**
	 * When this is null or empty, all of the habit's entries are listed instead of one day's.
	 */
	String regDate;
	
	/**
	 * alternateColor and previousKey hold the colour-run state. loadData resets both before each
	 * pass over the list.
	 */
	private boolean alternateColor;
	
	private String previousKey;
	
	/**
	 * Flips alternateColor and returns the colour for the new run: blue when it was true, yellow
	 * when it was false.
	 */
	private int toggleColor()
	{
		int result = 0;
		
		if (alternateColor == true)
		{
			alternateColor = false;
			
			result = R.drawable.img_m_chekc_blue;
		}
		else
		{
			alternateColor = true;
			
			result = R.drawable.img_m_chekc_yellow;
		}
		
		return result;
	}
	
	private void addRow(int icon, String title, String subtitle) 
	{
		TableItemConfig item = new TableItemConfig();
		
		item.setIconResId(icon);
		item.setTitle(title);
		item.setSubtitle(subtitle);
		// The delete accessory signals that tapping the row offers removal.
		item.setAccessoryResId(TableItem.ACCESSORY_DELETE);
		
		rows.add(item);
	}
	
	@Override
	public TableConfig createConfig() 
	{
		return new TableConfig(TableConfig.TYPE_GROUP, true, this, null, DataManager.adConfig.getBannerUnitId());
	}

	/**
	 * position is either a row index to delete one entry, or -1 from the menu to delete all of
	 * them.
	 */
	public void showDeleteDialog(Context context, String title, String message, String btn1, String btn2, final int position)
	{
		new AlertDialog.Builder(context)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(btn1, new DialogInterface.OnClickListener() 
		{
    		@Override
			public void onClick(DialogInterface dialog, int which)
			{
    			// -1 means every entry of this habit
    			if (position == -1)
    				deleteAll(position);
    			else
    				deleteOne(position);
			}
		})
		.setNegativeButton(btn2, new DialogInterface.OnClickListener() 
		{
    		@Override
			public void onClick(DialogInterface dialog, int which)
			{
				
			}			
		}).show();
	}
	
	/**
	 * Deletes every entry of habitId, not just those in the current date filter, then empties the
	 * list before reloading.
	 */
	private void deleteAll(int position)
	{
		if (DataManager.habitDao.deleteHistories(habitId))
		{
			histories.clear();
			
	    	ToastHelper.show(this, getResources().getString(R.string.mcu_delete_ok));
				
			scheduleReload();
		}
    	else 
    	{
			ToastHelper.show(this, getResources().getString(R.string.mcu_delete_fail));
		}
	}
	
	/**
	 * Deletes the entry behind the tapped row by its history id, then removes it from the list so
	 * the positions match the next load.
	 */
	private void deleteOne(int position)
	{
		if (DataManager.habitDao.deleteHistory(histories.get(position).getHistoryId()))
		{
			histories.remove(position);
			
	    	ToastHelper.show(this, getResources().getString(R.string.mcu_delete_ok));
				
			scheduleReload();
		}
    	else 
    	{
			ToastHelper.show(this, getResources().getString(R.string.mcu_delete_fail));
		}
	}
	
	
	@Override
	public void initViews() 
	{
		table = (UITableGroupView) findViewById(R.id.tableView);	
		
		table.setTableListener(new GroupRowSelectCallback()
        {
            @Override
            public void onRowSelected(final int position) 
            {
            	// Any row tap leads only to the delete confirmation, with the tapped position
            	// carried through.
            	showDeleteDialog(HabitHistoryEditAct.this, getResources().getString(R.string.mcu_notification), getResources().getString(R.string.mcu_delete_one), getResources().getString(R.string.mcu_yes), getResources().getString(R.string.mcu_cancel), position);            	
            }        
        });	
	}

	@Override
	public void loadData() 
	{
		rows = new ArrayList<TableItemConfig>();
		alternateColor = false;
		
		if (regDate == null || regDate.length() == 0)
			histories = DataManager.habitDao.getHistories(habitId);
		else
			histories = DataManager.habitDao.getHistoriesOn(habitId, regDate);
		
		// Seeding the key with the first date keeps the first row from toggling, so it stays blue.
		if (histories.size() > 0)
		{
			previousKey = histories.get(0).getRegDate();
		}
		else
		{
			previousKey = "";
		}
		
		table.setTableHeader(habitName);

		// For dates A, A, B, C, the rows come out blue, blue, yellow and blue. Only adjacent equal
		// dates share a colour.
		int color = R.drawable.img_m_chekc_blue;
		
		for (int i=0; i<histories.size(); i++)
		{
			if (!previousKey.equals(histories.get(i).getRegDate()))
			{					
				color = toggleColor();
			}
			
			addRow(color, histories.get(i).getRegDate(), histories.get(i).getRegTime());
			
			previousKey = histories.get(i).getRegDate();
		}
	}

	@Override
	public void refreshUi() 
	{
		fillGroupView(table, rows);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		DataManager.ensureInitialized(this);
		
		super.onCreate(savedInstanceState);

	    Intent intent = getIntent();	    
	    habitName = intent.getStringExtra("habitName");	    
	    // If the extra is missing, habitId defaults to 0 and the queries run for id 0.
	    habitId = intent.getIntExtra("habitId", 0);
	    regDate = intent.getStringExtra("regDate");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
       	menu.add(getResources().getString(R.string.mcu_menu_delete_all))
       	.setIcon(R.drawable.mcu_delete_all)
       	.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);		
   		
   		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
			// Respond to the action bar's Up/Home button
			case android.R.id.home:			
				finish();
				return true;	
			default:
			{
				if (item.getTitle().equals(getResources().getString(R.string.mcu_menu_delete_all)))
				{
					// -1 tells the dialog's confirm handler to call deleteAll instead of
					// deleteOne.
					showDeleteDialog(this, getResources().getString(R.string.mcu_notification), getResources().getString(R.string.mcu_delete_all), getResources().getString(R.string.mcu_yes), getResources().getString(R.string.mcu_cancel), -1);
				}
				
				return super.onOptionsItemSelected(item);	
			}			
		}
	}    
	
}
