/*
 * Reacts to taps on HabitEditAct's type and priority rows. It first copies the typed name and
 * description into the activity's fields, then opens the type dialog for row 0 or the priority
 * dialog for row 1.
 */
package com.elvoro.habit.view;

import com.elvoro.habit.free.R;
import com.elvoro.view.lib.tableview.GroupRowSelectCallback;

class RowSelectListener implements GroupRowSelectCallback 
{
	final HabitEditAct activity;
	
	RowSelectListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onRowSelected(int index) 
	{        
		// This copy must come before the dialog, because the choice triggers a reload in which
		// refreshUi writes these fields back into the edit rows.
		activity.habitName = activity.tableEdit.getItemText(0);
		
		activity.habitDesc = activity.tableEdit.getItemText(1);
		
		if (index == 0)
		{
			activity.showTypeDialog(activity, activity.getResources().getString(R.string.habit_select), activity.getResources().getString(R.string.habit_good_desc), activity.getResources().getString(R.string.habit_good), activity.getResources().getString(R.string.habit_bad));
		}
		else if (index == 1)
		{
			activity.showPriorityDialog(activity, activity.getResources().getString(R.string.habit_select), activity.getResources().getString(R.string.habit_select_desc), activity.getResources().getString(R.string.habit_pri_high), activity.getResources().getString(R.string.habit_pri_mid), activity.getResources().getString(R.string.habit_pri_low));			
			
		}	
	}
}
