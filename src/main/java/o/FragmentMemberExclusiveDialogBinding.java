/*
 * Data-binding class for the member exclusive dialog layout. It holds the dialog's buttons, image,
 * container and root views, plus a bindable click handler that a generated subclass applies
 * through setHandler. The static inflate methods build a detached instance of the layout.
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

import com.ixverix.android.dunkindonuts.dialogs.MemberExclusiveDialog;

public abstract class FragmentMemberExclusiveDialogBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final Button positiveButton;

  public final ConstraintLayout container;

  public final FrameLayout dialogRoot;

  public final ImageView imageView;

  public final TextView cancel;

  /**
   * Marked bindable so the layout's expressions read this handler; set it through setHandler.
   */
  @Bindable
  protected MemberExclusiveDialog.Callbacks.ClickHandler handler;

  protected FragmentMemberExclusiveDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, Button positiveButton, ConstraintLayout container,
      FrameLayout dialogRoot, ImageView imageView, TextView cancel) {
    // The local field count tells ViewDataBinding how many observable fields the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.positiveButton = positiveButton;
    this.container = container;
    this.dialogRoot = dialogRoot;
    this.imageView = imageView;
    this.cancel = cancel;
  }

  /**
   * Accepts null, which leaves the dialog's views without a click handler.
   */
  public abstract void setHandler(@Nullable MemberExclusiveDialog.Callbacks.ClickHandler handler);

  public static FragmentMemberExclusiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass an explicit binding component.
   */
  @Deprecated
  public static FragmentMemberExclusiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach returns the inflated view unattached, so the
    // caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentMemberExclusiveDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_member_exclusive_dialog, null, false, component);
  }
}
