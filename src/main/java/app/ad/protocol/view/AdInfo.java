/*
 * Supplies the text an Ad view puts on screen through show.
 */
package app.ad.protocol.view;

/**
 * What an Ad view shows of an ad.
 */
public interface AdInfo {

	String getDescription();
}
