/*
 * Receives the zero-based index of the tapped ListDialog item as which.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

public interface ListItemCallback {
    void onItemSelected(DialogInterface dialog, int which);
}
