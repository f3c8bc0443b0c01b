/*
 * Told each time the Ad's performClick runs, after any OnClickListener.
 */
package app.ad.protocol.view;

public interface AdClickListener {

	void onAdClick(Ad ad);
}
