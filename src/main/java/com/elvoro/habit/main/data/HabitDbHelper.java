/*
 * Creates and versions habit.db, the SQLite file that HabitDao reads and writes. Version 1 holds a
 * habit table and a habitHistory table, joined only by the habitId values stored in each history
 * row.
 */
package com.elvoro.habit.main.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HabitDbHelper extends SQLiteOpenHelper
{
	final HabitDao dao;

	public HabitDbHelper(HabitDao dao, Context context)
	{
		super(context, "habit.db", null, 1);
		this.dao = dao;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE [habit] ( "
				+"[id] INTEGER PRIMARY KEY, "
				+"[name] TEXT, "
				+"[type] INTEGER, "
				+"[rate] INTEGER, "
				+"[content] TEXT)");
		
		// habitId carries no foreign-key constraint, so removing a habit leaves its history rows
		// in place until they are deleted separately.
		db.execSQL("CREATE TABLE [habitHistory] ( "
				+"[id] INTEGER PRIMARY KEY, "
				+"[habitId] INTEGER, "
				+"[regDate] TEXT, "
				+"[regTime] TEXT)");
	}

	/**
	 * Any version change drops both tables and rebuilds them empty, so every stored habit and
	 * history entry is lost on upgrade.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		db.execSQL("DROP TABLE IF EXISTS habit");
		db.execSQL("DROP TABLE IF EXISTS habitHistory");

		onCreate(db);
	}
}
