/*
 * Builds and shows two-button alert dialogs and routes each button press to one of two callbacks
 * held in package-private fields. The setters return this, so callbacks can be chained before a
 * show call. Each listener keeps a reference to this object and reads the fields only when a
 * button is pressed, so a callback set after show still receives presses. With no callback set, a
 * press just closes the dialog.
 */
package com.elvoro.view.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;
import com.elvoro.view.lib.StringResourceIds;

public class ConfirmDialog {

    /**
     * These are package-private so the listener classes in this package can read them. A null
     * value means the matching button does nothing beyond closing.
     */
    ConfirmNegativeCallback negativeCallback;
    ConfirmPositiveCallback positiveCallback;

    public ConfirmDialog setNegativeCallback(ConfirmNegativeCallback negativeCallback) {
        this.negativeCallback = negativeCallback;

        return this;
    }

    public ConfirmDialog setPositiveCallback(ConfirmPositiveCallback positiveCallback) {
        this.positiveCallback = positiveCallback;

        return this;
    }

    /**
     * The title, Yes and No labels come from string resources. Yes goes to the positive callback
     * and No to the negative one.
     */
    public void showYesNo(final Context context, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        alert.setTitle(context.getResources().getString(StringResourceIds.mcu_notification))
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(StringResourceIds.mcu_yes), new YesListener(this))
                .setNegativeButton(context.getResources().getString(StringResourceIds.mcu_no), new NoListener(this))
                .show();
    }

    /**
     * Routing is the same as showYesNo, but every label is supplied by the caller and title and
     * message are shown as given.
     */
    public void showCustom(final Context context, String title, String message, String positiveTitle, String negativeTitle){
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        alert.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveTitle, new CustomPositiveListener(this))
                .setNegativeButton(negativeTitle, new CustomNegativeListener(this))
                .show();
    }


    /**
     * Returns false and shows a short toast with message when input is null or has length zero, so
     * "" gives false. A single space has length 1 and passes.
     */
    public boolean validateInput(Context context, String input, String message) {
        if (null == input || input.length() == 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Works like showYesNo with OK and Cancel labels; CancelListener forwards to the negative
     * callback.
     */
    public void showOkCancel(final Context context, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        alert.setTitle(context.getResources().getString(StringResourceIds.mcu_notification))
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(StringResourceIds.mcu_ok), new OkListener(this))
                .setNegativeButton(context.getResources().getString(StringResourceIds.mcu_cancel),
                        new CancelListener(this))
                .show();
    }
}
