package com.ixverix.android.dunkindonuts.dialogs;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GenericDialogWithRadioButtonTest {
    @Test
    public void aDialogRebuiltAfterARotationStillShowsItsMessageAndButtons() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        GenericDialogWithRadioButton.create("Auto reload", "Never run low", "Enable", "Dismiss", true, false)
                .show(controller.get().getSupportFragmentManager(), "dialog");
        controller.get().getSupportFragmentManager().executePendingTransactions();

        // A rotation: the activity and its fragments are rebuilt from their saved state.
        controller.recreate();
        GenericDialogWithRadioButton rebuilt = (GenericDialogWithRadioButton)
                controller.get().getSupportFragmentManager().findFragmentByTag("dialog");
        AlertDialog dialog = (AlertDialog) rebuilt.requireDialog();
        assertEquals("Enable", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Dismiss", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Never run low", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
