/*
 * Called from Ad.onTouchEvent for every ACTION_UP while it is set.
 */
package app.ad.protocol.view;

import android.view.MotionEvent;

/**
 * Sees the Ad's touch releases; the result does not consume the touch.
 */
public interface TouchFilter {

	boolean onTouch(MotionEvent event);
}
