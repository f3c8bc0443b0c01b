/*
 * Receives the top and bottom field texts once OK passes the top-field check.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

public interface DoubleEditPositiveCallback {
    void onInput(DialogInterface dialog,
                 int which,
                 String topText,
                 String bottomText);
}
