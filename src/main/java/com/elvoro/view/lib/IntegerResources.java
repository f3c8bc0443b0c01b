/*
 * Names three int constants with high bits 0x7f07, listed by name rather than by value.
 */
package com.elvoro.view.lib;

public final class IntegerResources {
    public static final int abs__max_action_buttons = 0x7f070001;
    public static final int google_play_services_version = 0x7f070000;
    public static final int num_cols = 0x7f070002;
}
