/*
 * Receives negative button presses from any ConfirmDialog show method.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

public interface ConfirmNegativeCallback {
    void onNegative(DialogInterface dialog, int which);
}
