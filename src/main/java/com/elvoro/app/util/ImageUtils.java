/*
 * Bitmap helpers: decode from a stream or a byte array, and scale a bitmap into a drawable.
 */
package com.elvoro.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
	/**
	 * Closes the stream once it is decoded.
	 */
	public static Bitmap decodeStream(InputStream in) {
		try {
			// BitmapFactory returns null for data it cannot decode.
			return BitmapFactory.decodeStream(in);
		} finally {
			try {
				// A failure while closing is ignored, so the decoded bitmap is still returned.
				in.close();
			} catch (IOException e) {
			}
		}
	}
	
	public static Bitmap decodeBytes(byte[] bytes) {
		// Decodes the whole array; null for data it cannot decode.
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
	
	/**
	 * @return the bitmap scaled to width x height, or null when there is no bitmap (nothing decoded).
	 */
	public static Drawable toScaledDrawable(Bitmap bitmap, int width, int height) {
		if (bitmap == null) {
			return null;
		}
		// Filtering smooths the scaled pixels; the passed bitmap itself is not changed.
		return new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, width, height, true));
	}
}
