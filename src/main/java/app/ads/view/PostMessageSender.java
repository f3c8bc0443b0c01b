package app.ads.view;

import app.ad.protocol.AdItem;
import app.ad.protocol.view.Ad;
import app.ad.protocol.view.AdPostListener;

class PostMessageSender implements AdPostListener {

	final AdView adView;

	final AdItem message;

	PostMessageSender(AdView banner, AdItem msg) {
		this.adView = banner;
		this.message = msg;
	}

	@Override
	public void onAdPost(Ad ad) {
		// The post is forwarded to the handler as what 148, with the stored AdItem as obj.
		adView.handler.sendMessage(adView.handler.obtainMessage(
				148, message));
	}
}
