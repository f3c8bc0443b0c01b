/*
 * Forwards the Yes press of ConfirmDialog.showYesNo to the owner's positive callback, read at
 * click time so a later setter still applies.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

class YesListener implements DialogInterface.OnClickListener {
        private final ConfirmDialog owner;

        YesListener(ConfirmDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (owner.positiveCallback != null) {
                owner.positiveCallback.onPositive(dialog, which);
            }
        }
    }
