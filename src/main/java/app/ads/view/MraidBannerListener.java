package app.ads.view;

import app.ad.protocol.AdErrorCode;
import app.ad.protocol.AdLog;
import app.ad.protocol.AdItem;
import app.ad.protocol.AdResultListener;

/**
 * MRAID 형식의 광고인 경우에 대한 리스너.
 */

class MraidBannerListener extends AdResultListener {

    final AdView adView;

    MraidBannerListener(AdView banner) {

        this.adView = banner;
    }

    @Override
    public void onAdReceived(AdItem adItem) {
        // A null ad item and an invalid MRAID banner both end in the same NOAD report, so callers
        // cannot tell them apart.
        if (adItem == null) {
            adView.reportError(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD,
                    AdErrorCode.AD_DOWNLOAD_ERROR_NOAD.toString());
        } else {
            // Only ad items passing the MRAID check reach showMraidBanner.
            if (AdView.isInvalidMraidBanner(adView, adItem)) {
                AdLog.warn("AdView", "Invalid Mraid Banner Ad");
                adView.reportError(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD,
                        AdErrorCode.AD_DOWNLOAD_ERROR_NOAD.toString());
            } else {
                // MRAID 광고 생성 및 시작
                AdView.showMraidBanner(adView, adItem);
            }
        }
    }

}
