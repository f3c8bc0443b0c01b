/*
 * Holds two int constants named like two DrawableIds fields but with different values.
 */
package com.elvoro.ids;

public final class LayoutIds {
	
	public static final int bubble_layout_left = 0x7f030017;
	public static final int bubble_layout_right = 0x7f030018;

}
