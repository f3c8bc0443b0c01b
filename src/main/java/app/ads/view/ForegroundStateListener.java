package app.ads.view;

import app.ad.protocol.state.StateObserver;

class ForegroundStateListener implements StateObserver {

	final AdView adView;

	ForegroundStateListener(AdView banner) {
		this.adView = banner;
	}

	@Override
	public void onStateChanged(Object state) {
		// Non-Boolean states are ignored, keeping the previous adInForeground value.
		if (state instanceof Boolean) {
			adView.adInForeground = (Boolean) state;
		}
	}
}
