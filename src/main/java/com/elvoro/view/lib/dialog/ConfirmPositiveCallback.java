/*
 * Receives positive button presses from any ConfirmDialog show method.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

public interface ConfirmPositiveCallback {
    void onPositive(DialogInterface dialog, int which);
}
