/*
 * Declares the typed view holder for the curbside pick-up alert dialog layout. One inflate
 * overload supplies the default binding component to the other, which inflates the layout without
 * attaching it to a parent and casts the result. The constructor only stores the eight views
 * handed to it by a subclass. The click handler is set through the abstract setCurbsideData, whose
 * implementation decides how it reaches the views.
 */
package databinding;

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

import com.ixverix.android.dunkindonuts.dialogs.PickUpTypeCurbsideDialog;
import com.dunkinbrands.otgo.R;

public abstract class FragmentPickUpTypeCurbsideAlertDialogBinding extends ViewDataBinding {
  /**
   * Holds the handler whose three callbacks the implementation installs as click listeners; it
   * stays null until setCurbsideData is called.
   */
  @Bindable
  protected PickUpTypeCurbsideDialog.Callbacks.ClickHandler mCurbsideData;
  public final TextView bodyText;
  public final Button primaryButton;
  public final ImageButton closeButton;
  public final ConstraintLayout dialogLayout;
  public final FrameLayout containerFrame;
  public final ImageView headerImage;
  public final TextView headerTitle;
  public final TextView messageContent;

  /**
   * The subclass has already looked up and cast these views; the component and local field count
   * go straight to ViewDataBinding.
   */
  protected FragmentPickUpTypeCurbsideAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bodyText,
      Button primaryButton, ImageButton closeButton, ConstraintLayout dialogLayout,
      FrameLayout containerFrame, ImageView headerImage, TextView headerTitle,
      TextView messageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.dialogLayout = dialogLayout;
    this.containerFrame = containerFrame;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.messageContent = messageContent;
  }

  /**
   * Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static FragmentPickUpTypeCurbsideAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickUpTypeCurbsideAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must add the returned root
    // view somewhere itself.
    return (FragmentPickUpTypeCurbsideAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pick_up_type_curbside_alert_dialog, null, false, component);

  }

  /**
   * Passing null is allowed; in the implementation, the next bind then clears all three click
   * listeners.
   */
  public abstract void setCurbsideData(@Nullable PickUpTypeCurbsideDialog.Callbacks.ClickHandler CurbsideData);
}
