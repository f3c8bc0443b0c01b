/*
 * Receives the field text after OK, only when it is non-empty.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

public interface SingleEditPositiveCallback {
    void onInput(DialogInterface dialog, int which, String inputText);
}
