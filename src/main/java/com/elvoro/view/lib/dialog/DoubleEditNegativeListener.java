/*
 * Hands the current text of both DoubleEditDialog fields to the owner's negative callback on
 * Cancel, without validation, so empty strings can arrive.
 */
package com.elvoro.view.lib.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

class DoubleEditNegativeListener implements DialogInterface.OnClickListener {
    private final DoubleEditDialog owner;

    private final EditText input1;
    private final EditText input2;

    DoubleEditNegativeListener(DoubleEditDialog owner, EditText input1, EditText input2) {
        this.owner = owner;
        this.input1 = input1;
        this.input2 = input2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both fields are read at click time, so the callback sees what the user typed, not the
        // starting text.
        if (owner.negativeCallback != null) {
            owner.negativeCallback.onInput(dialog, which, input1.getText().toString(), input2.getText()
                    .toString());
        }
    }
}
