/*
 * Turns banner refresh on or off with the screen, but only while the ad is in the foreground.
 * Screen on enables refresh and logs it. Screen off disables refresh and reports a draw error.
 */
package app.ads.view;

import app.ad.protocol.AdErrorCode;
import app.ad.protocol.AdLog;
import app.ad.protocol.state.StateObserver;

class ScreenStateListener implements StateObserver {

	final AdView adView;

	ScreenStateListener(AdView banner) {
		this.adView = banner;
	}

	@Override
	public void onStateChanged(Object state) {
		if (adView.bannerView == null) {
			AdLog.warn("AdView cannot be changed by screen state.");
			return;
		}
		// A state that is not a Boolean counts as screen off.
		boolean screenState = (state instanceof Boolean) ? (Boolean) state : false;
		if (screenState) {
			if (adView.adInForeground) {
				adView.bannerView.setRefreshEnabled(true);
				AdLog.info("Screen wake, Ad@m view in foreground. Enable refresh");
			}
		} else {
			// In the background nothing changes, so refresh keeps whatever setting other listeners
			// left.
			if (adView.adInForeground) {
				// Screen off
				adView.bannerView.setRefreshEnabled(false);
				adView.reportError(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW,
						"Screen sleep, ad in foreground. Disable refresh");
			}
		}

	}
}
