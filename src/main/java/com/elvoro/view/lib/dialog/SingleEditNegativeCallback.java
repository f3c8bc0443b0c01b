/*
 * Receives the field's current text, unvalidated, when Cancel is pressed.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

public interface SingleEditNegativeCallback {
    void onInput(DialogInterface dialog, int which, String newString);
}
