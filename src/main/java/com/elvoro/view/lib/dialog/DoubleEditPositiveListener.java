/*
 * Handles OK in DoubleEditDialog. It checks the top field through the owner's validateInput and,
 * only when that field is non-empty, passes both fields' text to the positive callback.
 */
package com.elvoro.view.lib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

class DoubleEditPositiveListener implements DialogInterface.OnClickListener {
    private final DoubleEditDialog owner;

    private final Context context;
    private final EditText input1;
    private final EditText input2;
    private final String errorMessage;

    /**
     * Note the order: errorMessage comes between the two fields, and it belongs to the top field.
     */
    DoubleEditPositiveListener(
            DoubleEditDialog owner,
            Context context,
            EditText input1,
            String errorMessage,
            EditText input2
    ) {
        this.owner = owner;
        this.context = context;
        this.input1 = input1;
        this.errorMessage = errorMessage;
        this.input2 = input2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // validateInput runs first, so an empty top field shows the toast even with no callback
        // set. The bottom field may be empty: ("a", "") is delivered.
        if (owner.validateInput(context, input1.getText().toString(), errorMessage) && owner.positiveCallback != null) {
            owner.positiveCallback.onInput(dialog, which, input1.getText().toString(), input2.getText().toString());
        }
    }
}
