/*
 * Receives the Cancel button press of a ListDialog.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

public interface ListCancelCallback {
    void onCancel(DialogInterface dialog, int which);
}
