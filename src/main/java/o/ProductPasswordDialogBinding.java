/*
 * Data-binding class for the product password dialog layout. It exposes the layout's views as
 * non-null fields and holds a bindable handler that a concrete subclass assigns through
 * setHandler. The static inflate methods inflate the layout with no parent and return the binding;
 * the one-argument form supplies the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.ProductPasswordDialog;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew;
import com.dunkinbrands.otgo.R;

public abstract class ProductPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FormFieldRectangleEditTextNew passwordField;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bound into the layout expressions; subclasses update it in setHandler, whose parameter may be
   * null.
   */
  @Bindable
  protected ProductPasswordDialog.ProductPasswordHandler productPasswordHandler;

  /**
   * The view parameters are ordered differently from the field declarations, so callers must pass
   * views in this constructor's order.
   */
  protected ProductPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageButton closeButton, AppCompatTextView titleText,
      AppCompatTextView messageText, AppCompatTextView subtitleText,
      FormFieldRectangleEditTextNew passwordField, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.passwordField = passwordField;
    this.cancelButton = cancelButton;
  }

  public abstract void setHandler(@Nullable ProductPasswordDialog.ProductPasswordHandler handler);

  @NonNull
  public static ProductPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToParent false, so the caller must add the root view
    // to a container itself.
    return ViewDataBinding.<ProductPasswordDialogBinding>inflateInternal(inflater, R.layout.product_password_dialog, null, false, component);
  }
}
