/*
 * Shows an alert dialog with one labelled text field and hands the entered string to a callback.
 * showEditDialog inflates the layout and sets the label, input type and starting text. It then
 * gives the field to both button listeners, which read it when pressed. OK forwards only non-empty
 * text, checked by validateInput with toastMessage. Cancel forwards whatever is in the field.
 */
package com.elvoro.view.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;
import com.elvoro.view.lib.StringResourceIds;

public class SingleEditDialog {

    /**
     * A null value leaves that button doing nothing beyond closing.
     */
    SingleEditNegativeCallback negativeCallback;
    SingleEditPositiveCallback positiveCallback;

    /**
     * Inflates without a parent, so the layout root must be a LinearLayout or the cast fails.
     */
    public LinearLayout inflateLayout(Context context, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return (LinearLayout) inflater.inflate(layoutId, null);
    }

    public SingleEditDialog setNegativeCallback(SingleEditNegativeCallback negativeCallback) {
        this.negativeCallback = negativeCallback;

        return this;
    }

    public SingleEditDialog setPositiveCallback(SingleEditPositiveCallback positiveCallback) {
        this.positiveCallback = positiveCallback;

        return this;
    }

    /**
     * editText is the field's starting text, not its label. toastMessage is the toast shown when
     * OK is pressed with the field empty.
     */
    public void showEditDialog(final Context context, String editTitle, final String editText, int inputType,
                               final String toastMessage) {
        LinearLayout layout = inflateLayout(context, LayoutResources.mcu_dialog_edit);
        TextView tvTitle = (TextView) layout.findViewById(IdResources.textTitle);
        final EditText input = (EditText) layout.findViewById(IdResources.editTitle);

        tvTitle.setText(editTitle);
        input.setInputType(inputType);
        input.setText(editText);

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(context.getResources().getString(StringResourceIds.mcu_notification))
                .setView(layout)
                .setPositiveButton(context.getResources().getString(StringResourceIds.mcu_ok),
                        new SingleEditPositiveListener(this, context, input, toastMessage))
                .setNegativeButton(context.getResources().getString(StringResourceIds.mcu_cancel),
                        new SingleEditNegativeListener(this, input))
                .show();
    }

    /**
     * Returns false after a short toast for null or length-zero input. " " has length 1 and
     * passes.
     */
    public boolean validateInput(Context context, String input, String message) {
        if (null == input || input.length() == 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
