/*
 * Base data-binding class for a text field with a clear button and a checkbox, exposing the three
 * views as final fields plus a bindable handler whose setter concrete bindings implement.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.EditTextWithClear;

public abstract class EditTextWithClearBinding extends ViewDataBinding {

  @Bindable
  protected EditTextWithClear.EditTextWithClearHandler handler;
  public final ImageButton clearButton;
  public final AppCompatCheckBox checkBox;
  public final EditText editText;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the views are stored as given.
   */
  protected EditTextWithClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton, AppCompatCheckBox checkBox, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.checkBox = checkBox;
    this.editText = editText;
  }

  public abstract void setHandler(
      @Nullable EditTextWithClear.EditTextWithClearHandler handler);
}
