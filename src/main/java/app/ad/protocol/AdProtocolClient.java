/*
 * Sends ad requests and checks their results. Both methods turn the parameter map into name-value
 * pairs, log the request URL, and pass the pairs to a new handler; requestAd validates the
 * single-ad response, while requestAds returns the list handler's result as it is.
 */
package app.ad.protocol;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class AdProtocolClient {
	
	/**
	 * Joins key=value pairs with '&', skipping null values, in the map's key order and without URL
	 * encoding; for example {a=1, b=null, c=x} gives a=1&c=x. It is used only for the log line.
	 */
	private StringBuilder buildQueryString(Map<String, Object> parameters) {
		StringBuilder urlBuilder = new StringBuilder();
		for (String key: parameters.keySet()) {
			Object value = parameters.get(key);
			if (value != null) {
				if (urlBuilder.length() > 0) {
					urlBuilder.append('&');
				}
				urlBuilder.append(key).append('=').append(value.toString());
			}
		}
		
		return urlBuilder;
	}
	
	/**
	 * NameValuePair 리스트 만들기
	 * 
	 * @return 파라미터 리스트
	 */
	private List<NameValuePair> toNameValuePairs(Map<String, Object> parameters) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		for (String key: parameters.keySet()) {
			Object value = parameters.get(key);
			if (value != null) {
				list.add(new BasicNameValuePair(key, value.toString()));
			}
		}
		
		return list;
	}
	
	/**
	 * 광고 요청
	 * 
	 * @throws AdException
	 */
	public AdItem requestAd(String path, Map<String, Object> parameters, String userAgent) throws AdException {
		
		AdHttpHandler httpHandler = new AdHttpHandler(userAgent);
			
		AdLog.e("AdProtocolHandler", "URL : " + path + "?" + buildQueryString(parameters));
		List<AdItem> list = httpHandler.fetchAds(path, toNameValuePairs(parameters));
		// The HTTP status is checked first, so a non-200 reply fails with HTTPFAILED even when the
		// list is also empty.
		if (httpHandler.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED);
		}
		
		// 결과값이 없을 경우
		if (list == null || list.size() < 1) {
			throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD);
		}
		
		AdItem item = list.get(0);
		if (item == null) {
			throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD);
		}		
		// An item is returned only if the handler ended in PROCESS_DOWNLOAD_AD_FINISH; otherwise
		// the item's description becomes the error message.
		if (httpHandler.getState() != AdProcessState.PROCESS_DOWNLOAD_AD_FINISH) {
			throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_INVALIDAD, item.getDescription());
		}

		return item;
	}
	
	/**
	 * 광고 목록 요청
	 * 
	 * @throws AdException
	 */
	public List<AdEntry> requestAds(String path, Map<String, Object> parameters, String userAgent) throws AdException {
		
		AdListHandler listHandler = new AdListHandler(userAgent);
		AdLog.e("AdProtocolHandler", "URL : " + path + "?" + buildQueryString(parameters));
		return listHandler.fetchAds(path, toNameValuePairs(parameters));
	}
}
