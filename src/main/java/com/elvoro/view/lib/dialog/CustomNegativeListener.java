/*
 * Forwards the negative press of ConfirmDialog.showCustom to the owner's negative callback, looked
 * up at click time. With none set, the dialog simply closes.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

class CustomNegativeListener implements DialogInterface.OnClickListener {
        private final ConfirmDialog owner;

        CustomNegativeListener(ConfirmDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (owner.negativeCallback != null) {
                owner.negativeCallback.onNegative(dialog, which);
            }
        }
    }
