package app.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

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

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

	private static final AdItem AD = new AdItem("Tea", "http://127.0.0.1/tea");

	private final Application app = RuntimeEnvironment.getApplication();
	private AdView view;

	@Before
	public void attach() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new AdView(activity);
		activity.setContentView(view);
		idle();
		// Robolectric reports the window as gone; a device reports it visible once shown.
		view.onWindowVisibilityChanged(View.VISIBLE);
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
		return intent == null ? null : intent.getDataString();
	}

	private void touch(float x, float y) {
		long now = SystemClock.uptimeMillis();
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
		assertTrue(view.handler.hasMessages(145, AD));
		assertTrue(view.handler.hasMessages(148, AD));
		idle();
		assertEquals("http://127.0.0.1/tea", nextOpenedUrl());
		assertTrue(view.getAnimationShow().hasStarted());
	}

	@Test
	public void touchClicksOnlyAShownAd() {
		new MraidBannerListener(view).onAdReceived(null);
		touch(5, 5);
		assertTrue(view.hasTouch);
		assertNull(nextOpenedUrl());

		new MraidBannerListener(view).onAdReceived(AD);
		touch(-1, 5);
		assertNull(nextOpenedUrl());
		touch(5, 5);
		assertFalse(view.hasTouch);
		assertEquals("http://127.0.0.1/tea", nextOpenedUrl());
	}

	@Test
	public void shownAdTurnsRefreshOnAndRefreshHidesAndShowsIt() {
		new MraidBannerListener(view).onAdReceived(AD);
		assertEquals("Tea", view.bannerView.getText().toString());
		assertTrue(view.bannerView.isRefreshEnabled());
		idle();
		view.getAnimationShow().reset();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertTrue(view.getAnimationHide().hasEnded());
		assertTrue(view.getAnimationShow().hasStarted());
	}

	@Test
	public void invalidMraidAdAndDrawErrorAreReported() {
		new MraidBannerListener(view).onAdReceived(new AdItem("", null));
		assertTrue(logged("AD_DOWNLOAD_ERROR_NOAD : AD_DOWNLOAD_ERROR_NOAD"));
		assertEquals(0, view.bannerView.length());
		new DrawErrorListener(view).onDrawError(view.bannerView);
		assertTrue(logged("AD_DOWNLOAD_ERROR_FAILTODRAW : AD_DOWNLOAD_ERROR_FAILTODRAW"));
	}
}
