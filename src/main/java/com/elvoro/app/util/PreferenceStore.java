/*
 * Wraps the app's default SharedPreferences with named keys for first install, the Drive account
 * and data backup settings. Every put method writes through its own editor and calls commit, which
 * finishes the write before returning. The typed setters and getters each pair one key with a put
 * or get call and a default.
 */
package com.elvoro.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
	public SharedPreferences prefs;
	
	/**
	 * These strings name values already saved on the device, so renaming one leaves earlier values
	 * unreadable under the new key.
	 */
	public final String firstInstallKey 			= "firstInstall";
	public final String driveAccountKey 			= "driveAccountName";
	
	public final String backupAgreeKey 			= "dataBackupAgree";
	public final String backupTestKey 				= "dataBackupTest";
	public final String backupPayKey 				= "dataBackupPay";
	public final String backupPeriodKey 			= "dataBackupPreiod";
	public final String backupDayTimeKey 			= "dataBackupDayTime";
	public final String backupBackupTimeKey 		= "dataBackupBackupTime";
	public final String backupRestoreTimeKey 		= "dataBackupRestoreTime";
	
	public static final int STATUS_IDLE = 0;
	public static final int STATUS_RUNNING = 1;
	public static final int STATUS_DONE = 2;
	
	/**
	 * Uses the default preferences file of the Context's package, shared with any other code
	 * reading default preferences.
	 */
	public PreferenceStore(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	/**
	 * Reading a key with another type than it was written with throws ClassCastException, so each
	 * key must keep one type.
	 */
	public float getFloat(String key, float defaultValue) {
		return prefs.getFloat(key, defaultValue);
	}
	
	public int getInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}
	
	/**
	 * A missing key reads as "".
	 */
	public String getString(String key) {
		return prefs.getString(key, "");
	}
	
	public void setBackupPeriod(int period) {
		putInt(backupPeriodKey, period);
	}
	
	public void putString(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public void setFirstInstall(boolean install) {
		putBoolean(firstInstallKey, install);
	}
	
	public boolean isFirstInstall() {
		// Defaults to true, so a fresh install reports true until setFirstInstall(false) is
		// stored.
		return getBoolean(firstInstallKey, true);
	}
	
	public boolean getBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}
	
	public void setDriveAccountName(String name) {
		putString(driveAccountKey, name);
	}
	
	public void putFloat(String key, float value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putFloat(key, value);
		editor.commit();
	}
	
	public void putInt(String key, int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	public void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public void setDataBackupAgree(boolean isBackupAgree) {
		putBoolean(backupAgreeKey, isBackupAgree);
	}
	
	public boolean isDataBackupAgree() {
		return getBoolean(backupAgreeKey, false);
	}
	
	public void setBackupDayTime(String backupDayTime) {
		putString(backupDayTimeKey, backupDayTime);
	}
	
	public void setDataBackupTest(boolean isBackupTest) {
		putBoolean(backupTestKey, isBackupTest);
	}
	
	public boolean isDataBackupTest() {
		return getBoolean(backupTestKey, false);
	}
	
	public String getDriveAccountName() {
		return getString(driveAccountKey);
	}
	
	public void setBackupBackupTime(String backupTime) {
		putString(backupBackupTimeKey, backupTime);
	}
	
	public void setDataBackupPay(boolean isBackupPay) {
		putBoolean(backupPayKey, isBackupPay);
	}
	
	public void setRestoreTime(String restoreTime) {
		putString(backupRestoreTimeKey, restoreTime);
	}
	
	public boolean isDataBackupPay() {
		return getBoolean(backupPayKey, false);
	}
	
	public boolean isDataBackupReady() {
		// True only when the agree, test and pay flags are all stored as true; each defaults to
		// false, so a fresh store reports false.
		return getBoolean(backupAgreeKey, false) &&
			   getBoolean(backupTestKey, false) &&
			   getBoolean(backupPayKey, false);
	}
	
	public int getBackupPeriod() {
		// 0 when no period has been stored.
		return getInt(backupPeriodKey, 0);
	}
	
	public String getBackupDayTime() {
		return getString(backupDayTimeKey);
	}
	
	public String getBackupBackupTime() {
		return getString(backupBackupTimeKey);
	}
	
	public String getRestoreTime() {
		return getString(backupRestoreTimeKey);
	}
}
