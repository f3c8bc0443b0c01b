/*
 * Tests CallLogRecord.queryAll against TableProvider registered under the call log authority. call
 * inserts one row with every value stored as text and a fixed duration of 42.
 */
package com.elvoro.app.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.provider.CallLog;

import com.elvoro.app.util.TimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CallLogRecordTest {
	TableProvider provider;

	@Before
	public void setUp() {
		provider = Robolectric.setupContentProvider(TableProvider.class, CallLog.AUTHORITY);
	}

	void call(String name, String date, String number, int type) {
		ContentValues cv = new ContentValues();
		cv.put(CallLog.Calls.CACHED_NAME, name);
		cv.put(CallLog.Calls.DATE, date);
		cv.put(CallLog.Calls.DURATION, "42");
		cv.put(CallLog.Calls.NUMBER, number);
		cv.put(CallLog.Calls.TYPE, String.valueOf(type));
		provider.insert(CallLog.Calls.CONTENT_URI, cv);
	}

	@Test
	public void readsTheCallLogNewestFirstWithFormattedDates() throws Exception {
		call("Kim", "1600000000000", "0101111", CallLogRecord.TYPE_INCOMING);
		call("Lee", "1700000000000", "0102222", CallLogRecord.TYPE_MISSED);

		// Rows come back newest first, so Lee (1700000000000) precedes Kim. The date passes
		// through TimeFormatter, and the type comes back as its number in text.
		ArrayList<CallLogRecord> records = new CallLogRecord(RuntimeEnvironment.getApplication()).queryAll();

		assertEquals(2, records.size());
		assertEquals("Lee", records.get(0).getName());
		assertEquals(TimeFormatter.format(1700000000000L), records.get(0).getDate());
		assertEquals("0102222", records.get(0).getNumber());
		assertEquals("3", records.get(0).getType());
		assertEquals("42", records.get(0).getDuration());
		assertEquals("Kim", records.get(1).getName());
		// writeObject throws NotSerializableException if the record cannot be serialized.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(records.get(0));
	}

	/**
	 * A null date fails number parsing, so queryAll throws NumberFormatException instead of
	 * skipping the row.
	 */
	@Test(expected = NumberFormatException.class)
	public void aRowWithoutDateThrows() {
		call("Kim", null, "0101111", CallLogRecord.TYPE_INCOMING);
		new CallLogRecord(RuntimeEnvironment.getApplication()).queryAll();
	}
}
