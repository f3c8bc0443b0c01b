/*
 * Walks the pull-parser events once, collecting the text of description and clickUrl and emitting
 * an AdItem at each closing ad tag; an answer without ad elements gives an empty list.
 */
package app.ad.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.util.Xml;

/**
 * Reads the server's answer, one AdItem per ad element:
 * {@code <ads><ad><description>..</description><clickUrl>..</clickUrl></ad>...</ads>}.
 */
class AdXmlParser {

	List<AdItem> parse(InputStream is) throws XmlPullParserException, IOException {
		XmlPullParser parser = Xml.newPullParser();
		// A null encoding lets the parser detect it from the XML declaration or the bytes.
		parser.setInput(is, null);
		List<AdItem> items = new ArrayList<AdItem>();
		String description = null;
		String clickUrl = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				if ("ad".equals(parser.getName())) {
					// Reset at each opening ad, so a field missing from one ad is null rather than
					// left over from the ad before.
					description = null;
					clickUrl = null;
				} else if ("description".equals(parser.getName())) {
					// nextText consumes up to the element's end tag, so the loop's next()
					// continues after it.
					description = parser.nextText();
				} else if ("clickUrl".equals(parser.getName())) {
					clickUrl = parser.nextText();
				}
			} else if (event == XmlPullParser.END_TAG && "ad".equals(parser.getName())) {
				// An ad with neither child still yields an AdItem, with both fields null.
				items.add(new AdItem(description, clickUrl));
			}
		}
		return items;
	}
}
