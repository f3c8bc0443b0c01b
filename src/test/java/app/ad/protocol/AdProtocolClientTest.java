/*
 * Tests AdProtocolClient against a loopback HttpServer whose /ad handler records the request's
 * User-Agent and body, then replies with the status and text the test chose. Each test sets
 * answer, and sometimes status, before calling requestAd or requestAds. failure() runs requestAd
 * and returns the AdErrorCode of the thrown AdException. The cases cover parameter encoding, the
 * first ad and every ad, a non-200 reply, an empty list, malformed XML and a stopped server.
 */
package app.ad.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

/** A local HTTP server on loopback stands in for the ad network's server. */
@RunWith(RobolectricTestRunner.class)
public class AdProtocolClientTest {

	private static final String TWO_ADS = "<ads><ad><description>Tea</description><clickUrl>http://127.0.0.1/tea</clickUrl></ad>"
			+ "<ad><description>Cake</description></ad></ads>";

	private HttpServer server;
	private String path;
	private int status = 200;
	private String answer;
	private String userAgent;
	private String body;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the OS pick a free port; path is built from the port actually bound once the
		// server has started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ad", exchange -> {
			userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
			body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		path = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private static Map<String, Object> parameters() {
		Map<String, Object> parameters = new LinkedHashMap<String, Object>();
		parameters.put("client", "a b");
		// The null value is left out of the body, and "a b" is form-encoded as a+b. LinkedHashMap
		// keeps insertion order, giving "client=a+b&count=2".
		parameters.put("skipped", null);
		parameters.put("count", 2);
		return parameters;
	}

	private AdErrorCode failure() {
		try {
			new AdProtocolClient().requestAd(path, parameters(), "TestAgent/1");
			// fail throws AssertionError, which this catch does not take, so the return after it
			// is never reached; it only satisfies the return type.
			fail("no AdException");
			return null;
		} catch (AdException e) {
			return e.getCode();
		}
	}

	@Test
	public void requestAdSendsParametersAndReadsTheFirstAd() throws Exception {
		answer = TWO_ADS;
		AdItem item = new AdProtocolClient().requestAd(path, parameters(), "TestAgent/1");
		assertEquals("Tea", item.getDescription());
		assertEquals("http://127.0.0.1/tea", item.getClickUrl());
		assertEquals("TestAgent/1", userAgent);
		assertEquals("client=a+b&count=2", body);
	}

	@Test
	public void requestAdsReturnsEveryEntry() throws Exception {
		answer = TWO_ADS;
		List<AdEntry> entries = new AdProtocolClient().requestAds(path, parameters(), "TestAgent/1");
		assertEquals(2, entries.size());
		assertEquals("Cake", entries.get(1).item.getDescription());
	}

	@Test
	public void non200AnswerIsHttpFailed() {
		status = 500;
		answer = TWO_ADS;
		assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, failure());
	}

	@Test
	public void answerWithoutAdIsNoAd() {
		answer = "<ads></ads>";
		assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, failure());
	}

	@Test
	public void malformedXmlIsInvalidAd() {
		answer = "<ads><ad><description>Tea</ads>";
		assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_INVALIDAD, failure());
	}

	@Test
	public void unreachableServerIsHttpFailed() {
		// Stopping before the request leaves the port closed, so the connection failure maps to
		// the same code as a bad status.
		server.stop(0);
		assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, failure());
	}
}
