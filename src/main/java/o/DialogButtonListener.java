package o;

import android.content.DialogInterface;

/**
 * Callbacks of a dialog with a positive and a negative button (see DialogHelper).
 */
public interface DialogButtonListener {

  /** Called when the dialog's positive button has been clicked. */
  void onPositiveClick(DialogInterface dialog, int which);

  /** Called when the dialog's negative button has been clicked. */
  void onNegativeClick(DialogInterface dialog, int which);
}
