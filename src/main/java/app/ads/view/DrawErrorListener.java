/*
 * Forwards each draw failure to AdView as a FAILTODRAW error, using the error code's own text as
 * the message.
 */
package app.ads.view;

import app.ad.protocol.AdErrorCode;
import app.ad.protocol.view.Ad;
import app.ad.protocol.view.AdDrawListener;

class DrawErrorListener implements AdDrawListener {

	final AdView adView;

	DrawErrorListener(AdView banner) {
		this.adView = banner;
	}

	@Override
	public void onDrawError(Ad banner) {
		adView.reportError(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW,
				AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW.toString());
	}
}
