package o;

import android.content.DialogInterface;

/**
 * Defines the callback when a positive button of a dialog has been clicked.
 */
public interface OnPositiveClickListener {

  /**
   * Called when the dialog's positive button has been clicked.
   *
   * @param dialog The dialog that the user clicked.
   * @param which  The id of the button that was clicked.
   */
  void onPositiveClick(DialogInterface dialog, int which);
}
