/*
 * A TextView that shows one AdInfo's description and routes its own events to listeners the host
 * sets: loading and posting from show, touches from onTouchEvent, clicks from performClick and
 * drawing failures from onDraw. Every listener is optional and its setter replaces the previous
 * one rather than adding another. The ad field gates clicks, and the refresh flag is only stored
 * for the host to read.
 */
package app.ad.protocol.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Stand-in for the ad network's creative view: the creative is not drawn, the ad's description
 * is shown as plain text. Clicks stay blocked until an ad is shown.
 */
public class Ad extends TextView {

	/**
	 * Null until the first show; isClickBlocked reads it.
	 */
	private AdInfo ad;

	private boolean refreshEnabled;

	private AdLoadedListener loadedListener;

	private AdClickListener clickListener;

	private AdDrawListener drawListener;

	private AdPostListener postListener;

	private TouchFilter touchFilter;

	private TouchRequestListener touchRequestListener;

	public Ad(Context context) {
		super(context);
		// Makes onTouchEvent return true, which keeps the rest of each gesture coming after the
		// first down event.
		setClickable(true);
	}

	/**
	 * Shows the ad, then tells the loaded and post listeners.
	 */
	public void show(AdInfo ad) {
		// Set before the listeners run, so clicks are already unblocked inside them.
		this.ad = ad;
		setText(ad.getDescription());
		// The loaded listener always hears before the post listener.
		if (loadedListener != null) {
			loadedListener.onAdLoaded(this, ad);
		}
		if (postListener != null) {
			postListener.onAdPost(this);
		}
	}

	public boolean isClickBlocked() {
		return ad == null;
	}

	public void openClickUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Required when the context is not an Activity; if no app handles the URL, startActivity
		// throws ActivityNotFoundException.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}

	public void setRefreshEnabled(boolean enabled) {
		refreshEnabled = enabled;
	}

	public boolean isRefreshEnabled() {
		return refreshEnabled;
	}

	/**
	 * A touch goes to the touch request listener when it starts and to the touch filter when it
	 * ends; a click that does not come from a touch (keys, accessibility) goes to the click
	 * listener.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// super is not called, so the TextView's own click and long-click detection never fires on
		// touch.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchRequestListener != null) {
			touchRequestListener.onTouchRequest(event);
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP && touchFilter != null) {
			touchFilter.onTouch(event);
		}
		return isClickable();
	}

	@Override
	public boolean performClick() {
		// Runs any OnClickListener and the accessibility click event before the ad listener; the
		// result is true even with no listener.
		super.performClick();
		if (clickListener != null) {
			clickListener.onAdClick(this);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (RuntimeException e) {
			if (drawListener != null) {
				drawListener.onDrawError(this);
			}
		}
	}

	public void setAdLoadedListener(AdLoadedListener listener) {
		loadedListener = listener;
	}

	public void setAdClickListener(AdClickListener listener) {
		clickListener = listener;
	}

	public void setAdDrawListener(AdDrawListener listener) {
		drawListener = listener;
	}

	public void setAdPostListener(AdPostListener listener) {
		postListener = listener;
	}

	public void setTouchFilter(TouchFilter filter) {
		touchFilter = filter;
	}

	public void setTouchRequestListener(TouchRequestListener listener) {
		touchRequestListener = listener;
	}
}
