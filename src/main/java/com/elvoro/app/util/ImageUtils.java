package com.elvoro.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class ImageUtils {
	public static Bitmap decodeStream(InputStream in) {
		return BitmapFactory.decodeStream(in);
	}
	
	public static Bitmap decodeBytes(byte[] bytes) {
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
	
	/**
	 * @return the bitmap scaled to width x height, or null when there is no bitmap (nothing decoded).
	 */
	public static Drawable toScaledDrawable(Bitmap bitmap, int width, int height) {
		if (bitmap == null) {
			return null;
		}
		return new BitmapDrawable(Bitmap.createScaledBitmap(bitmap, width, height, true));
	}
}
