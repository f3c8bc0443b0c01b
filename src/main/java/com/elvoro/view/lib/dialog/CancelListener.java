/*
 * Forwards the Cancel press from ConfirmDialog.showOkCancel to the owner's negative callback, read
 * at click time so a later setNegativeCallback still takes effect.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
        private final ConfirmDialog owner;

        CancelListener(ConfirmDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (owner.negativeCallback != null) {
                owner.negativeCallback.onNegative(dialog, which);
            }
        }
    }
