/*
 * Returns the package name of the app the given context belongs to.
 */
package com.elvoro.app.util;

import android.content.Context;

public class AppUtil {
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}
}
