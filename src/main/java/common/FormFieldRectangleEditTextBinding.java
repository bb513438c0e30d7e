package common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.EditTextInputLayout;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Abstract binding that exposes the views of a rectangular form field by name. The handler is its
 * only bindable variable, and subclasses apply it in setHandler.
 */
public abstract class FormFieldRectangleEditTextBinding extends ViewDataBinding {

  public final ImageButton clearButton;

  public final TextView label;

  public final ImageView iconView;

  public final AppCompatCheckBox checkBox;

  public final ImageView endIcon;

  public final androidx.appcompat.widget.AppCompatEditText editText;

  public final EditTextInputLayout inputLayout;

  @Bindable
  protected FormFieldRectangleEditText.FormFieldRectangleEditTextHandler handler;

  protected FormFieldRectangleEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton, TextView label, ImageView iconView, AppCompatCheckBox checkBox,
      ImageView endIcon, androidx.appcompat.widget.AppCompatEditText editText,
      EditTextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.label = label;
    this.iconView = iconView;
    this.checkBox = checkBox;
    this.endIcon = endIcon;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  public abstract void setHandler(@Nullable FormFieldRectangleEditText.FormFieldRectangleEditTextHandler handler);

}
