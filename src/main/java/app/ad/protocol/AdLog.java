/*
 * Thin wrappers over android.util.Log; the one-argument forms use the fixed tag so these messages
 * can be filtered together.
 */
package app.ad.protocol;

import android.util.Log;

/**
 * 광고 로그. Calls without a tag log under "AdView".
 */
public final class AdLog {

	private static final String TAG = "AdView";

	/**
	 * Errors always take an explicit tag; there is no default-tag form.
	 */
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void warn(String msg) {
		Log.w(TAG, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}
}
