/*
 * Tests ContactInfo and ContactQueries against TableProvider registered under the contacts
 * authority, filling the phone, data, groups and per-contact photo tables. Helpers insert phone
 * and data rows, build PNG photos of a chosen color, and read a returned BitmapDrawable's width or
 * center pixel. The tests cover reading contacts, the photo lookup order, event dates, notes,
 * group membership and the clear calls. Several also check that every cursor handed out was
 * closed.
 */
package com.elvoro.app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContactQueriesTest {
	static final Uri CONTACTS = ContactsContract.Contacts.CONTENT_URI;
	Context context;
	TableProvider provider;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		provider = Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
	}

	/**
	 * Takes alternating column names and values. A byte[] value is stored as a blob; anything else
	 * is cast to String, and null passes the cast as a null value.
	 */
	static ContentValues values(Object... pairs) {
		ContentValues cv = new ContentValues();
		for (int i = 0; i < pairs.length; i += 2) {
			if (pairs[i + 1] instanceof byte[]) {
				cv.put((String) pairs[i], (byte[]) pairs[i + 1]);
			} else {
				cv.put((String) pairs[i], (String) pairs[i + 1]);
			}
		}
		return cv;
	}

	void phone(String contactId, String name, String number, String photoId) {
		provider.insert(ContactQueries.PHONE_URI, values("contact_id", contactId, "display_name", name, "data1", number, "photo_id", photoId));
	}

	void data(String id, String contactId, String mime, String data1, String data2, Object data15, String accountType) {
		provider.insert(ContactQueries.DATA_URI, values("_id", id, "contact_id", contactId, "mimetype", mime,
				"data1", data1, "data2", data2, "data15", data15, "account_type", accountType));
	}

	static byte[] png() {
		return png(Color.BLUE);
	}

	/**
	 * A 10x10 bitmap filled with one color and PNG-encoded; color() reads the center pixel at (5,
	 * 5).
	 */
	static byte[] png(int color) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	static int color(Drawable photo) {
		return ((BitmapDrawable) photo).getBitmap().getPixel(5, 5);
	}

	static int width(Drawable photo) {
		return ((BitmapDrawable) photo).getBitmap().getWidth();
	}

	@Test
	public void contactInfoReadsPhoneRowsByName() throws Exception {
		phone("1", "Kim", "010-1234-5678", "7");
		phone("2", "Ahn", "02-555", null);

		java.util.ArrayList<ContactInfo> all = new ContactInfo(context).queryAll();

		assertEquals(2, all.size());
		// Results are ordered by display name, so Ahn comes first; the number comes back with its
		// dashes removed.
		assertEquals("Ahn", all.get(0).getDisplayName());
		assertEquals("2", all.get(0).getId());
		assertEquals("01012345678", all.get(1).getPhoneNumber());
		assertEquals("1", all.get(1).getContactId());
		assertEquals("7", all.get(1).getPhotoId());
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(all.get(0));
	}

	@Test
	public void contactInfoPhotoFallsBackToDataRowThenNull() {
		// Contact 1 has an image in the contacts/1/photo table. Contact 2 has none there, only a
		// Photo data row with _id 7. Contact 3 has neither.
		provider.insert(ContentUris.withAppendedId(CONTACTS, 1).buildUpon().appendPath("photo").build(), values("data15", png()));
		data("7", "2", ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, null, null, png(), null);

		// The 10-pixel PNGs come back 200 wide. Contact 1 gets its contact photo even though photo
		// id 99 does not exist. Contact 2 falls back to data row 7, and contact 3 gets null.
		assertEquals(200, width(ContactInfo.loadPhoto(context, 1, 99)));
		assertEquals(200, width(ContactInfo.loadPhoto(context, 2, 7)));
		assertNull(ContactInfo.loadPhoto(context, 3, 8));
	}

	@Test
	public void eventDatesMarkLunarKeepTypeAndDropDuplicates() {
		phone("1", "Kim", "010-1111", null);
		phone("2", "Kim", "0101111", null);
		String event = ContactQueries.MIME_CONTACT_EVENT;
		// Both phone rows reduce to 0101111, so the events of contacts 1 and 2 count. The type-1
		// row is left out. data15 "1" adds the lunar mark, while "0" or null leaves the date
		// plain. The repeated 1999-05-05 appears once, and the empty date is dropped.
		data("1", "1", event, "2000-01-02", "3", "1", null);
		data("2", "1", event, "1999-05-05", "3", null, null);
		data("3", "1", event, "1980-12-12", "1", "0", null);
		data("4", "2", event, "1999-05-05", "3", "0", null);
		data("5", "2", event, "", "3", null, null);

		assertEquals(Arrays.asList("2000-01-02(음력)", "1999-05-05"),
				ContactQueries.getEventDates(context, "010-1111", ContactQueries.EVENT_TYPE_BIRTHDAY));
	}

	@Test
	public void notesAreNonEmptyAndUnique() {
		phone("1", "Kim", "0101111", null);
		phone("2", "Lee", "010-1111", null);
		phone("3", "Park", "0102222", null);
		data("1", "1", ContactQueries.MIME_NOTE, "friend", null, null, null);
		data("2", "2", ContactQueries.MIME_NOTE, "friend", null, null, null);
		data("3", "2", ContactQueries.MIME_NOTE, "", null, null, null);
		data("4", "2", ContactQueries.MIME_NOTE, "met at school", null, null, null);
		data("5", "3", ContactQueries.MIME_NOTE, "other", null, null, null);

		// Contacts 1 and 2 share the number once dashes are removed, so their notes merge. The
		// second "friend" and the empty note drop out, first-seen order is kept, and contact 3's
		// note is excluded.
		assertEquals(Arrays.asList("friend", "met at school"), ContactQueries.getNotes(context, "010-1111"));
	}

	@Test
	public void groupMembershipNeedsAccountTypeAndTitle() {
		phone("1", "Kim", "0101111", null);
		data("1", "1", ContactQueries.MIME_GROUP_MEMBERSHIP, "9", null, null, ContactQueries.ACCOUNT_TYPE_GOOGLE);
		data("2", "1", ContactQueries.MIME_GROUP_MEMBERSHIP, "8", null, null, ContactQueries.ACCOUNT_TYPE_SAMSUNG_PHONE);
		provider.insert(ContactQueries.GROUPS_URI, values("_id", "9", "title", "Family"));
		provider.insert(ContactQueries.GROUPS_URI, values("_id", "8", "title", "Work"));

		// Membership needs a data row with the matching account type whose group id names a group
		// with that title. Work's row has a different account type, and 010-2222 has no phone row
		// at all.
		assertTrue(ContactQueries.hasGroupMembership(context, "010-1111", ContactQueries.ACCOUNT_TYPE_GOOGLE, "Family"));
		assertFalse(ContactQueries.hasGroupMembership(context, "010-1111", ContactQueries.ACCOUNT_TYPE_GOOGLE, "Work"));
		assertFalse(ContactQueries.hasGroupMembership(context, "010-2222", ContactQueries.ACCOUNT_TYPE_GOOGLE, "Family"));
		// TableProvider keeps every cursor it returned, so this proves each query closed its
		// cursor.
		for (Cursor cursor : provider.cursors) {
			assertTrue(cursor.isClosed());
		}
	}

	@Test
	public void photoForPhonePrefersAnyContactPhotoOverDataPhotos() {
		phone("1", "Kim", "0101111", "7");
		phone("2", "Kim", "010-1111", null);
		data("7", "1", ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, null, null, png(), null);

		// With only the Photo data row, the result is 256 wide. An unknown number gives null, and
		// so does a contact with no photo of either kind.
		assertEquals(256, width(ContactQueries.loadPhotoForPhone(context, "0101111")));
		assertNull(ContactQueries.loadPhotoForPhone(context, "0109999"));
		phone("3", "Lee", "010-3333", null);
		assertNull(ContactQueries.loadPhotoForPhone(context, "0103333"));

		provider.insert(ContentUris.withAppendedId(CONTACTS, 2).buildUpon().appendPath("photo").build(), values("data15", png(Color.RED)));
		// Once contact 2 gets a contact photo, that red image is returned over the blue data
		// photo, even though only contact 1 carries a photo id.
		assertEquals(Color.RED, color(ContactQueries.loadPhotoForPhone(context, "0101111")));
	}

	@Test
	public void clearCallsReadMatchingRowsCloseThemAndDeleteNothing() {
		phone("1", "Kim", "010-1111", null);
		phone("2", "Lee", "0102222", null);
		data("1", "1", ContactQueries.MIME_GROUP_MEMBERSHIP, "9", null, null, ContactQueries.ACCOUNT_TYPE_GOOGLE);
		data("2", "2", ContactQueries.MIME_GROUP_MEMBERSHIP, "8", null, null, ContactQueries.ACCOUNT_TYPE_GOOGLE);
		data("3", "2", ContactQueries.MIME_NOTE, "note", null, null, null);
		// Clearing first makes the counts below include only CursorUtils lines from these two
		// calls.
		ShadowLog.clear();

		ContactQueries.clearGroupMemberships(context);
		// One log line per membership row (two), then one more for the single phone row matching
		// 0101111.
		assertEquals(2, ShadowLog.getLogsForTag("CursorUtils").size());
		ContactQueries.clearContactsByPhone(context, "0101111");
		assertEquals(3, ShadowLog.getLogsForTag("CursorUtils").size());

		for (Cursor cursor : provider.cursors) {
			assertTrue(cursor.isClosed());
		}
		// The clear calls only read: the data and phone tables still hold every row.
		assertEquals(3, provider.query(ContactQueries.DATA_URI, null, null, null, null).getCount());
		assertEquals(2, provider.query(ContactQueries.PHONE_URI, null, null, null, null).getCount());
	}
}
