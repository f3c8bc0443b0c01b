package com.elvoro.app.provider;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import com.elvoro.app.util.CursorUtils;
import com.elvoro.app.util.ImageUtils;
import com.elvoro.app.util.ListUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static lookups keyed by phone number. Numbers are compared with dashes removed on both sides, so
 * "010-1234" matches a stored "0101234".
 */
public class ContactQueries {
	public final static String MIME_CONTACT_EVENT = ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE;
	public final static String MIME_NOTE = ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE;
	public final static String MIME_GROUP_MEMBERSHIP = ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE;
	
	public final static String ACCOUNT_TYPE_GOOGLE = "com.google";
	public final static String ACCOUNT_TYPE_SAMSUNG_PHONE = "vnd.sec.contact.phone";
	
	public final static String EVENT_TYPE_BIRTHDAY = "3";
	public final static String EVENT_TYPE_ANNIVERSARY = "1";
	
	/**
	 * In getEventDates, DATA15 equal to FLAG_ON adds the lunar mark. Any other value, or null,
	 * adds the value unmarked.
	 */
	private final static String FLAG_OFF = "0";
	private final static String FLAG_ON = "1";
	
	public final static Uri PHONE_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
	public final static Uri CONTACTS_URI = ContactsContract.Contacts.CONTENT_URI;
	public final static Uri DATA_URI = ContactsContract.Data.CONTENT_URI;
	public final static Uri GROUPS_URI = ContactsContract.Groups.CONTENT_URI;
	
	/**
	 * Load the contact photo of the given contact id, resized to 256 x 256.
	 * @return resized photo or null if no photo.
	 */
	private static Drawable loadContactPhoto(Context context, long contactId) {
		InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
		return in != null ? ImageUtils.toScaledDrawable(ImageUtils.decodeStream(in), 256, 256) : null;
	}
	
	/**
	 * get contact event dates that match event type, for contacts with the given phone number.
	 * 1, Query event dates of each contact id and event type
	 * 2, If event flag is not null and equals one, add event date with lunar mark.
	 * 3, If event flag is null or event flag not equals one, add event date without mark.
	 * @return event dates without duplicates
	 */
	public static ArrayList<String> getEventDates(Context context, String phoneNumber, String eventType) {
		ArrayList<String> contactIds = findContactIds(context, phoneNumber);
		String[] projection = new String[] {
			ContactsContract.CommonDataKinds.Event.START_DATE,
			ContactsContract.CommonDataKinds.Event.TYPE,
			ContactsContract.Data.DATA15
		};
		
		ArrayList<String> eventDates = new ArrayList<String>();
		// Runs one Data query per contact id, filtered to event rows by MIME type. The ids come
		// from phone rows, so the same contact can repeat, and duplicates are removed at the end.
		for (int i = 0; i < contactIds.size(); i++) {
			String[] selectionArgs = new String[] { contactIds.get(i), MIME_CONTACT_EVENT };
			Cursor cursor = CursorUtils.query(context, DATA_URI, projection, ContactsContract.CommonDataKinds.Event.CONTACT_ID + " = ? and " + ContactsContract.Data.MIMETYPE + " = ?", selectionArgs, null);
			ArrayList<HashMap<String, String>> entries = CursorUtils.toMapList(projection, cursor);
			
			ArrayList<String> dates = new ArrayList<String>();
			for (int j = 0; j < entries.size(); j++) {
				// A row is kept only when its type text equals eventType, for example "3", and the
				// value taken from it is non-empty. A null type in a row throws.
				if (entries.get(j).get(ContactsContract.CommonDataKinds.Event.TYPE).equals(eventType) &&
					entries.get(j).get(ContactsContract.CommonDataKinds.Event.START_DATE) != null &&
					entries.get(j).get(ContactsContract.CommonDataKinds.Event.START_DATE).length() != 0) {
					if (entries.get(j).get(ContactsContract.Data.DATA15) != null) {
						if (entries.get(j).get(ContactsContract.Data.DATA15).equals(FLAG_ON)) {
							dates.add(entries.get(j).get(ContactsContract.CommonDataKinds.Event.START_DATE) + "(음력)");
						} else {
							dates.add(entries.get(j).get(ContactsContract.CommonDataKinds.Event.START_DATE));
						}
					} else {
						dates.add(entries.get(j).get(ContactsContract.CommonDataKinds.Event.START_DATE));
					}
				}
			}
			for (int j = 0; j < dates.size(); j++) {
				eventDates.add(dates.get(j));
			}
		}
		return ListUtils.removeDuplicates(eventDates);
	}
	
	public static void clearGroupMemberships(Context context) {
		// Selects every group-membership row across all contacts, with no contact filter.
		String where 				= ContactsContract.Data.MIMETYPE + " = ?";
		String[] selectionArgs 		= new String[] { MIME_GROUP_MEMBERSHIP };
		
		// The cursor is handed to CursorUtils.processCursor and then closed here after that call
		// returns.
		Cursor cursor = CursorUtils.query(context, DATA_URI, null, where, selectionArgs, null);
		CursorUtils.processCursor(cursor);
		cursor.close();
	}
	
	public static void clearContactsByPhone(Context context, String phoneNumber) {
		String[] projection 		= new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME };
		// SQL REPLACE strips dashes from the stored number to match the argument, which is
		// stripped in Java. Other separators such as spaces still prevent a match.
		String where 				= "REPLACE(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ", \"-\", \"\") = ?";
		String[] selectionArgs 		= new String[] { phoneNumber.replace("-", "") };

		Cursor cursor = CursorUtils.query(context, PHONE_URI, projection, where, selectionArgs, null);
		CursorUtils.processCursor(cursor);
		cursor.close();
	}
	
	/**
	 * check whether a contact with the given phone number belongs to a group with the given title.
	 * 1, Find contact ids belong to given member phone number.
	 * 2, Feed on contact query, get group membership with given account type & get group ids.
	 * 3, Feed on group query, check group titles of given group ids.
	 * @return true if one of the groups has the given title.
	 */
	public static boolean hasGroupMembership(Context context, String number, String accountType, String groupTitle) {
		ArrayList<String> contactIds = findContactIds(context, number);
		String[] projection = new String[] {
			ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID
		};
		
		ArrayList<String> groupIds = new ArrayList<String>();
		for (int i = 0; i < contactIds.size(); i++) {
			// ACCOUNT_TYPE is part of the filter, so memberships under other account types are
			// ignored.
			String[] selectionArgs = new String[] { contactIds.get(i), MIME_GROUP_MEMBERSHIP, accountType };
			Cursor cursor = CursorUtils.query(context, 
						DATA_URI, 
						projection, 
						ContactsContract.CommonDataKinds.GroupMembership.CONTACT_ID + 
							" = ?" +
							" and " + ContactsContract.CommonDataKinds.GroupMembership.MIMETYPE +
							" = ?" + " and " + ContactsContract.RawContacts.ACCOUNT_TYPE + " = ? ",
						selectionArgs, null);
			ArrayList<HashMap<String, String>> entries = CursorUtils.toMapList(projection, cursor);
			
			ArrayList<String> ids = new ArrayList<String>();
			for (int j = 0; j < entries.size(); j++) {
				// Null or empty group ids are skipped.
				if (entries.get(j).get(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID) != null &&
					entries.get(j).get(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID).length() != 0) {
					ids.add(entries.get(j).get(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID));
				}
			}
			for (int j = 0; j < ids.size(); j++) {
				groupIds.add(ids.get(j));
			}
		}
		// Ids are deduplicated across contacts first, so each group title is queried once.
		return hasGroupTitle(context, ListUtils.removeDuplicates(groupIds), groupTitle);
	}
	
	/**
	 * check whether one of the given groups has the given group title.
	 */
	private static boolean hasGroupTitle(Context context, ArrayList<String> groupIds, String title) {
		String[] projection = new String[] { android.provider.ContactsContract.Groups.TITLE };

		boolean hasTitle = false;
		// Stops at the first group whose id and title both match exactly. An empty id list returns
		// false.
		for (int i = 0; i < groupIds.size(); i++) {
			String[] selectionArgs = new String[] { groupIds.get(i), title };
			Cursor cursor = CursorUtils.query(context, GROUPS_URI, projection, ContactsContract.Groups._ID + " = ? and " + ContactsContract.Groups.TITLE + " = ? ", selectionArgs, null);
			int count = cursor.getCount();
			cursor.close();
			if (count > 0) {
				hasTitle = true;
				break;
			}
		}
		return hasTitle;
	}
	
	/**
	 * Query data photo to find byte array of given id.
	 *  get photo from byte array, resize it to 256 x 256
	 * @return resized photo of given size or null if no photo.
	 */
	private static Drawable loadDataPhoto(Context context, long photoId) {
		Drawable photo = null;
		byte[] bytes = null;
		
		Cursor cursor = context.getContentResolver().query(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoId), new String[] {
					ContactsContract.CommonDataKinds.Photo.PHOTO
				}, null, null, null);
		// Any error while reading the blob leaves bytes null, so the method returns null. The
		// cursor is closed in every case.
		try {
			if (cursor.moveToFirst()) {
				bytes = cursor.getBlob(0);
			}
		} catch (Exception e) {
		} finally {
			cursor.close();
		}
		if (bytes != null) {
			photo = ImageUtils.toScaledDrawable(ImageUtils.decodeBytes(bytes), 256, 256);
		}
		return photo;
	}
	
	/**
	 * find contact ids of the given phone number, ignoring dashes.
	 * @return ArrayList<String> of contact ids.
	 */
	public static ArrayList<String> findContactIds(Context context, String phoneNumber) {
		// Every matching phone row contributes one id. A contact that stores the same number twice
		// is listed twice.
		String[] projection = new String[] { ContactsContract.CommonDataKinds.Phone.CONTACT_ID	};
		String where = "REPLACE(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ", \"-\", \"\") = ?" ;
		String[] selectionArgs = new String[]{ phoneNumber.replace("-", "") };
		
		Cursor cursor = CursorUtils.query(context, PHONE_URI, projection, where, selectionArgs, null);
		return ListUtils.extractColumn(CursorUtils.toMapList(projection, cursor), ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
	}
	
	/**
	 * find photo ids of the given phone number, ignoring dashes.
	 * @return ArrayList<String> of photo ids.
	 */
	public static ArrayList<String> findPhotoIds(Context context, String phoneNumber) {
		String[] projection = new String[] { ContactsContract.CommonDataKinds.Phone.PHOTO_ID };
		String where = "REPLACE(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ", \"-\", \"\") = ?" ;
		String[] selectionArgs = new String[]{ phoneNumber.replace("-", "") };
		
		Cursor cursor = CursorUtils.query(context, PHONE_URI, projection, where, selectionArgs, null);
		return ListUtils.extractColumn(CursorUtils.toMapList(projection, cursor), ContactsContract.CommonDataKinds.Phone.PHOTO_ID);
	}
	
	/**
	 * find display names of the given phone number, ignoring dashes.
	 */
	public static ArrayList<String> findDisplayNames(Context context, String phoneNumber) {
		String[] projection = new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME };
		String where = "REPLACE(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ", \"-\", \"\") = ?" ;
		String[] selectionArgs = new String[]{ phoneNumber.replace("-", "") };
		
		Cursor cursor = CursorUtils.query(context, PHONE_URI, projection, where, selectionArgs, null);
		return ListUtils.extractColumn(CursorUtils.toMapList(projection, cursor), ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
	}
	
	/**
	 * get notes(description) data of contacts with the given phone number
	 * @return non-empty notes without duplicates
	 */
	public static ArrayList<String> getNotes(Context context, String phoneNumber) {
		ArrayList<String> contactIds = findContactIds(context, phoneNumber);
		String[] projection = new String[] { ContactsContract.CommonDataKinds.Note.NOTE };
		
		ArrayList<String> notes = new ArrayList<String>();
		for (int i = 0; i < contactIds.size(); i++) {
			String[] selectionArgs = new String[] { contactIds.get(i), MIME_NOTE };
			Cursor cursor = CursorUtils.query(context, DATA_URI, projection, ContactsContract.CommonDataKinds.Note.CONTACT_ID + " = ? and " + ContactsContract.Data.MIMETYPE + " = ?", selectionArgs, null);
			ArrayList<HashMap<String, String>> entries = CursorUtils.toMapList(projection, cursor);
			
			ArrayList<String> descriptions = new ArrayList<String>();
			for (int j = 0; j < entries.size(); j++) {
				if (entries.get(j).get(ContactsContract.CommonDataKinds.Note.NOTE) != null &&
					entries.get(j).get(ContactsContract.CommonDataKinds.Note.NOTE).length() != 0) {
					descriptions.add(entries.get(j).get(ContactsContract.CommonDataKinds.Note.NOTE));
				}
			}
			for (int j = 0; j < descriptions.size(); j++) {
				notes.add(descriptions.get(j));
			}
		}
		return ListUtils.removeDuplicates(notes);
	}
	
	/**
	 * Returns the first photo found for the phone number:
	 * contact photos first, then photo data rows.
	 */
	public static Drawable loadPhotoForPhone(Context context, String phoneNumber) {
		Drawable photo = null;
		
		// All contact photos are tried before any photo data row, so a contact's own photo wins
		// even if it belongs to a later contact id.
		ArrayList<String> contactIds = findContactIds(context, phoneNumber);
		for (int i = 0; i < contactIds.size(); i++) {
			// Each id is parsed with Long.parseLong, so a non-numeric id throws
			// NumberFormatException.
			photo = loadContactPhoto(context, Long.parseLong(contactIds.get(i)));
			if (photo != null) {
				return photo;
			}
		}
		
		// This fallback runs only when no matching contact had a photo stream.
		ArrayList<String> photoIds = findPhotoIds(context, phoneNumber);
		for (int i = 0; i < photoIds.size(); i++) {
			photo = loadDataPhoto(context, Long.parseLong(photoIds.get(i)));
			if (photo != null) {
				return photo;
			}
		}
		return null;
	}
}
