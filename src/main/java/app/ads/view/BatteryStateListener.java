/*
 * Turns battery state changes into banner refresh control while the ad is in the foreground. A
 * good reading re-enables refresh only if the previous reading was low. A low reading, or the ad
 * being in the background, pauses refresh and reports a draw error.
 */
package app.ads.view;

import app.ad.protocol.AdErrorCode;
import app.ad.protocol.AdLog;
import app.ad.protocol.state.StateObserver;

class BatteryStateListener implements StateObserver {

	final AdView adView;

	boolean lastBatteryState = true;

	BatteryStateListener(AdView banner) {
		this.adView = banner;
	}

	@Override
	public void onStateChanged(Object state) {
		if (adView.bannerView == null) {
			AdLog.warn("AdView cannot be changed by battery state.");
			return;
		}
		// A state that is not a Boolean counts as low battery.
		final boolean batteryOk = (state instanceof Boolean) ? (Boolean) state : false;
		if (batteryOk && adView.adInForeground) {
			if (!lastBatteryState) {
				// only re-enable refresh when battery level recovered from low
				// state
				adView.bannerView.setRefreshEnabled(true);
			}
		} else {
			adView.bannerView.setRefreshEnabled(false);
			adView.reportError(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW,
					"Battery Low, pause refresing ad.");
		}
		lastBatteryState = batteryOk;
	}
}
