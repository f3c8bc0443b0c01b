/*
 * Handles OK in SingleEditDialog. The field text goes to the positive callback only after the
 * owner's validateInput accepts it.
 */
package com.elvoro.view.lib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

class SingleEditPositiveListener implements DialogInterface.OnClickListener {
    private final SingleEditDialog owner;

    private final Context context;
    private final EditText input;
    private final String errorMessage;

    SingleEditPositiveListener(
            SingleEditDialog owner,
            Context context,
            EditText input,
            String errorMessage
    ) {
        this.owner = owner;
        this.context = context;
        this.input = input;
        this.errorMessage = errorMessage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Validation runs before the null check, so an empty field shows the error toast even when
        // no callback is set. "x" passes and is delivered.
        if (owner.validateInput(context, input.getText().toString(), errorMessage) && owner.positiveCallback != null) {
            owner.positiveCallback.onInput(dialog, which, input.getText().toString());
        }
    }
}
