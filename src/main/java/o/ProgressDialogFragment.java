package o;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A blocking progress dialog with an optional title and message. One instance is reused: a later
 * setTitle or setMessage updates the dialog while it is shown.
 */
public class ProgressDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private String title;
    private String message;

    public static ProgressDialogFragment newInstance(@Nullable String title, @Nullable String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        fragment.title = title;
        fragment.message = message;
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            if (title == null) {
                title = args.getString(ARG_TITLE);
            }
            if (message == null) {
                message = args.getString(ARG_MESSAGE);
            }
        }
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        Bundle args = getArguments();
        if (args != null) {
            args.putString(ARG_TITLE, title);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setTitle(title);
        }
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
        Bundle args = getArguments();
        if (args != null) {
            args.putString(ARG_MESSAGE, message);
        }
        Dialog dialog = getDialog();
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessage(message);
        }
    }
}
