/*
 * Drives AdController's handler directly: deliver posts a message with a given what and obj, then
 * idles the main looper so it is handled before the asserts. One test checks that message 0
 * carrying an ordinary Throwable is logged under the AdView tag as an SDK exception. The other
 * checks that each message 2 builds a new AdRefreshTask tied to the controller's view.
 */
package app.ad.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.os.Looper;

import app.ads.view.AdView;

@RunWith(RobolectricTestRunner.class)
public class AdTaskHandlerTest {

	private AdController controller;

	@Before
	public void setUp() {
		AdView view = new AdView(RuntimeEnvironment.getApplication());
		controller = new AdController(view, null);
	}

	private void deliver(int what, Object obj) {
		controller.handler.obtainMessage(what, obj).sendToTarget();
		// Robolectric's paused main looper runs queued messages only when idled, so without this
		// nothing would be handled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean errorLogged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
			if (item.msg.equals(text)) return true;
		}
		return false;
	}

	@Test
	public void otherThrowableIsSdkException() {
		deliver(0, new IllegalStateException("boom"));
		assertTrue(errorLogged("AD_DOWNLOAD_ERROR_SDKEXCEPTION : java.lang.IllegalStateException: boom"));
	}

	@Test
	public void message2RestartsTheRefreshTask() {
		deliver(2, null);
		AdRefreshTask first = controller.refreshTask;
		assertNotNull(first);
		deliver(2, null);
		assertNotSame(first, controller.refreshTask);
		assertEquals(controller.adView, controller.refreshTask.view);
	}
}
