/*
 * Holds the app-wide AppCache, HabitDao and AdConfig in static fields. Constructing a DataManager
 * replaces all three, and ensureInitialized does that only while any of them is still null.
 */
package com.elvoro.habit.main.data;

import android.content.Context;

public class DataManager
{
	public static AppCache cache;
	
	public static HabitDao habitDao;

	public static AdConfig adConfig;

	public DataManager(Context context)
	{
		cache = new AppCache(context);
		habitDao = new HabitDao(context);
		adConfig = new AdConfig(context);
	}


	public static void ensureInitialized(Context context) 
	{
	    if (cache == null || habitDao == null || adConfig == null) 
	    {
	        new DataManager(context);
	    }
	}

	public static void logInfo(String tag, String message)
	{
	}

	public static void logWarning(String tag, String message)
	{
	}

	public static void logError(String tag, String message)
	{
	}
}
