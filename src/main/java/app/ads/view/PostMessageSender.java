package app.ads.view;

import app.ad.protocol.AdMessage;
import app.ad.protocol.view.Ad;
import app.ad.protocol.view.AdPostListener;

class PostMessageSender implements AdPostListener {

	final Adapters adView;

	final AdMessage message;

	PostMessageSender(Adapters banner, AdMessage msg) {
		this.adView = banner;
		this.message = msg;
	}

	@Override
	public void onAdPost(Ad ad) {
		// The post is forwarded to the handler as what 148, with the stored AdMessage as obj.
		adView.handler.sendMessage(adView.handler.obtainMessage(
				148, message));
	}
}
