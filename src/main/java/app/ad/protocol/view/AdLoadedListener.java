/*
 * Told from Ad.show with the view and the ad just set.
 */
package app.ad.protocol.view;

public interface AdLoadedListener {

	void onAdLoaded(Ad view, AdInfo ad);
}
