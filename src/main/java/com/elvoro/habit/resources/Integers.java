/*
 * Three named int constants sharing the high half 0x7f07, with low halves 0 to 2.
 */
package com.elvoro.habit.resources;

public final class Integers {
    public static final int abs__max_action_buttons=0x7f070001;
    public static final int google_play_services_version=0x7f070000;
    public static final int num_cols=0x7f070002;
}
