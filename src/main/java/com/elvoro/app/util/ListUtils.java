/*
 * Helpers for string lists and for the row maps that CursorUtils.toMapList builds.
 */
package com.elvoro.app.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public class ListUtils {
	/**
	 * Keeps the first of each value, in the original order.
	 */
	public static ArrayList<String> removeDuplicates(ArrayList<String> list) {
		// ["b","a","b"] becomes ["b","a"]; a null element is kept once like any other value.
		return new ArrayList<String>(new LinkedHashSet<String>(list));
	}
	
	/**
	 * The value under key of each entry, in order; an entry without one adds nothing.
	 */
	public static ArrayList<String> extractColumn(ArrayList<HashMap<String, String>> entries, String key) {
		ArrayList<String> values = new ArrayList<String>();
		for (int i = 0; i < entries.size(); i++) {
			// A missing key and a null value both read as null here, so both are skipped: rows
			// {k=x}, {k=null} and {} give [x].
			if (entries.get(i).get(key) != null) {
				values.add(entries.get(i).get(key));
			}
		}
		return values;
	}
}
