/*
 * Forwards a ListDialog Cancel press to the owner's cancel callback, read at click time. With a
 * null callback, the dialog simply closes.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

class ListCancelListener implements DialogInterface.OnClickListener {
    private final ListDialog owner;

    ListCancelListener(ListDialog owner) {
        this.owner = owner;
    }

    @Override
            public void onClick(DialogInterface dialog, int which) {
        if (owner.cancelCallback != null) {
            owner.cancelCallback.onCancel(dialog, which);
        }
    }
}
