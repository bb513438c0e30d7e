/*
 * Declares typed view handles and inflation entry points for the account deletion alert layout. A
 * concrete subclass receives the already-located views through the protected constructor and
 * implements setDialog. Callers obtain an instance through inflate and then hand it the dialog
 * whose members the layout's binding expressions use.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.AccountDeletionAlertDialog;

public abstract class AccountDeletionAlertDialogBinding extends ViewDataBinding {
  /**
   * The dialog that binding expressions in the concrete subclass read; it is null until assigned.
   */
  @Bindable
  protected AccountDeletionAlertDialog dialog;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView cancelButton;

  protected AccountDeletionAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, TextView cancelText,
      TextView message, Button confirmButton,
      ConstraintLayout container, FrameLayout dialogRoot,
      ImageView icon, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.cancelText = cancelText;
    this.message = message;
    this.confirmButton = confirmButton;
    this.container = container;
    this.dialogRoot = dialogRoot;
    this.icon = icon;
    this.cancelButton = cancelButton;
  }

  public abstract void setDialog(@Nullable AccountDeletionAlertDialog dialog);

  @NonNull
  public static AccountDeletionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the library's default binding component, so any
    // component registered as the default through DataBindingUtil is applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDeletionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a window or container itself.
    return ViewDataBinding.<AccountDeletionAlertDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.account_deletion_alert_dialog, null, false, component);
  }
}
