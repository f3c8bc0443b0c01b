/*
 * Wraps one parsed AdItem for list answers; only this package builds them.
 */
package app.ad.protocol;

/**
 * 광고 목록의 항목: one ad of a list answer.
 */
public class AdEntry {

	final AdItem item;

	AdEntry(AdItem item) {
		this.item = item;
	}
}
