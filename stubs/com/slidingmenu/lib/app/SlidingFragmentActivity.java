/*
 * Stand-in for SlidingMenu's com.slidingmenu.lib.app.SlidingFragmentActivity, which no package
 * registry serves. It keeps only what this project calls: the behind view is put in the window at
 * once, over the content, so fragments can be placed in it during onCreate; toggleMenu shows or
 * hides it.
 */
package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.slidingmenu.lib.SlidingMenu;

/**
 * The menu is an overlay that toggleMenu shows or hides at once, whereas SlidingMenu's own
 * activity slides the content aside with an animation.
 */
public class SlidingFragmentActivity extends SherlockFragmentActivity {
    private SlidingMenu slidingMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
    }

    /**
     * Call after setContentView, so the menu lies over the content.
     */
    public void setBehindContentView(int layoutId) {
        slidingMenu.setMenu(layoutId);
        addContentView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    public void toggleMenu() {
        slidingMenu.setVisibility(slidingMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
