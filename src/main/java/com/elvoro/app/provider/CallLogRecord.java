/*
 * Loads the device call log, newest call first, into CallLogRecord entries. queryAll runs one
 * query with a fixed projection and passes each row to fromCursor, which reads each column by name
 * through getFirstColumn and keeps the values as strings. The date is the exception: it is parsed
 * as milliseconds and stored already formatted by TimeFormatter.
 */
package com.elvoro.app.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import com.elvoro.app.util.TimeFormatter;

import java.io.Serializable;
import java.util.ArrayList;

public class CallLogRecord implements Serializable {
	public final static int TYPE_INCOMING = CallLog.Calls.INCOMING_TYPE;
	public final static int TYPE_OUTGOING = CallLog.Calls.OUTGOING_TYPE;
	public final static int TYPE_MISSED = CallLog.Calls.MISSED_TYPE;
	public final static int TYPE_REJECTED = 4;
	
	private static final long serialVersionUID = 1L;
	/**
	 * Transient, so on a deserialized record this URI, like context, is null.
	 */
	private final transient Uri callLogUri = CallLog.Calls.CONTENT_URI;
	private final String[] projection = new String[] {
		android.provider.CallLog.Calls._ID, 
		android.provider.CallLog.Calls.CACHED_NAME, 
		android.provider.CallLog.Calls.DATE,
		android.provider.CallLog.Calls.DURATION,
		android.provider.CallLog.Calls.NUMBER,
		android.provider.CallLog.Calls.TYPE
	};
	
	private String[] idColumns = new String[] { CallLog.Calls._ID };
	private String[] nameColumns = new String[] { CallLog.Calls.CACHED_NAME };
	private String[] dateColumns = new String[] { CallLog.Calls.DATE };
	private String[] durationColumns = new String[] { CallLog.Calls.DURATION };
	private String[] numberColumns = new String[] { CallLog.Calls.NUMBER };
	private String[] typeColumns = new String[] { CallLog.Calls.TYPE };
	
	private transient Context context;
	private String id;
	private String name;
	private String date;
	private String duration;
	private String phoneNumber;
	private String callType;
	
	public CallLogRecord(Context context) {
		this.context = context;
	}
	
	/**
	 * The date column goes through Long.parseLong before formatting, so it must hold a number; the
	 * type stays a raw string such as "2" for TYPE_OUTGOING.
	 */
	private CallLogRecord fromCursor(Cursor cursor) {
		CallLogRecord record = new CallLogRecord(context);
		record.setId(getFirstColumn(idColumns, cursor));
		record.setName(getFirstColumn(nameColumns, cursor));
		record.setDate(Long.parseLong(getFirstColumn(dateColumns, cursor)));
		record.setDuration(getFirstColumn(durationColumns, cursor));
		record.setNumber(getFirstColumn(numberColumns, cursor));
		record.setType(getFirstColumn(typeColumns, cursor));
		return record;
	}
	
	/**
	 * Returns "" when no listed name is in the cursor; every name used here is in the projection.
	 */
	private String getFirstColumn(String[] columns, Cursor cursor) {
		for (int i = 0; i < columns.length; i++) {
			int index = cursor.getColumnIndex(columns[i]);
			if (index >= 0) {
				return cursor.getString(index);
			}
		}
		return "";
	}
	
	public ArrayList<CallLogRecord> queryAll() {
		ArrayList<CallLogRecord> records = new ArrayList<CallLogRecord>();
		// Sorting by DATE DESC puts the most recent call at index 0 of the returned list.
		Cursor cursor = context.getContentResolver().query(callLogUri, projection, null, null, android.provider.CallLog.Calls.DATE + " DESC");
		while (cursor.moveToNext()) {
			records.add(fromCursor(cursor));
		}
		cursor.close();
		return records;
	}
	
	public void setDate(long date) {
		this.date =  TimeFormatter.format(date);
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public Uri getCallLogUri() {
		return this.callLogUri;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getId() {
		return this.id;
	}
	
	/**
	 * Kept as the provider's string, which counts whole seconds.
	 */
	public void setDuration(String duration) {
		this.duration = duration;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setNumber(String number) {
		this.phoneNumber = number;
	}
	
	public String getDate() {
		return this.date;
	}
	
	public void setType(String type) {
		this.callType = type;
	}
	
	public String getDuration() {
		return this.duration;
	}
	
	public String getNumber() {
		return this.phoneNumber;
	}
	
	public String getType() {
		return this.callType;
	}
}
