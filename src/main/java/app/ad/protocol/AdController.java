/*
 * Ties one AdView to its result listener and refresh task, and moves work between a background
 * thread and its AdTaskHandler, which turns messages back into calls on these fields.
 */
package app.ad.protocol;

import java.util.Map;

import app.ads.view.AdView;

/**
 * Holds a banner, its result listener and its refresh task; its AdTaskHandler delivers results
 * to them.
 */
public class AdController {

	/**
	 * Package-private so that AdTaskHandler can reach the banner.
	 */
	final AdView adView;

	private final AdResultListener listener;

	AdRefreshTask refreshTask;

	final AdTaskHandler handler = new AdTaskHandler(this);

	public AdController(AdView adView, AdResultListener listener) {
		this.adView = adView;
		this.listener = listener;
	}

	AdResultListener getListener() {
		return listener;
	}

	/**
	 * Requests an ad off the main thread; the handler gets the AdItem (message 1) or what was
	 * thrown (message 0).
	 */
	public void requestAd(final String path, final Map<String, Object> parameters, final String userAgent) {
		// A new thread per request, so several calls may be in flight at once and their results
		// can arrive in any order.
		new Thread(() -> {
			try {
				handler.obtainMessage(1, new AdProtocolClient().requestAd(path, parameters, userAgent)).sendToTarget();
			} catch (Throwable t) {
				handler.obtainMessage(0, t).sendToTarget();
			}
		}).start();
	}

	/**
	 * Restarts the banner's refresh task through the handler (message 2).
	 */
	public void scheduleRefresh() {
		handler.sendEmptyMessage(2);
	}
}
