/*
 * Forwards the positive press of ConfirmDialog.showCustom to the owner's positive callback, looked
 * up at click time. With none set, the dialog simply closes.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;

class CustomPositiveListener implements DialogInterface.OnClickListener {
        private final ConfirmDialog owner;

        CustomPositiveListener(ConfirmDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (owner.positiveCallback != null) {
                owner.positiveCallback.onPositive(dialog, which);
            }
        }
    }
