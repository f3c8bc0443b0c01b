/*
 * Told when the Ad view's onDraw throws a RuntimeException.
 */
package app.ad.protocol.view;

public interface AdDrawListener {

	void onDrawError(Ad banner);
}
