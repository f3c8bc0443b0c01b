/*
 * An immutable value pairing a menu row's title with an icon resource id; both are fixed at
 * construction and only read back.
 */
package com.elvoro.view.lib.sliding;

/**
 * One row of the sliding menu: its title and icon, shown by MenuAdapter.
 */
public class MenuEntry {
    private final String title;
    private final int iconResId;

    public MenuEntry(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }
}
