/*
 * Turns a touch on a clickable, unblocked ad into a click. It tells AdView about the click with
 * the stored item, then opens that item's click URL if the URL is non-empty.
 */
package app.ads.view;

import app.ad.protocol.AdItem;
import app.ad.protocol.view.Ad;
import app.ad.protocol.view.TouchFilter;

import android.view.MotionEvent;

class ClickTouchListener implements TouchFilter {

	final AdView adView;

	final Ad clickableView;

	final AdItem clickInfo;

	ClickTouchListener(AdView banner, Ad bannerAdView, AdItem clickInfo) {

		this.adView = banner;

		this.clickableView = bannerAdView;

		this.clickInfo = clickInfo;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		// A touch with a negative x or y coordinate never counts as a click.
		boolean hasClick = clickableView instanceof Ad
				&& !clickableView.isClickBlocked() && clickableView.isClickable()
				&& event.getX() >= 0 && event.getY() >= 0;
		// TouchListener copies this flag from the banner, so it can stop a click even when the
		// view itself allows it.
		if (clickInfo != null && hasClick && !adView.clickBlockedOnTouch)
		{
			AdView.onAdClicked(adView, clickInfo);
			if(clickInfo.getClickUrl()!= null && clickInfo.getClickUrl().length()>0)
			{
				clickableView.openClickUrl(clickInfo.getClickUrl());
			}
		}
		return false;
	}
}
