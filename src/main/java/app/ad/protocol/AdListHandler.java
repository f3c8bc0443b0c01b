/*
 * Supplies parseStream for list answers: AdXmlParser reads the XML and each AdItem, in document
 * order, is wrapped in an AdEntry.
 */
package app.ad.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 광고 목록 요청: every ad of the answer becomes an AdEntry.
 */
class AdListHandler extends AdBaseHandler<AdEntry>
{
	AdListHandler(String userAgent)
	{
		super(userAgent);
	}

	@Override
	public List<AdEntry> parseStream(InputStream is) throws AdException
	{
		List<AdEntry> entries = new ArrayList<AdEntry>();
		// try-with-resources closes the server stream even when parsing fails.
		try (InputStream in = is) {
			for (AdItem item : new AdXmlParser().parse(in)) {
				entries.add(new AdEntry(item));
			}
		} catch (XmlPullParserException e) {
			throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_INVALIDAD, "XML parsing error : " + e.toString());
		} catch (IOException e) {
			throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, e.toString());
		}
		return entries;
	}
}
