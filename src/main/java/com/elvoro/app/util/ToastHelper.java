/*
 * Short user feedback: toasts with text or an icon, a one-button dialog, and a toast that reports
 * a boolean result.
 */
package com.elvoro.app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

public class ToastHelper {
	public static void show(Context context, String message) {
		// The short duration, against showMessage's long one.
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
	
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * A toast that shows only the given drawable.
	 */
	public static void showIcon(Context context, int drawableResId) {
		ImageView image = new ImageView(context);
		image.setImageResource(drawableResId);
		// Built without makeText, so the image view is the toast's only content.
		Toast toast = new Toast(context);
		toast.setView(image);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
	
	/**
	 * A dialog with one button, which only closes it.
	 */
	public static void showDialog(Context context, String title, String message, String button) {
		// The context must be able to host a dialog, such as an Activity.
		new AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(button, null)
			.show();
	}
	
	/**
	 * Toasts okMessage or failMessage and hands ok back.
	 */
	public static boolean showResult(boolean ok, Context context, String okMessage, String failMessage) {
		show(context, ok ? okMessage : failMessage);
		// Returning ok lets a caller toast and return in one statement, as in return
		// showResult(saved, ...).
		return ok;
	}
}
