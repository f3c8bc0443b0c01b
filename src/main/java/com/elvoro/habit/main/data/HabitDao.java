/*
 * Gives the screens a single entry point to the habit and history tables. Every public method
 * opens the database through HabitDbHelper and passes it to a fresh Habit or HabitHistory object,
 * which runs the actual statement. It then closes the database and returns that object's result.
 * No connection is kept between calls, so each result is fully built before the close. Reads go
 * through the readable database, and changes go through the writable one.
 */
package com.elvoro.habit.main.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elvoro.habit.model.Habit;
import com.elvoro.habit.model.HabitHistory;

import java.util.ArrayList;

public class HabitDao
{
	private HabitDbHelper dbHelper;
	
	private Context context;

	public HabitDao(Context context)
	{
		this.context = context;
		
		// The helper receives this DAO and the context. SQLiteOpenHelper creates or opens the file
		// only when a get…Database call is first made.
		dbHelper = new HabitDbHelper(this, context);
	}

	/**
	 * The open and close helpers share this DAO's lock, so two threads cannot open or close
	 * through it at the same instant. The query run between an open and its close is not covered
	 * by the lock.
	 */
	private synchronized void closeDatabase(SQLiteDatabase db)
	{
		db.close();
	}

	private synchronized SQLiteDatabase openReadable()
	{
		return dbHelper.getReadableDatabase();
	}

	private synchronized SQLiteDatabase openWritable()
	{
		return dbHelper.getWritableDatabase();
	}

	public ArrayList<Habit> getHabits()
	{		
		SQLiteDatabase db = openReadable();
		
		Habit query = new Habit();
		
		ArrayList<Habit> result = query.queryAll(db);
		
		closeDatabase(db);
		
		return result;
	}
	
	/**
	 * Removes only the habit row. Its history rows remain until deleteHistories is called, which
	 * DeleteHabitListener does after a successful delete.
	 */
	public boolean deleteHabit(int habitId)
	{
		boolean result = false;
		
		SQLiteDatabase db = openWritable();
		
		Habit delete = new Habit();
		
		result = delete.deleteById(db, habitId);
		
		closeDatabase(db);
				
		return result;
	}
	
	public boolean insertHabit(String name, int type, int rate, String content)
	{
		boolean result = false;
		
		SQLiteDatabase db = openWritable();
		
		Habit insert = new Habit();
		
		result = insert.insert(db, name, type, rate, content);
		
		closeDatabase(db);
				
		return result;
	}
	
	public boolean updateHabit(int habitId, String name, int type, int rate, String content)
	{
		boolean result = false;
		
		SQLiteDatabase db = openWritable();
		
		Habit update = new Habit();
		
		result = update.updateById(db, habitId, name, type, rate, content);
		
		closeDatabase(db);
				
		return result;
	}
	
	public Habit getHabit(int habitId)
	{
		SQLiteDatabase db = openReadable();
		
		Habit query = new Habit();
		
		Habit result = query.queryById(db, habitId);
		
		closeDatabase(db);
		
		return result;
	}

	/**
	 * regTime is stored as given; its first 10 characters become regDate, which the daily and
	 * per-date queries compare against.
	 */
	public boolean addHistory(int habitId, String regTime)
	{
		boolean result = false;
		
		SQLiteDatabase db = openWritable();
		
		HabitHistory insert = new HabitHistory();
		
		result = insert.insert(db, habitId, regTime);
		
		closeDatabase(db);
				
		return result;
	}
	
	/**
	 * Matches on the habit and the 10-character regDate, so every entry of that habit on that day
	 * is a candidate, not a single entry.
	 */
	public boolean removeHistory(int habitId, String regDate)
	{
		boolean result = false;
		
		SQLiteDatabase db = openWritable();
		
		HabitHistory delete = new HabitHistory();
		
		result = delete.deleteByHabitIdAndDate(db, habitId, regDate);
		
		closeDatabase(db);
				
		return result;
	}
	
	/**
	 * Counts one habit's entries on one day. The daily screen lists a habit only when this count
	 * is above zero, and it shows the count beside the name.
	 */
	public int countHistory(int habitId, String regDate)
	{
		int result = 0;
		
		SQLiteDatabase db = openReadable();
		
		HabitHistory count = new HabitHistory();
		
		result = count.countByHabitIdAndDate(db, habitId, regDate);
		
		closeDatabase(db);
				
		return result;
	}
	

	/**
	 * Removes every history entry of the habit, whatever its date.
	 */
	public boolean deleteHistories(int habitId)
	{
		boolean result = false;
		
		SQLiteDatabase db = openWritable();
		
		HabitHistory delete = new HabitHistory();
		
		result = delete.deleteByHabitId(db, habitId);
		
		closeDatabase(db);
				
		return result;
	}
		
	public ArrayList<HabitHistory> getHistories(int habitId)
	{		
		SQLiteDatabase db = openReadable();
		
		HabitHistory query = new HabitHistory();
		
		ArrayList<HabitHistory> result = query.queryByHabitId(db, habitId);
		
		closeDatabase(db);
				
		return result;
	}
	
	public ArrayList<HabitHistory> getHistoriesOn(int habitId, String regDate)
	{		
		SQLiteDatabase db = openReadable();
		
		HabitHistory query = new HabitHistory();
		
		ArrayList<HabitHistory> result = query.queryByHabitIdAndDate(db, habitId, regDate);
		
		closeDatabase(db);
				
		return result;
	}
	
	/**
	 * Both dates are passed through unchanged, and the range is not tied to any one habit.
	 */
	public ArrayList<HabitHistory> getHistoriesBetween(String startDate, String endDate)
	{		
		SQLiteDatabase db = openReadable();
		
		HabitHistory query = new HabitHistory();
		
		ArrayList<HabitHistory> result = query.queryByDateRange(db, startDate, endDate);
		
		closeDatabase(db);
				
		return result;
	}
	
	public int countHistories(int habitId)
	{
		int result = 0;
		
		SQLiteDatabase db = openReadable();
		
		HabitHistory count = new HabitHistory();
		
		result = count.countByHabitId(db, habitId);
		
		closeDatabase(db);
		
		return result;		
	}
	
	/**
	 * Callers read index 0 as the good count and index 1 as the bad count.
	 */
	public int[] getRateCounts(String regDate)
	{
		int[] result;
		
		SQLiteDatabase db = openReadable();
		
		HabitHistory query = new HabitHistory();
		
		result = query.sumByTypePrefix(db, regDate);
		
		closeDatabase(db);
		
		return result;				
	}	
	
	/**
	 * Deletes by the history row's own id, unlike removeHistory, which matches by habit and date.
	 */
	public boolean deleteHistory(int historyId)
	{
		boolean result = false;
		
		SQLiteDatabase db = openWritable();
		
		HabitHistory delete = new HabitHistory();
		
		result = delete.deleteById(db, historyId);
		
		closeDatabase(db);
				
		return result;
	}

}
