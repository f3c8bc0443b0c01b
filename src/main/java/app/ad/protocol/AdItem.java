/*
 * Immutable pair of the text an Ad view shows and the address opened on click.
 */
package app.ad.protocol;

import app.ad.protocol.view.AdInfo;

/**
 * 광고 정보: one ad of the server's answer.
 */
public class AdItem implements AdInfo {

	private final String description;

	/**
	 * Null when the ad element had no clickUrl child; AdView opens it only when non-empty.
	 */
	private final String clickUrl;

	public AdItem(String description, String clickUrl) {
		this.description = description;
		this.clickUrl = clickUrl;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public String getClickUrl() {
		return clickUrl;
	}
}
