package core;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.dunkinbrands.otgo.R;

/**
 * Small dialogs of the account screens: the password dialog that hands the typed password to a
 * {@link LoginView}.
 */
public final class DialogUtil {

    /** What the user typed into a dialog. */
    public interface DialogListener {
        String getInput();
    }

    private DialogUtil() {
    }

    /**
     * Asks for the account password under the given title; confirming hands the input to
     * {@code view.onDialogResult}, cancelling does nothing.
     */
    public static void showPasswordDialog(Activity activity, String title, final LoginView view) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint(R.string.enterPassword);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (view != null) {
                        final String password = input.getText().toString();
                        view.onDialogResult(() -> password);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
