/*
 * Abstract base for the data binding of a rectangular text field. The constructor stores nine
 * views, and the handler variable is left to a subclass through the abstract setHandler.
 * getHandler only reads the protected handler field, so it returns null until something assigns
 * that field.
 */
package common;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew;

/**
 * Binding of the rectangular form field of {@link FormFieldRectangleEditTextNew}: its views by id
 * and the handler whose clear action the clear button calls.
 */
public abstract class FormFieldRectangleEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView labelText;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final LinearLayoutCompat iconLayout;
  @NonNull
  public final AppCompatCheckBox showHidePassword;
  @NonNull
  public final AppCompatImageView sideImage;
  @NonNull
  public final AppCompatEditText text;
  @NonNull
  public final TextInputLayout textLayout;

  @Bindable
  protected FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler handler;

  /**
   * The nine views must arrive in this parameter order, and each one is stored unchanged into its
   * same-named field.
   */
  protected FormFieldRectangleEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton, ConstraintLayout rootLayout, AppCompatTextView labelText, AppCompatImageView icon,
      LinearLayoutCompat iconLayout, AppCompatCheckBox showHidePassword, AppCompatImageView sideImage,
      AppCompatEditText text, TextInputLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.showHidePassword = showHidePassword;
    this.sideImage = sideImage;
    this.text = text;
    this.textLayout = textLayout;
  }

  /**
   * Takes null, so a caller can detach the handler; the subclass decides how the change reaches
   * the bound views.
   */
  public abstract void setHandler(@Nullable FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler handler);

  @Nullable
  public FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler getHandler() {
    return handler;
  }
}
