package app.ad.protocol;

import app.ads.view.AdView;

/**
 * Holds a banner, its result listener and its refresh task; its AdTaskHandler delivers results
 * to them.
 */
public class AdController {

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
	 * Restarts the banner's refresh task through the handler (message 2).
	 */
	public void scheduleRefresh() {
		handler.sendEmptyMessage(2);
	}
}
