/*
 * Called from Ad.onTouchEvent for every ACTION_DOWN while it is set.
 */
package app.ad.protocol.view;

import android.view.MotionEvent;

/**
 * Told of each touch that starts on the Ad.
 */
public interface TouchRequestListener {

	void onTouchRequest(MotionEvent event);
}
