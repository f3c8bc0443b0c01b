/*
 * On a touch request, logs a warning and copies the banner's click-blocked flag into AdView, where
 * ClickTouchListener checks it before treating touches as clicks.
 */
package app.ads.view;

import app.ad.protocol.AdLog;
import app.ad.protocol.view.TouchRequestListener;

import android.view.MotionEvent;

class TouchListener implements TouchRequestListener {

    final AdView adView;

    TouchListener(AdView banner) {
        this.adView = banner;
    }

    @Override
    public void onTouchRequest(MotionEvent event) {

        AdLog.warn("AdView", "위치 동의 철회 요청");

        // take over the banner's click-blocking state
        adView.clickBlockedOnTouch = adView.bannerView.isClickBlocked();
    }
}
