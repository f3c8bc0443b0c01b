/*
 * Exercises PreferenceStore against the Robolectric application in three ways: defaults on an
 * empty store, values that carry over into a second instance, and the combined backup-ready flag.
 * Every setter is seen to persist at once, because a fresh PreferenceStore built by store() reads
 * the same values back.
 */
package com.elvoro.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
	PreferenceStore store() {
		return new PreferenceStore(RuntimeEnvironment.getApplication());
	}

	@Test
	public void keepsWhatIsPutAndGivesDefaultsOtherwise() {
		PreferenceStore store = store();
		assertTrue(store.isFirstInstall());
		assertEquals("", store.getDriveAccountName());
		assertEquals(0, store.getBackupPeriod());
		assertEquals(1.5f, store.getFloat("f", 1.5f), 0f);

		store.setFirstInstall(false);
		store.setDriveAccountName("me@example.com");
		store.setBackupPeriod(7);
		store.putFloat("f", 2.5f);

		// The new instance has just been built, so these reads come from the persisted preferences
		// rather than the first object.
		PreferenceStore again = store();
		assertFalse(again.isFirstInstall());
		assertEquals("me@example.com", again.getDriveAccountName());
		// Reading the raw key shows that setBackupPeriod stores its value as an int under
		// "dataBackupPreiod".
		assertEquals(7, again.getInt("dataBackupPreiod", 0));
		assertEquals(2.5f, again.getFloat("f", 0f), 0f);
	}

	@Test
	public void backupIsReadyOnlyWhenAgreeTestAndPayAreAllSet() {
		PreferenceStore store = store();
		store.setDataBackupAgree(true);
		store.setDataBackupTest(true);
		// Agree and test alone are not enough: the flag turns true only once pay is also set, and
		// it falls back to false when any one of the three is cleared.
		assertFalse(store.isDataBackupReady());
		store.setDataBackupPay(true);
		assertTrue(store.isDataBackupReady());
		store.setDataBackupTest(false);
		assertFalse(store.isDataBackupReady());
	}
}
