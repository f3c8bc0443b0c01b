/*
 * Static helpers in three groups: column reads from a Cursor that tolerate a missing or NULL
 * column, SQLiteDatabase writes reduced to a success flag, and content provider queries with two
 * ways to drain their cursors. toMapList builds on getString, so a missing or NULL column becomes
 * a null value in the map.
 */
package com.elvoro.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Cursor reads and SQLite writes for the models, and content provider queries for the providers.
 */
public class CursorUtils {
	private final static String TAG = "CursorUtils";
	
	/**
	 * Reads the column of the current row; 0 when the row has no such column or holds NULL.
	 */
	public static int getInt(Cursor cursor, String column) {
		// getColumnIndex gives -1 for a column the cursor lacks, which the check below catches
		// before any read.
		int index = cursor.getColumnIndex(column);
		if (index < 0 || cursor.isNull(index)) {
			return 0;
		}
		// Reads the current row, so the cursor must already be positioned on one.
		return cursor.getInt(index);
	}
	
	/**
	 * Reads the column of the current row; null when the row has no such column or holds NULL.
	 */
	public static String getString(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		if (index < 0 || cursor.isNull(index)) {
			return null;
		}
		return cursor.getString(index);
	}
	
	public static boolean insert(SQLiteDatabase db, String table, ContentValues values) {
		// SQLiteDatabase.insert returns -1 on failure instead of throwing.
		return db.insert(table, null, values) != -1;
	}
	
	/**
	 * @return true when at least one row was changed.
	 */
	public static boolean update(SQLiteDatabase db, String table, ContentValues values, String whereClause, String[] whereArgs) {
		// A null whereClause updates every row; a where that matches nothing gives false without
		// any error.
		return db.update(table, values, whereClause, whereArgs) > 0;
	}
	
	/**
	 * @return true when at least one row was deleted.
	 */
	public static boolean delete(SQLiteDatabase db, String table, String whereClause, String[] whereArgs) {
		// A null whereClause deletes every row.
		return db.delete(table, whereClause, whereArgs) > 0;
	}
	
	public static Cursor query(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// ContentResolver.query may return null, so callers check before passing the result to
		// toMapList or processCursor.
		return context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
	}
	
	/**
	 * One map a row, holding the projection's columns as text. The cursor is read to its end and
	 * closed.
	 */
	public static ArrayList<HashMap<String, String>> toMapList(String[] projection, Cursor cursor) {
		ArrayList<HashMap<String, String>> entries = new ArrayList<HashMap<String, String>>();
		// moveToNext starts from the cursor's current position, so rows already passed are
		// skipped; a fresh cursor gives every row.
		while (cursor.moveToNext()) {
			HashMap<String, String> entry = new HashMap<String, String>();
			for (int i = 0; i < projection.length; i++) {
				// Every projection name becomes a key even when its value is null: projection
				// {"a","b"} over two rows gives two maps, each with keys a and b.
				entry.put(projection[i], getString(cursor, projection[i]));
			}
			entries.add(entry);
		}
		// Closed here, so the cursor cannot be used again after this call.
		cursor.close();
		return entries;
	}
	
	/**
	 * Walks every row and logs it. The cursor is left open for the caller to close.
	 */
	public static void processCursor(Cursor cursor) {
		// Leaves the cursor past the last row; walking it again needs moveToPosition(-1) first.
		while (cursor.moveToNext()) {
			Log.d(TAG, DatabaseUtils.dumpCurrentRowToString(cursor));
		}
	}
}
