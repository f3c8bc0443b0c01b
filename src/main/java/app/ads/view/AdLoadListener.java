/*
 * When an ad finishes loading, this re-enables refresh on the banner view if one exists, then asks
 * AdView to schedule the next refresh.
 */
package app.ads.view;

import app.ad.protocol.view.Ad;
import app.ad.protocol.view.AdInfo;
import app.ad.protocol.view.AdLoadedListener;

class AdLoadListener implements AdLoadedListener {

	final AdView adView;

	AdLoadListener(AdView banner) {
		this.adView = banner;
	}

	@Override
	public void onAdLoaded(Ad view, AdInfo ad) {
		if (adView.bannerView != null) {
			adView.bannerView.setRefreshEnabled(true);
		}
		adView.scheduleRefresh();
	}
}
