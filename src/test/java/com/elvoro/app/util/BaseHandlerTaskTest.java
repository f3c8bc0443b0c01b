/*
 * Checks that BaseHandlerTask.sendMessage posts to the given handler a message built from the
 * task's fields. Its what is messageWhat, its arg2 is the current messageArg, its obj is the
 * payload, and arg1 stays 0.
 */
package com.elvoro.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BaseHandlerTaskTest {
	@Test
	public void messagesReachTheHandlerWithWhatArg2AndObj() {
		final ArrayList<Message> received = new ArrayList<Message>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Message.obtain(msg) copies the message, because the looper recycles the original
				// after handleMessage returns.
				received.add(Message.obtain(msg));
			}
		};
		final Object payload = new Object();
		BaseHandlerTask task = new BaseHandlerTask(RuntimeEnvironment.getApplication(), handler) {
			public void execute() { sendMessage(payload); }
			public void onResult(int arg1, int arg2) {}
			public void onError(int arg1, String title, String message, int code) {}
			public void onData(int arg1, HashMap<String, String> data) {}
		};
		task.messageWhat = 5;

		task.execute();
		// messageArg was never set before this line, and the first message carries MESSAGE_TYPE_B,
		// so that is its default value. Changing it affects only later sends.
		task.messageArg = BaseHandlerTask.MESSAGE_TYPE_A;
		task.sendMessage("second");
		// Both messages wait in the paused main looper until this runs them in the order they were
		// sent.
		ShadowLooper.idleMainLooper();

		assertEquals(2, received.size());
		assertEquals(5, received.get(0).what);
		assertEquals(BaseHandlerTask.MESSAGE_TYPE_B, received.get(0).arg2);
		assertEquals(0, received.get(0).arg1);
		assertSame(payload, received.get(0).obj);
		assertEquals(BaseHandlerTask.MESSAGE_TYPE_A, received.get(1).arg2);
		assertEquals("second", received.get(1).obj);
	}
}
