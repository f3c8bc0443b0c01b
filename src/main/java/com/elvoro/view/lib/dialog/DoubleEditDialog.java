/*
 * Shows an alert dialog with two labelled text fields from a layout resource and hands both
 * entered strings to a callback. showEditDialog inflates the layout, fills in labels, input types
 * and starting text, then attaches listeners that hold both fields and read them when a button is
 * pressed. OK passes both strings on only when the top field is non-empty, checked through
 * validateInput. Cancel passes both without any check.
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

public class DoubleEditDialog {

    /**
     * The listeners read these at click time. Either may be null, in which case that button does
     * nothing beyond closing.
     */
    DoubleEditNegativeCallback negativeCallback;
    DoubleEditPositiveCallback positiveCallback;

    /**
     * Inflates with no parent, so the layout's root must be a LinearLayout or the cast throws
     * ClassCastException.
     */
    public LinearLayout inflateLayout(Context context, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return (LinearLayout) inflater.inflate(layoutId, null);
    }

    public DoubleEditDialog setNegativeCallback(DoubleEditNegativeCallback negativeCallback) {
        this.negativeCallback = negativeCallback;

        return this;
    }

    public DoubleEditDialog setPositiveCallback(DoubleEditPositiveCallback positiveCallback) {
        this.positiveCallback = positiveCallback;

        return this;
    }

    /**
     * Input types are android.text.InputType values, applied to each field before its starting
     * text is set. topMessage is the toast shown when OK is pressed with the top field empty.
     */
    public void showEditDialog(Context context,
                               String topTitle,
                               String topText,
                               int topInputType,
                               final String topMessage,
                               String bottomTitle,
                               String bottomText,
                               int bottomInputType,
                               final String bottomMessage) {
        LinearLayout layout = inflateLayout(context, LayoutResources.mcu_dialog_edit_two);

        TextView tvTitle = (TextView) layout.findViewById(IdResources.textTitle);
        final EditText inputTop = (EditText) layout.findViewById(IdResources.editTitle);

        tvTitle.setText(topTitle);
        inputTop.setInputType(topInputType);
        inputTop.setText(topText);

        TextView tvSub = (TextView) layout.findViewById(IdResources.textSub);
        final EditText inputSub = (EditText) layout.findViewById(IdResources.editSub);

        tvSub.setText(bottomTitle);
        inputSub.setInputType(bottomInputType);
        inputSub.setText(bottomText);

        // Only the top field's message goes to the OK listener, so only the top field is checked
        // for emptiness.
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(context.getResources().getString(StringResourceIds.mcu_notification))
                .setView(layout)
                .setPositiveButton(context.getResources().getString(StringResourceIds.mcu_ok),
                        new DoubleEditPositiveListener(this, context, inputTop, topMessage, inputSub))
                .setNegativeButton(context.getResources().getString(StringResourceIds.mcu_cancel),
                        new DoubleEditNegativeListener(this, inputTop, inputSub))
                .show();
    }

    /**
     * Returns false after a short toast when input is null or has length zero. Whitespace such as
     * " " has length 1 and passes.
     */
    public boolean validateInput(Context context, String input, String message) {
        if (null == input || input.length() == 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
