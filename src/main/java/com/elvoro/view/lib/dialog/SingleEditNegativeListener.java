/*
 * Passes the single field's current text to the owner's negative callback on Cancel, with no empty
 * check, so "" can arrive.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

class SingleEditNegativeListener implements DialogInterface.OnClickListener {
    private final SingleEditDialog owner;

    private final EditText input;

    SingleEditNegativeListener(SingleEditDialog owner, EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback is read at click time, so one set after show still fires.
        if (owner.negativeCallback != null) {
            owner.negativeCallback.onInput(dialog, which, input.getText().toString());
        }
    }
}
