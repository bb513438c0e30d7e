/*
 * Callback that receives the DatePickerDialogFragment.PickedDate a date picker produced.
 */
package common;

import com.ixverix.android.dunkindonuts.dialogs.DatePickerDialogFragment;

public interface DateSetListener {
  void setDate(DatePickerDialogFragment.PickedDate paramPickedDate);
}
