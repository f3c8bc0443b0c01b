/*
 * Handles the cancel button of HabitEditAct's delete dialog. It does nothing, so the button only
 * closes the dialog.
 */
package com.elvoro.habit.view;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener 
{
	final HabitEditAct activity;
	
	CancelListener(HabitEditAct activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		
	}
}
