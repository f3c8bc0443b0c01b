/*
 * Told from Ad.show after the text is set and the loaded listener ran.
 */
package app.ad.protocol.view;

public interface AdPostListener {

	void onAdPost(Ad ad);
}
