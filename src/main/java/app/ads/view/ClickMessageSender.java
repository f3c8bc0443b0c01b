package app.ads.view;

import app.ad.protocol.AdMessage;
import app.ad.protocol.view.Ad;
import app.ad.protocol.view.AdClickListener;

class ClickMessageSender implements AdClickListener {

	final Adapters adView;

	final AdMessage message;

	ClickMessageSender(Adapters banner, AdMessage msg) {
		this.adView = banner;
		this.message = msg;
	}

	@Override
	public void onAdClick(Ad ad) {
		// The click is posted to the handler as what 145, with the stored AdMessage as obj.
		adView.handler.sendMessage(adView.handler.obtainMessage(
				145, message));
	}
}
