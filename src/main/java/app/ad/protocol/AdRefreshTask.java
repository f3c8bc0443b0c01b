/*
 * One-shot runnable posted on the banner's own message queue, so refresh runs on the UI thread.
 */
package app.ad.protocol;

import app.ads.view.AdView;

/**
 * Refreshes the banner once, REFRESH_INTERVAL after start, on the banner's thread.
 */
class AdRefreshTask implements Runnable {

	static final long REFRESH_INTERVAL = 60000L;

	final AdView view;

	AdRefreshTask(AdView view) {
		this.view = view;
	}

	void start() {
		// Calling start twice queues two runs; cancel removes every pending one.
		view.postDelayed(this, REFRESH_INTERVAL);
	}

	void cancel() {
		view.removeCallbacks(this);
	}

	@Override
	public void run() {
		view.refresh();
	}
}
