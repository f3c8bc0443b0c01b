/*
 * Receives both field texts when a DoubleEditDialog's Cancel is pressed.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

public interface DoubleEditNegativeCallback {
    void onInput(DialogInterface dialog, int which, String text1, String text2);
}
