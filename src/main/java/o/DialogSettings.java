/*
 * Holds state for a dialog: two fixed colors, flags and sizes, label and name lists, and the
 * dialog itself, which close shuts down.
 */
package o;

import android.app.Dialog;
import io.branch.referral.AnimatedDialog;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

class DialogSettings {

    private final int borderColor = Color.argb(60, 17, 4, 56);
    private final int fillColor = Color.argb(20, 17, 4, 56);

    private boolean enabled = false;

    private int index = -1;
    private int height = 50;

    AnimatedDialog dialog;

    final int minSize = 5;
    final int maxSize = 100;

    private List<String> labels;
    private List<String> names;

    DialogSettings() {
        labels = new ArrayList<>();
        names = new ArrayList<>();
    }

    /**
     * Does nothing when no dialog is set or it is not showing; a user close uses cancel, which
     * also fires any cancel listener, while other closes use dismiss.
     */
    void close(boolean fromUserInput) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            if (fromUserInput) {
                this.dialog.cancel();
            } else {
                this.dialog.dismiss();
            }
        }
    }
}
