/*
 * Creates a new habit or edits an existing one. onCreate reads an optional Habit from the "entity"
 * extra; when one is present, it fills the fields and switches to edit mode. initViews builds two
 * text rows and a selectable table, and refreshUi redraws the type and priority rows from
 * habitType and priority. The package-level listener classes change those fields and call
 * scheduleReload to redraw them. Save either inserts or updates through DataManager.habitDao and
 * closes the screen on success. Delete asks for confirmation first, and only when a stored habit
 * is being edited.
 */
package com.elvoro.habit.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.elvoro.app.util.InputValidator;
import com.elvoro.app.util.ToastHelper;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.Habit;
import com.elvoro.view.lib.tableactivity.BaseTableActivity;
import com.elvoro.view.lib.tableactivity.TableConfig;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.UITableEditView;
import com.elvoro.view.lib.tableview.UITableGroupView;

import java.io.Serializable;

public class HabitEditAct extends BaseTableActivity 
{
	/**
	 * True only when the screen was opened with an existing habit. It selects update over insert
	 * on save and enables delete.
	 */
	private boolean isEditing;
	
	private UITableGroupView tableGroup;
	
	/**
	 * Package-visible so that RowSelectListener can read the typed text before a dialog triggers a
	 * reload.
	 */
	UITableEditView tableEdit;
	
	/**
	 * Stays null for a new habit until RowSelectListener copies the typed text into it. While
	 * null, refreshUi leaves the edit row untouched.
	 */
	String habitName;
	
	String habitDesc;
	
	/**
	 * Stays 0 for a new habit. It is read only by update and delete, which run only in edit mode.
	 */
	int habitId;
	
	/**
	 * The dialog listeners set these values.
	 */
	int habitType;
		
	/**
	 * A new habit starts at RATE_2, which refreshUi's final else branch shows as mid priority.
	 */
	int priority = Habit.RATE_2;

	@Override
	public TableConfig createConfig() 
	{
		// The banner unit id is null in any package other than the free one, as AdConfig returns
		// it.
		return new TableConfig(TableConfig.TYPE_LIST, true, R.layout.habiteditact, this, null, DataManager.adConfig.getBannerUnitId());
	}
	
	/**
	 * The positive button sets TYPE_GOOD and the negative button sets TYPE_BAD. Each listener then
	 * schedules a reload.
	 */
	public void showTypeDialog(Context context, String title, String message, String btn1, String btn2)
	{
		new AlertDialog.Builder(context)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(btn1, new SetGoodTypeListener(this))
		.setNegativeButton(btn2, new SetBadTypeListener(this))
		.show();
	}

	/**
	 * The three buttons map high to RATE_3, mid to RATE_2 and low to RATE_1, in positive, neutral
	 * and negative order.
	 */
	public void showPriorityDialog(Context context, String title, String message, String btn1, String btn2, String btn3)
	{
		new AlertDialog.Builder(context)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(btn1, new SetHighPriorityListener(this))
		.setNeutralButton(btn2, new SetMidPriorityListener(this))
		.setNegativeButton(btn3, new SetLowPriorityListener(this))
		.show();
	}

	public void showDeleteDialog(Context context, String title, String message, String btn1, String btn2)
	{
		new AlertDialog.Builder(context)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(btn1, new DeleteHabitListener(this))
		.setNegativeButton(btn2, new CancelListener(this))
		.show();
	}
		

	@Override
	public void initViews()
	{
		tableEdit = (UITableEditView)findViewById(R.id.tableEdit);   
		
		tableEdit.setTableHeader(getResources().getString(R.string.habit_info));
		
		// Row 0 is the name and row 1 is the description. refreshUi, RowSelectListener and save
		// all read and write the rows by these indexes.
		tableEdit.addItemWithHint(getResources().getString(R.string.habit_name), InputType.TYPE_CLASS_TEXT, getResources().getString(R.string.habit_name_hint));	    		
		tableEdit.addItemWithHint(getResources().getString(R.string.habit_desc), InputType.TYPE_CLASS_TEXT, getResources().getString(R.string.habit_desc_hint));	    
		    		
		tableEdit.render(); 	
		
		tableGroup = (UITableGroupView) findViewById(R.id.tableView);	
		
		// RowSelectListener treats group row 0 as the type and row 1 as the priority, matching the
		// order in which refreshUi adds them.
		tableGroup.setTableListener(new RowSelectListener(this));
	}

	@Override
	public void loadData()
	{
		
	}

	@Override
	public void refreshUi()
	{
		// These writes restore the text that RowSelectListener saved before a dialog opened, so a
		// reload keeps what the user typed.
		if (habitName != null)
		{
			tableEdit.setItemText(0, habitName);
		}
		
		if (habitDesc != null)
		{
			tableEdit.setItemText(1, habitDesc);
		}
		
	    // Clearing first makes each reload rebuild the rows instead of appending to the previous
	    // ones.
	    tableGroup.clearItems();
	    tableGroup.setTableHeader(getResources().getString(R.string.habit_proper));

	    // A habitType matching neither constant, such as the default of a new habit that has not
	    // been given a type, adds no type row.
	    if (habitType == Habit.TYPE_GOOD)
	    {
		    tableGroup.addIconSubtitleRightItemWithCount(R.drawable.img_m_select, getResources().getString(R.string.habit_gubun), getResources().getString(R.string.habit_good_desc), getResources().getString(R.string.habit_good), TableItem.ACCESSORY_CHEVRON);
	    }
	    else if (habitType == Habit.TYPE_BAD)
	    {
		    tableGroup.addIconSubtitleRightItemWithCount(R.drawable.img_m_select, getResources().getString(R.string.habit_gubun), getResources().getString(R.string.habit_good_desc), getResources().getString(R.string.habit_bad), TableItem.ACCESSORY_CHEVRON);
	    }
		
	    // RATE_1 shows as low and RATE_3 as high. Every other value, including the default RATE_2,
	    // shows as mid.
	    if (priority == Habit.RATE_1)
	    {
		    tableGroup.addIconSubtitleRightItemWithCount(R.drawable.img_m_rate, getResources().getString(R.string.habit_pri), getResources().getString(R.string.habit_pri_desc), getResources().getString(R.string.habit_pri_low), TableItem.ACCESSORY_CHEVRON);
	    }
	    else if (priority == Habit.RATE_3)
	    {
		    tableGroup.addIconSubtitleRightItemWithCount(R.drawable.img_m_rate, getResources().getString(R.string.habit_pri), getResources().getString(R.string.habit_pri_desc), getResources().getString(R.string.habit_pri_high), TableItem.ACCESSORY_CHEVRON);	    	
	    }	    
	    else
	    {
		    tableGroup.addIconSubtitleRightItemWithCount(R.drawable.img_m_rate, getResources().getString(R.string.habit_pri), getResources().getString(R.string.habit_pri_desc), getResources().getString(R.string.habit_pri_mid), TableItem.ACCESSORY_CHEVRON);
	    }
		
        // Render the views so they will become visible.
	    tableGroup.render();		
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		// Runs first because createConfig and the save and delete paths read DataManager's static
		// fields, which stay null until a DataManager has been constructed.
		DataManager.ensureInitialized(this);
		
		super.onCreate(savedInstanceState);

	    Intent intent = getIntent();
	    
	    // When the extra is absent, the screen stays in create mode with the default field values.
	    Serializable object = intent.getSerializableExtra("entity");

	    if (object != null)
	    {
	    	Habit habit = (Habit)object;
	    	
	    	habitId = habit.getHabitId();
	    	habitName = habit.getName();
	    	habitDesc = habit.getContent();
	    	habitType = habit.getType();
	    	priority = habit.getRate();
	    	isEditing = true;
	    }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
       	// Both items are added by title alone, with no explicit item id.
       	menu.add(getResources().getString(R.string.mcu_menu_delete))
       	.setIcon(R.drawable.mcu_delete)
       	.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);		
   		
       	menu.add(getResources().getString(R.string.mcu_menu_save))
       	.setIcon(R.drawable.mcu_save)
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
				// Since the items carry no distinct ids, they are told apart by comparing their
				// titles with the same string resources used to add them.
				if (item.getTitle().equals(getResources().getString(R.string.mcu_menu_delete)))
				{
					if (isEditing == true)
					{
						showDeleteDialog(this, getResources().getString(R.string.mcu_notification), getResources().getString(R.string.mcu_delete), getResources().getString(R.string.mcu_menu_delete), getResources().getString(R.string.mcu_cancel));
					}
					else
					{
						ToastHelper.show(this, getResources().getString(R.string.habit_no_delete));
					}				
				}
				else if (item.getTitle().equals(getResources().getString(R.string.mcu_menu_save)))
				{		
					// Only the name must be non-empty. The description is saved as typed, even
					// when it is empty.
					if (InputValidator.validateNotEmpty(this, tableEdit.getItemText(0), getResources().getString(R.string.habit_input_name)))	
					{
						if (isEditing == false)
						{
							// Inserts with the current type and priority fields and the text of
							// rows 0 and 1. The screen closes only when showResult reports
							// success.
							if (ToastHelper.showResult(DataManager.habitDao.insertHabit(tableEdit.getItemText(0), habitType, priority, tableEdit.getItemText(1))
									, this, getResources().getString(R.string.mcu_save_ok), getResources().getString(R.string.mcu_save_fail)) == true)
							{								
								finish();
							}
						}
						else
						{
							if (ToastHelper.showResult(DataManager.habitDao.updateHabit(habitId, tableEdit.getItemText(0), habitType, priority, tableEdit.getItemText(1))
									, this, getResources().getString(R.string.mcu_save_ok), getResources().getString(R.string.mcu_save_fail)) == true)
							{
								finish();
							}
						}
					}
				}
				
				// Every branch except Home falls through to the base class, including after a save
				// or delete has been handled.
				return super.onOptionsItemSelected(item);			
			}
		}
	}    
	
}
