/*
 * Turns an XML ad response into AdItem objects and wraps the base class's downloadAds with state
 * tracking, so callers should read getState only after fetchAds returns.
 */
package app.ad.protocol;

import java.io.InputStream;
import java.util.List;

import org.apache.http.NameValuePair;
import org.xmlpull.v1.XmlPullParserException;

public class AdHttpHandler extends AdBaseHandler<AdItem>
{
	/**
	 * 클래스 명
	 */
	private static final String LOG_TAG = "AdHttpContext";

	/**
	 * 생성자
	 * 
	 * @param userAgent 요청정보
	 */
	protected AdHttpHandler(String userAgent)
	{
		super(userAgent);
	}

	/**
	 * Stream 파서
	 * 
	 * @param is
	 */
	@Override
	public List<AdItem> parseStream(InputStream is)
	{
		try {
			try {
				// The stream is closed in finally whether parsing succeeds or fails, and any other
				// exception, checked or not, is rethrown unchanged through sneakyThrow.
				return new AdXmlParser().parse(is);
			} catch (XmlPullParserException e) {
				setState(AdProcessState.PROCESS_DOWNLOAD_AD_NONE);
				throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_INVALIDAD, "XML parsing error : " + e.toString());
			} finally {
				is.close();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * 광고정보를 다운로드한다.
	 * 
	 * @param path 서버url
	 * @param parameters 요청파라미터
	 * 
	 * @return 광고정보
	 * @throws AdException 에러
	 */
	@Override
	public List<AdItem> fetchAds(String path, List<NameValuePair> parameters) throws AdException
	{
		try {
			setState(AdProcessState.PROCESS_DOWNLOAD_AD_BODY);

			List<AdItem> result = downloadAds(path, parameters);
			// No ad is reported when the state was left at PROCESS_DOWNLOAD_AD_NONE, the list is
			// empty, or its first item is null; in each case the state becomes NONE and null is
			// returned.
			if (getState() == AdProcessState.PROCESS_DOWNLOAD_AD_NONE ||
					result.size() < 1 || result.get(0) == null) {
				setState(AdProcessState.PROCESS_DOWNLOAD_AD_NONE);
				result = null;
			} else {
				setState(AdProcessState.PROCESS_DOWNLOAD_AD_FINISH);

			}

			return result;
		} catch (AdException e) {
			if (getState().equals(AdProcessState.PROCESS_DOWNLOAD_AD_NONE)) {

			}
			AdLog.e(LOG_TAG, e.toString());
			throw e;
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
