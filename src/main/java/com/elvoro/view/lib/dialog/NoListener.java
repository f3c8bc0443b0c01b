/*
 * Forwards the No press of ConfirmDialog.showYesNo to the owner's negative callback, read at click
 * time so a later setter still applies.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

class NoListener implements DialogInterface.OnClickListener {
        private final ConfirmDialog owner;

        NoListener(ConfirmDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (owner.negativeCallback != null) {
                owner.negativeCallback.onNegative(dialog, which);
            }
        }
    }
