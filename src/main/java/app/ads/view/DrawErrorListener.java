package app.ads.view;

import app.ad.protocol.AdError;
import app.ad.protocol.view.Ad;
import app.ad.protocol.view.AdDrawListener;

class DrawErrorListener implements AdDrawListener {

	final Adapters adView;

	/**
	 * Every draw failure becomes a FAILTODRAW report whose message is the error code's own text.
	 */
	DrawErrorListener(Adapters banner) {
		this.adView = banner;
	}

	@Override
	public void onDrawError(Ad banner) {
		adView.reportError(AdError.AD_DOWNLOAD_ERROR_FAILTODRAW,
				AdError.AD_DOWNLOAD_ERROR_FAILTODRAW.toString());
	}
}
