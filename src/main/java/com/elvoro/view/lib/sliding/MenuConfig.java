/*
 * Carries what SlidingActivity needs: the layout id, the MenuFragment placed behind the content,
 * and optional header and footer texts. The texts stay null with the two-argument constructor,
 * which makes SlidingActivity use the plain layout.
 */
package com.elvoro.view.lib.sliding;

import android.content.Context;

public class MenuConfig {
    private String headerText;
    private String footerText;
    private int layoutId;
    private MenuFragment fragment;

    public MenuConfig(MenuFragment fragment, int layoutId){
        this.fragment = fragment;
        this.layoutId = layoutId;
    }

    public MenuConfig(MenuFragment fragment, int layoutId, Context ctx, String headerText, String footerText){
        this.fragment = fragment;
        this.layoutId = layoutId;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public String getHeaderText() {
        return headerText;
    }
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
    public void setFragment(MenuFragment fragment) {
        this.fragment = fragment;
    }
    public String getFooterText() {
        return footerText;
    }
    public int getLayoutId() {
        return layoutId;
    }
    /**
     * The fragment is handed to FragmentTransaction.replace on a fresh start, so it must be set by
     * then.
     */
    public MenuFragment getFragment() {
        return fragment;
    }
}
