package app.ads.view;

import app.ad.protocol.AdItem;
import app.ad.protocol.view.Ad;
import app.ad.protocol.view.AdPostListener;

class PostMessageSender implements AdPostListener {

	final AdView adView;

	final AdItem item;

	PostMessageSender(AdView banner, AdItem item) {
		this.adView = banner;
		this.item = item;
	}

	@Override
	public void onAdPost(Ad ad) {
		// The post is forwarded to the handler as what 148, with the stored AdItem as obj.
		adView.handler.sendMessage(adView.handler.obtainMessage(
				148, item));
	}
}
