/*
 * Sends one form-encoded POST per call and turns the answer into a list through the abstract
 * parseStream, which each subclass supplies. fetchAds hands straight to downloadAds, so a subclass
 * can change the transfer while callers keep one entry point. The handler keeps the last HTTP
 * status and a download state that only subclasses set, and both are read through getters after a
 * call. An I/O failure anywhere in the exchange becomes an AdException with the HTTP-failed code,
 * and the connection is released whenever one was opened.
 */
package app.ad.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Posts the request parameters to the ad server with the user agent and reads the answer through
 * the subclass's parseStream.
 */
public abstract class AdBaseHandler<T>
{
	/**
	 * Milliseconds, applied separately to the connect and to the read timeout, so one call can
	 * wait longer than this in all.
	 */
	private static final int TIMEOUT = 10000;

	private final String userAgent;

	/**
	 * Starts at NONE; only subclasses change it through setState, and nothing here resets it
	 * between calls.
	 */
	private AdProcessState state = AdProcessState.PROCESS_DOWNLOAD_AD_NONE;

	/**
	 * Status of the most recent call that got an answer; it keeps the previous value when a call
	 * fails before the status arrives.
	 */
	private int responseCode;

	protected AdBaseHandler(String userAgent)
	{
		this.userAgent = userAgent;
	}

	public abstract List<T> parseStream(InputStream is) throws AdException;

	public List<T> fetchAds(String path, List<NameValuePair> parameters) throws AdException
	{
		return downloadAds(path, parameters);
	}

	/**
	 * A non-200 answer is not read: the list is empty and getResponseCode tells why.
	 */
	protected List<T> downloadAds(String path, List<NameValuePair> parameters) throws AdException
	{
		HttpURLConnection connection = null;
		try {
			// Pairs are joined as name=value with '&' between them, each side URL-encoded as
			// UTF-8: q with "a b" followed by n with 2 gives q=a+b&n=2, and an empty list sends an
			// empty body.
			StringBuilder body = new StringBuilder();
			for (NameValuePair pair : parameters) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
			}
			connection = (HttpURLConnection) new URL(path).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod("POST");
			// Needed before getOutputStream, which otherwise refuses to open a request body.
			connection.setDoOutput(true);
			connection.setRequestProperty("User-Agent", userAgent);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			// Writing and closing the body finishes the request before the status is read.
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// Blocks until the server answers, bounded by the read timeout.
			responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				return new ArrayList<T>();
			}
			// parseStream must read everything it needs before returning, because the finally
			// block disconnects right after.
			return parseStream(connection.getInputStream());
		} catch (IOException e) {
			throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, e.toString());
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	protected void setState(AdProcessState state)
	{
		this.state = state;
	}

	public AdProcessState getState()
	{
		return state;
	}

	public int getResponseCode()
	{
		return responseCode;
	}
}
