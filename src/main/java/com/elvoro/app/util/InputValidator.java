/*
 * Static checks for form input: each method shows the message for the first failed rule as a toast
 * via ToastHelper and returns false, or returns true when every rule passes. Checks run in
 * argument order, so a call shows at most one message.
 */
package com.elvoro.app.util;

import android.content.Context;

import com.elvoro.app.util.ToastHelper;

import java.util.ArrayList;

public class InputValidator {
	/**
	 * Zero passes; only values below 0 fail.
	 */
	public static boolean validateNonNegative(Context context, int value, String errorMessage) {
		if (value < 0) {
			ToastHelper.show(context, errorMessage);
			return false;
		}
		return true;
	}
	
	public static boolean validateNotEmpty(Context context, String value, String errorMessage) {
		if (value == null || value.length() == 0) {
			ToastHelper.show(context, errorMessage);
			return false;
		}
		return true;
	}
	
	public static boolean validateEmail(Context context, String email, String emptyMessage, String invalidMessage) {
		// email must not be null, unlike the other checks; the format test only needs an "@" and a
		// "." anywhere, so "a.b@c" passes.
		if (email.length() == 0) {
			ToastHelper.show(context, emptyMessage);
			return false;
		} else if (!email.contains("@") || !email.contains(".")) {
			ToastHelper.show(context, invalidMessage);
			return false;
		}
		return true;
	}
	
	public static boolean validateTwoFields(Context context, String inputA, String messageA, String inputB, String messageB) {
		if (inputA == null || inputA.length() == 0) {
			ToastHelper.show(context, messageA);
			return false;
		} else if (inputB == null || inputB.length() == 0) {
			ToastHelper.show(context, messageB);
			return false;
		}
		return true;
	}
	
	public static boolean validateThreeFields(Context context,
			String inputA, String messageA,
			String inputB, String messageB, 
			String inputC, String messageC) {
		if (inputA == null || inputA.length() == 0) {
			ToastHelper.show(context, messageA);
			return false;
		} else if (inputB == null || inputB.length() == 0) {
			ToastHelper.show(context, messageB);
			return false;
		} else if (inputC == null || inputC.length() == 0) {
			ToastHelper.show(context, messageC);
			return false;
		}
		return true;
	}
	
	/**
	 * Validate multiple fields; shows the message of the first empty input.
	 * @return true if all inputs are non-empty, false otherwise.
	 */
	public static boolean validateAll(Context context, ArrayList<String> inputs, ArrayList<String> messages) {
		// messages needs an entry at every index of inputs that can fail; the loop stops at the
		// first null or empty input.
		for (int i = 0; i < inputs.size(); i++) {
			if (inputs.get(i) == null || inputs.get(i).length() == 0) {
				ToastHelper.show(context, messages.get(i));
				return false;
			}
		}
		return true;
	}
}
