/*
 * Constants for two dimension resource ids used by the view library.
 */
package com.elvoro.view.lib;

/**
 * Dimension ids under the type prefix 0x7f08, pinned in res/values/public.xml like the other
 * resource classes here.
 */
public final class DimenResources {
    /**
     * Each value must match its entry in res/values/public.xml, or lookups through it resolve to
     * another resource.
     */
    public static final int shadow_width = 0x7f08000f;
    public static final int slidingmenu_offset = 0x7f080010;
}
