/*
 * Shows a titled list of strings with a Cancel button. It reports either the index of a tapped
 * item or the cancel press to callbacks, which are set through chained setters and read only when
 * the user acts.
 */
package com.elvoro.view.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;
import com.elvoro.view.lib.StringResourceIds;

public class ListDialog {

    ListCancelCallback cancelCallback;
    ListItemCallback itemCallback;

    public ListDialog setCancelCallback(ListCancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;

        return this;
    }

    public ListDialog setItemCallback(ListItemCallback itemCallback) {
        this.itemCallback = itemCallback;

        return this;
    }

    /**
     * The item callback's which is the index into items, so tapping the second entry gives 1.
     */
    public void showList(Context context, String[] items, String title) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        alert.setTitle(title)
                .setItems(items, new ListItemListener(this))
                .setNegativeButton(context.getResources().getString(StringResourceIds.mcu_cancel),
                        new ListCancelListener(this))
                .show();
    }

    /**
     * Uses the same empty check as the other dialog classes: null or "" shows the toast and
     * returns false.
     */
    public boolean validateInput(Context context, String input, String message) {
        if (null == input || input.length() == 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
