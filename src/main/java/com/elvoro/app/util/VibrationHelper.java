/*
 * Vibrates the device once for the given number of milliseconds.
 */
package com.elvoro.app.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrationHelper {
	public static void vibrate(Context context, int milliseconds) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Needs the VIBRATE permission; the int widens to the long this call takes.
		vibrator.vibrate(milliseconds);
	}
}
