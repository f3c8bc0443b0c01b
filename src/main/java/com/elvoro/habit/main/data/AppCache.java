/*
 * A PreferenceStore built from a Context that adds no members.
 */
package com.elvoro.habit.main.data;

import android.content.Context;

import com.elvoro.app.util.PreferenceStore;

public class AppCache extends PreferenceStore
{
	public AppCache(Context context)
	{
		super(context);
	}


}
