/*
 * Loads phone-number rows from the contacts provider into ContactInfo entries and loads contact
 * photos. queryAll sorts rows by display name and builds one entry per phone row through
 * fromCursor and getFirstColumn, so a contact with two numbers appears twice with the same contact
 * id. loadPhoto needs no instance: it tries the contact's photo stream first and falls back to the
 * photo blob in the data row named by the photo id.
 */
package com.elvoro.app.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import com.elvoro.app.util.ImageUtils;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class ContactInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Public and static so other code can query the same phone table.
	 */
	public final static Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
	private final String[] projection = new String[] {
		ContactsContract.CommonDataKinds.Phone._ID,
		ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
		ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
		ContactsContract.CommonDataKinds.Phone.NUMBER,
		ContactsContract.CommonDataKinds.Phone.PHOTO_ID
	};
	
	private String[] idColumns = new String[] { ContactsContract.CommonDataKinds.Phone._ID };
	private String[] contactIdColumns = new String[] { ContactsContract.CommonDataKinds.Phone.CONTACT_ID };
	private String[] nameColumns = new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME };
	private String[] numberColumns = new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER };
	private String[] photoIdColumns = new String[] { ContactsContract.CommonDataKinds.Phone.PHOTO_ID };
	
	private transient Context context;
	private String id;
	private String contactId;
	private String displayName;
	private String phoneNumber;
	private String photoId;
	
	public ContactInfo(Context context) {
		this.context = context;
	}
	
	/**
	 * Both paths scale the decoded image to 200 x 200; null means neither the stream nor the data
	 * row gave image bytes, e.g. a row without a blob.
	 */
	public static Drawable loadPhoto(Context context, long contactId, long photoId) {
		Drawable photo = null;
		ContentResolver resolver = context.getContentResolver();
		InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
		if (in != null) {
			photo = ImageUtils.toScaledDrawable(ImageUtils.decodeStream(in), 200, 200);
		} else {
			Cursor cursor = null;
			byte[] bytes = null;
			// Fallback when the contact has no photo stream; photoId must be the id of a data row
			// that holds a Photo.PHOTO blob.
			cursor = resolver.query(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoId), new String[] {
				ContactsContract.CommonDataKinds.Photo.PHOTO
			}, null, null, null);
			// An exception while reading the blob is swallowed, leaving bytes null, and the
			// finally block still closes the cursor.
			try {
				if (cursor.moveToFirst()) {
					bytes = cursor.getBlob(0);
				}
			} catch (Exception e) {
				
			} finally {
				cursor.close();
			}
			if (bytes != null) {
				photo = ImageUtils.toScaledDrawable(ImageUtils.decodeBytes(bytes), 200, 200);
			}
		}
		return photo;
	}
	
	private ContactInfo fromCursor(Cursor cursor) {
		ContactInfo contact = new ContactInfo(context);
		contact.setId(getFirstColumn(idColumns, cursor));
		contact.setContactId(getFirstColumn(contactIdColumns, cursor));
		contact.setDisplayName(getFirstColumn(nameColumns, cursor));
		contact.setPhoneNumber(getFirstColumn(numberColumns, cursor));
		contact.setPhotoId(getFirstColumn(photoIdColumns, cursor));
		return contact;
	}
	
	/**
	 * Returns "" when none of the names is in the cursor.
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
	
	public ArrayList<ContactInfo> queryAll() {
		ArrayList<ContactInfo> infos = new ArrayList<ContactInfo>();
		Cursor cursor = context.getContentResolver().query(ContactInfo.phoneUri, projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " asc");
		while (cursor.moveToNext()) {
			infos.add(fromCursor(cursor));
		}
		cursor.close();
		return infos;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * The same constant for every instance; it does not depend on this entry's ids.
	 */
	public Uri getVCardUri() {
		return ContactsContract.Contacts.CONTENT_VCARD_URI;
	}
	
	public void setContactId(String contactId) {
		this.contactId = contactId;
	}
	
	public String getId() {
		return this.id;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getContactId() {
		return this.contactId;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		// Dashes are removed, so "010-1234-5678" is stored as "01012345678"; the argument must not
		// be null.
		this.phoneNumber = phoneNumber.replace("-", "");
	}
	
	public String getDisplayName() {
		return this.displayName;
	}
	
	public void setPhotoId(String photoId) {
		this.photoId = photoId;
	}
	
	public String getPhoneNumber() {
		return this.phoneNumber;
	}
	
	public String getPhotoId() {
		return this.photoId;
	}
}
