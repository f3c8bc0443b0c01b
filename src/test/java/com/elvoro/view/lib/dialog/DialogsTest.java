/*
 * Shows each dialog class on a bare Robolectric activity and drives the AlertDialog it builds.
 * shown() fetches the latest dialog, press() clicks a button and runs the posted main-looper work,
 * and field() finds an edit box by id. Every callback appends to calls, so one string assertion
 * checks both which callbacks fired and their order. JUnit builds a new instance for each test, so
 * calls starts empty every time.
 */
package com.elvoro.view.lib.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.elvoro.view.lib.IdResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    Activity context;
    final ArrayList<String> calls = new ArrayList<String>();

    @Before
    public void setUp() {
        context = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static AlertDialog shown() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    static EditText field(AlertDialog dialog, int id) {
        return (EditText) dialog.findViewById(id);
    }

    @Test
    public void confirmDialogButtonsReachTheirCallbacks() {
        ConfirmDialog confirm = new ConfirmDialog()
                .setPositiveCallback((d, which) -> calls.add("yes " + which))
                .setNegativeCallback((d, which) -> calls.add("no " + which));
        confirm.showYesNo(context, "Delete it?");
        AlertDialog dialog = shown();
        // showYesNo supplies the title and the button labels itself; only the message is passed.
        assertEquals("Notification", shadowOf(dialog).getTitle().toString());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        confirm.showCustom(context, "Reset", "Sure?", "Reset", "Keep");
        press(shown(), DialogInterface.BUTTON_NEGATIVE);
        // which carries Android's button constants: BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is
        // -2. showCustom reuses the callbacks set on the same ConfirmDialog.
        assertEquals("[yes -1, no -2]", calls.toString());
    }

    @Test
    public void singleEditDialogPassesTypedTextAndRefusesEmptyText() {
        SingleEditDialog edit = new SingleEditDialog()
                .setPositiveCallback((d, which, text) -> calls.add("ok " + text))
                .setNegativeCallback((d, which, text) -> calls.add("cancel " + text));
        edit.showEditDialog(context, "Name", "Walk", InputType.TYPE_CLASS_TEXT, "Enter a name");
        AlertDialog dialog = shown();
        assertEquals("Walk", field(dialog, IdResources.editTitle).getText().toString());
        // Replaces the initial text, so the positive callback must read the field when the button
        // is pressed, not when the dialog was shown.
        field(dialog, IdResources.editTitle).setText("Run");
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        edit.showEditDialog(context, "Name", "", InputType.TYPE_CLASS_TEXT, "Enter a name");
        // With an empty field, the positive press shows the hint text as a toast and does not call
        // the positive callback. The latest dialog then still answers the negative press, which
        // passes the empty text.
        press(shown(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        press(shown(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("[ok Run, cancel ]", calls.toString());
    }

    @Test
    public void doubleEditDialogPassesBothTexts() {
        new DoubleEditDialog()
                .setPositiveCallback((d, which, top, bottom) -> calls.add(top + "/" + bottom))
                .showEditDialog(context, "Name", "Walk", InputType.TYPE_CLASS_TEXT, "Enter a name",
                        "Goal", "", InputType.TYPE_CLASS_NUMBER, "Enter a goal");
        AlertDialog dialog = shown();
        // Only the lower field is typed; the upper one keeps its initial text, giving Walk/30.
        field(dialog, IdResources.editSub).setText("30");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("[Walk/30]", calls.toString());
    }

    @Test
    public void listDialogReportsThePickedItemOrCancel() {
        ListDialog list = new ListDialog()
                .setItemCallback((d, which) -> calls.add("item " + which))
                .setCancelCallback((d, which) -> calls.add("cancel " + which));
        list.showList(context, new String[] {"Daily", "Weekly"}, "Repeat");
        assertEquals("Repeat", shadowOf(shown()).getTitle().toString());
        // An item pick passes the item index as which, here 1.
        shadowOf(shown()).clickOnItem(1);
        list.showList(context, new String[] {"Daily", "Weekly"}, "Repeat");
        // Cancel passes BUTTON_NEGATIVE, -2, to the cancel callback.
        press(shown(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("[item 1, cancel -2]", calls.toString());
    }
}
