package core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.dunkinbrands.otgo.R;

/**
 * Explains why the store screens want the location before the system permission prompt. Button
 * 0 (positive) goes on to the request, button 1 (negative) declines; both reach the listener.
 */
public class PermissionDialog extends DialogFragment {

    /** Asked while ordering (the nearest store to order from). */
    public static final int TYPE_ORDER = 1;
    /** Asked while looking at store locations. */
    public static final int TYPE_LOCATIONS = 2;

    private int type;
    private DialogInterface.OnClickListener listener;

    public static PermissionDialog create(int type, DialogInterface.OnClickListener listener) {
        PermissionDialog dialog = new PermissionDialog();
        dialog.type = type;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.enableLocationPermission)
                .setMessage(type == TYPE_ORDER ? R.string.cantFindLocation : R.string.alwaysAllowLocationPermission)
                .setPositiveButton(R.string.ok, (dialog, which) -> notifyListener(0))
                .setNegativeButton(R.string.cancel, (dialog, which) -> notifyListener(1))
                .create();
    }

    private void notifyListener(int button) {
        if (listener != null) {
            listener.onClick(getDialog(), button);
        }
    }
}
