/*
 * Stand-in for SlidingMenu's com.slidingmenu.lib.SlidingMenu, which no package registry serves.
 * It keeps only what this project calls. The menu is a view laid over the content, hidden until
 * toggled: the menu fills the width less the behind offset, a shadow strip at its edge, and the
 * content still shows in the offset. There is no sliding, so fade degree and touch mode are only
 * kept.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class SlidingMenu extends LinearLayout {
    private final View shadow;
    private float fadeDegree;
    private int touchModeAbove;

    public SlidingMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        shadow = new View(context);
        addView(shadow, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    /**
     * Inflates the menu layout in front of the shadow, taking the width the offset leaves.
     */
    public void setMenu(int layoutId) {
        View menu = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(menu, 0, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setShadowWidthRes(int resId) {
        shadow.getLayoutParams().width = getResources().getDimensionPixelSize(resId);
        shadow.requestLayout();
    }

    public void setShadowDrawable(int resId) {
        shadow.setBackgroundResource(resId);
    }

    /**
     * The offset is the part of the content left showing beside the open menu.
     */
    public void setBehindOffsetRes(int resId) {
        setPadding(0, 0, getResources().getDimensionPixelSize(resId), 0);
    }

    /**
     * Only stored here, as is the touch mode below. The library's SlidingMenu fades the menu by
     * this degree while it slides and uses the touch mode to decide where a swipe opens it.
     */
    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
    }

    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }
}
