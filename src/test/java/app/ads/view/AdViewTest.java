/*
 * Tests AdView end to end on Robolectric. A loopback HttpServer serves ad XML and counts requests,
 * and an Activity hosts the view. Helpers idle the main looper, poll for results that arrive
 * asynchronously, match AdView log lines, read the next started Intent and tap the banner. The
 * tests cover how the screen, battery and foreground listeners toggle refresh, click and post
 * messages, touch handling, loading and refreshing ads, HTTP errors and invalid MRAID ads.
 */
package app.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ad.protocol.AdItem;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

	private static final AdItem AD = new AdItem("Tea", "http://127.0.0.1/tea");

	private final Application app = RuntimeEnvironment.getApplication();
	private AdView view;
	private HttpServer server;
	private int status = 200;
	private String answer;
	/**
	 * Volatile because the server's handler thread increments it while the test thread reads it in
	 * waitFor.
	 */
	private volatile int requests;

	@Before
	public void attach() throws Exception {
		// A local HTTP server on loopback stands in for the ad network's server.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ad", exchange -> {
			requests++;
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new AdView(activity);
		activity.setContentView(view);
		// Runs whatever setContentView queued on the main looper before the visibility change
		// below.
		idle();
		// Robolectric reports the window as gone; a device reports it visible once shown.
		view.onWindowVisibilityChanged(View.VISIBLE);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private void loadAd() {
		view.loadAd("http://127.0.0.1:" + server.getAddress().getPort() + "/ad", new HashMap<String, Object>(), "TestAgent/1");
	}

	/** The request runs on its own thread; its answer reaches the main looper's queue. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 500 times, 10 ms apart (about five seconds), and idles the looper each round
		// so the answer posted from the request thread is handled. The final assert fails the test
		// if the condition never held.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
			if (item.msg.equals(text)) return true;
		}
		return false;
	}

	private String nextOpenedUrl() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		// getNextStartedActivity removes the Intent it returns, so each call sees the next one,
		// and null once none are left.
		return intent == null ? null : intent.getDataString();
	}

	private void touch(float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down and up share one timestamp and position, so the pair reads as a tap at (x, y) in
		// banner coordinates.
		view.bannerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.bannerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void stateListenersTurnRefreshOnAndOff() {
		assertTrue(view.adInForeground);
		view.bannerView.setRefreshEnabled(true);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertFalse(view.bannerView.isRefreshEnabled());
		assertTrue(logged("AD_DOWNLOAD_ERROR_FAILTODRAW : Screen sleep, ad in foreground. Disable refresh"));

		// Battery true alone does not turn refresh back on; a false followed by a true does. Once
		// the foreground listener reports false, the same false-then-true pair leaves refresh off
		// even with the screen on.
		BatteryStateListener battery = new BatteryStateListener(view);
		battery.onStateChanged(true);
		assertFalse(view.bannerView.isRefreshEnabled());
		battery.onStateChanged(false);
		assertTrue(logged("AD_DOWNLOAD_ERROR_FAILTODRAW : Battery Low, pause refresing ad."));
		battery.onStateChanged(true);
		assertTrue(view.bannerView.isRefreshEnabled());

		new ForegroundStateListener(view).onStateChanged(false);
		new ScreenStateListener(view).onStateChanged(true);
		battery.onStateChanged(false);
		battery.onStateChanged(true);
		assertFalse(view.bannerView.isRefreshEnabled());
	}

	@Test
	public void clickAndPostSendersPutTheirMessages() {
		new ClickMessageSender(view, AD).onAdClick(view.bannerView);
		new PostMessageSender(view, AD).onAdPost(view.bannerView);
		// What 145 carries the click and what 148 the post, each with the AdItem as obj. Idling
		// then opens the click URL through an Intent and starts the show animation.
		assertTrue(view.handler.hasMessages(145, AD));
		assertTrue(view.handler.hasMessages(148, AD));
		idle();
		assertEquals("http://127.0.0.1/tea", nextOpenedUrl());
		assertTrue(view.getAnimationShow().hasStarted());
	}

	@Test
	public void touchClicksOnlyAShownAd() {
		// A null ad makes a touch blocked so that it opens nothing. After a real ad, a touch
		// outside the banner at x = -1 opens nothing, and one inside opens the click URL.
		new MraidBannerListener(view).onAdReceived(null);
		touch(5, 5);
		assertTrue(view.clickBlockedOnTouch);
		assertNull(nextOpenedUrl());

		new MraidBannerListener(view).onAdReceived(AD);
		touch(-1, 5);
		assertNull(nextOpenedUrl());
		touch(5, 5);
		assertFalse(view.clickBlockedOnTouch);
		assertEquals("http://127.0.0.1/tea", nextOpenedUrl());
	}

	@Test
	public void loadedAdIsShownAndEachRefreshShowsTheNext() throws Exception {
		answer = "<ads><ad><description>Tea</description></ad></ads>";
		loadAd();
		waitFor(() -> "Tea".equals(view.bannerView.getText().toString()));
		assertTrue(view.bannerView.isRefreshEnabled());

		answer = "<ads><ad><description>Cake</description></ad></ads>";
		// Resetting the show animation makes the later hasStarted reflect only the refresh's
		// animation.
		view.getAnimationShow().reset();
		// Advancing the paused clock by a minute fires the queued refresh. It makes a second
		// request whose answer hides the old ad and shows the new one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		waitFor(() -> "Cake".equals(view.bannerView.getText().toString()));
		assertTrue(view.getAnimationHide().hasEnded());
		assertTrue(view.getAnimationShow().hasStarted());
	}

	@Test
	public void errorAnswerReachesOnErrorAndTheNextRefreshTriesAgain() throws Exception {
		status = 503;
		answer = "busy";
		loadAd();
		// A 503 reaches onError as HTTPFAILED, logged with the code as both label and message. The
		// banner stays empty, and the next refresh still sends a second request.
		waitFor(() -> logged("AD_DOWNLOAD_ERROR_HTTPFAILED : AD_DOWNLOAD_ERROR_HTTPFAILED"));
		assertEquals(1, requests);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		waitFor(() -> requests == 2);
		assertEquals(0, view.bannerView.length());
	}

	@Test
	public void invalidMraidAdAndDrawErrorAreReported() {
		// An empty description with no click URL counts as no ad, so nothing is shown.
		new MraidBannerListener(view).onAdReceived(new AdItem("", null));
		assertTrue(logged("AD_DOWNLOAD_ERROR_NOAD : AD_DOWNLOAD_ERROR_NOAD"));
		assertEquals(0, view.bannerView.length());
		new DrawErrorListener(view).onDrawError(view.bannerView);
		assertTrue(logged("AD_DOWNLOAD_ERROR_FAILTODRAW : AD_DOWNLOAD_ERROR_FAILTODRAW"));
	}
}
