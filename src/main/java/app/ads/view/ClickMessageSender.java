package app.ads.view;

import app.ad.protocol.AdItem;
import app.ad.protocol.view.Ad;
import app.ad.protocol.view.AdClickListener;

class ClickMessageSender implements AdClickListener {

	final AdView adView;

	final AdItem item;

	ClickMessageSender(AdView banner, AdItem item) {
		this.adView = banner;
		this.item = item;
	}

	@Override
	public void onAdClick(Ad ad) {
		// The click is posted to the handler as what 145, with the stored AdItem as obj.
		adView.handler.sendMessage(adView.handler.obtainMessage(
				145, item));
	}
}
