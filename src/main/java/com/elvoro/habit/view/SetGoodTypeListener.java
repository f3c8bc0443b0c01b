package com.elvoro.habit.view;

import android.content.DialogInterface;

/**
 * Sets type 0, shown as good, then reloads to update the row.
 */
class SetGoodTypeListener implements DialogInterface.OnClickListener 
{
	final HabitEditAct activity;
	
	SetGoodTypeListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		activity.habitType = 0;
		
		activity.scheduleReload();
	}
}
