/*
 * Checks the static InputValidator methods under Robolectric. A failing check shows its message as
 * a toast and returns false, and a passing check shows no toast. ShadowToast records every toast,
 * so each test reads back which message was shown and how many.
 */
package com.elvoro.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void toastsTheFirstFailingMessageAndAnswersFalse() {
		// The arguments come in value and message pairs: "a" passes and "" fails with "B", so the
		// null third value is never reached and only one toast appears.
		assertFalse(InputValidator.validateThreeFields(context, "a", "A", "", "B", null, "C"));
		assertEquals("B", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void passingChecksShowNothing() {
		assertTrue(InputValidator.validateNotEmpty(context, "x", "empty"));
		assertTrue(InputValidator.validateNonNegative(context, 0, "negative"));
		assertTrue(InputValidator.validateTwoFields(context, "a", "A", "b", "B"));
		// Two empty lists mean there are no fields to check, so validateAll answers true.
		assertTrue(InputValidator.validateAll(context, new ArrayList<String>(), new ArrayList<String>()));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void emailNeedsTextThenAtSignAndDot() {
		assertFalse(InputValidator.validateEmail(context, "", "empty", "invalid"));
		assertEquals("empty", ShadowToast.getTextOfLatestToast());
		assertFalse(InputValidator.validateEmail(context, "me@example", "empty", "invalid"));
		assertEquals("invalid", ShadowToast.getTextOfLatestToast());
		// The dot may stand before the at sign, so "a.b@c" passes, while "me@example", which has
		// no dot at all, fails.
		assertTrue(InputValidator.validateEmail(context, "a.b@c", "empty", "invalid"));
	}

	@Test
	public void validateAllStopsAtTheFirstEmptyInput() {
		// Values and messages are paired by index, and null counts as empty: "a" passes, the null
		// second value fails with "B", and "" is never checked.
		assertFalse(InputValidator.validateAll(context, new ArrayList<String>(Arrays.asList("a", null, "")),
				new ArrayList<String>(Arrays.asList("A", "B", "C"))));
		assertEquals("B", ShadowToast.getTextOfLatestToast());
		assertFalse(InputValidator.validateNonNegative(context, -1, "negative"));
		assertEquals("negative", ShadowToast.getTextOfLatestToast());
	}
}
