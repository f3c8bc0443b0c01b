/*
 * Backs Robolectric provider tests with one in-memory SQLite database per provider instance.
 * insert creates the table a URI maps to and stores the values, and query resolves the table plus
 * any id filter. update and delete pass straight to SQLite on the same table name, with no id
 * filter.
 */
package com.elvoro.app.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Test stand-in for the system's contacts, call log and browser providers. Each path keeps its rows
 * in an in-memory SQLite table named after its non-numeric segments ("data/phones" is data_phones,
 * "contacts/5/photo" is contacts_photo); a numeric segment selects rows by _id. Tables are made by
 * the first insert, with the columns it carries. Every cursor handed out is kept.
 */
public class TableProvider extends ContentProvider {
	private SQLiteDatabase db;
	public final ArrayList<Cursor> cursors = new ArrayList<Cursor>();

	@Override
	public boolean onCreate() {
		// create(null) opens an in-memory database, so rows live only as long as this provider
		// instance.
		db = SQLiteDatabase.create(null);
		return true;
	}

	private static String table(Uri uri) {
		StringBuilder name = new StringBuilder();
		for (String segment : uri.getPathSegments()) {
			if (!segment.matches("\\d+")) {
				name.append(name.length() == 0 ? "" : "_").append(segment);
			}
		}
		return name.toString();
	}

	private static String id(Uri uri) {
		for (String segment : uri.getPathSegments()) {
			if (segment.matches("\\d+")) {
				return segment;
			}
		}
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		Cursor cursor;
		// A table that was never inserted into does not exist in SQLite. In that case an empty
		// MatrixCursor with the requested columns is returned instead.
		Cursor exists = db.rawQuery("select 1 from sqlite_master where name = ?", new String[] { table(uri) });
		boolean known = exists.getCount() > 0;
		exists.close();
		if (!known) {
			cursor = new MatrixCursor(projection == null ? new String[0] : projection);
		} else {
			String id = id(uri);
			if (id != null) {
				// For example, contacts/5/photo with selection "x = ?" and args {a} becomes "_id =
				// ? and (x = ?)" with {5, a}. The id is prepended so the placeholders stay in
				// order.
				selection = "_id = ?" + (selection == null ? "" : " and (" + selection + ")");
				ArrayList<String> all = new ArrayList<String>();
				all.add(id);
				if (args != null) {
					all.addAll(java.util.Arrays.asList(args));
				}
				args = all.toArray(new String[0]);
			}
			cursor = db.query(table(uri), projection, selection, args, null, null, sortOrder);
		}
		// Both kinds of cursor are recorded, empty ones included, so tests can check that each was
		// closed.
		cursors.add(cursor);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		StringBuilder columns = new StringBuilder("_id integer primary key");
		for (String key : values.keySet()) {
			if (!key.equals("_id")) {
				// data15 holds image bytes, so it is a blob; every other column is text. Once a
				// table exists, "if not exists" makes later inserts keep its first set of columns.
				columns.append(", ").append(key).append(key.equals("data15") ? " blob" : " text");
			}
		}
		db.execSQL("create table if not exists " + table(uri) + " (" + columns + ")");
		// The returned URI ends in the new row id, or -1 if the SQLite insert failed.
		return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return db.update(table(uri), values, selection, args);
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete(table(uri), selection, args);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
