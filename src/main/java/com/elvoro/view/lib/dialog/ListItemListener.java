/*
 * Forwards a ListDialog item tap, with its index, to the owner's item callback, which is read at
 * click time.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

class ListItemListener implements DialogInterface.OnClickListener {
    private final ListDialog owner;

    ListItemListener(ListDialog owner) {
        this.owner = owner;
    }

    @Override
            public void onClick(DialogInterface dialog, int which) {
        if (owner.itemCallback != null) {
            owner.itemCallback.onItemSelected(dialog, which);
        }
    }
}
