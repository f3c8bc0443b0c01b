/*
 * Holds int constants named for drawables, as static final fields of a final class with no
 * methods, so callers read them by name only.
 */
package com.elvoro.ids;

public final class DrawableIds {
	
	public static final int bearing_ee = 0x7f02006f;
	public static final int bearing_es = 0x7f020070;
	public static final int bearing_ne = 0x7f020071;
	public static final int bearing_nn = 0x7f020072;
	public static final int bearing_ss = 0x7f020073;
	public static final int bearing_sw = 0x7f020074;
	public static final int bearing_wn = 0x7f020075;
	public static final int bearing_ww = 0x7f020076;
	/**
	 * bubble_layout_left and bubble_layout_right also appear in LayoutIds with other values, so
	 * the two classes' fields are not interchangeable.
	 */
	public static final int bubble_layout_left = 0x7f020077;
	public static final int bubble_layout_right = 0x7f020078;
	public static final int bubble_layout_side = 0x7f020079;
	public static final int mcu_noti_hidden = 0x7f0200b5;

}
