/*
 * Builds a view intent for the fixed blog page.
 */
package com.elvoro.app.util;

import android.content.Intent;
import android.net.Uri;

public class IntentHelper {
	/**
	 * The blog address the library's blog menu opens (tableactivity2/BaseTableActivity).
	 */
	private final static String BLOG_URL = "http://blog.example/";
	
	/**
	 * A new Intent per call; the caller still has to start it.
	 */
	public static Intent getBrowserIntent() {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(BLOG_URL));
	}
}
