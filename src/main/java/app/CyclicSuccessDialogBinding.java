/*
 * Holds the views of the cyclic_success_dialog layout as public final fields, plus two
 * data-binding variables: a dialog config and a click handler. A concrete subclass supplies the
 * setters for both variables. Callers get an instance from inflate, which builds the layout
 * without attaching it to a parent. They then set the variables so the layout's expressions can
 * read them.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.CyclicSuccessDialog;

public abstract class CyclicSuccessDialogBinding extends ViewDataBinding {

  public final AppCompatTextView actionButton;

  public final LinearLayoutCompat wrapper;

  public final AppCompatImageButton closeButton;

  public final AppCompatButton secondaryButton;

  public final ConstraintLayout container;

  public final FrameLayout body;

  public final AppCompatTextView footer;

  public final AppCompatImageView iconView;

  public final AppCompatTextView header;

  public final AppCompatTextView message;

  public final AppCompatTextView title;

  public final FrameLayout contentFrame;

  /**
   * Layout expressions can read this variable. Only the abstract setter is declared here, so the
   * subclass decides when a change triggers a rebind.
   */
  @Bindable
  protected CyclicSuccessDialog.DialogConfig dialogConfig;

  @Bindable
  protected CyclicSuccessDialog.INotificationSideChannel.ClickHandler handler;

  /**
   * Each view argument must already be the matching view from the inflated layout. The fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected CyclicSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, LinearLayoutCompat wrapper, AppCompatImageButton closeButton,
      AppCompatButton secondaryButton, ConstraintLayout container, FrameLayout body,
      AppCompatTextView footer, AppCompatImageView iconView, AppCompatTextView header,
      AppCompatTextView message, AppCompatTextView title, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.wrapper = wrapper;
    this.closeButton = closeButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.body = body;
    this.footer = footer;
    this.iconView = iconView;
    this.header = header;
    this.message = message;
    this.title = title;
    this.contentFrame = contentFrame;
  }

  /**
   * Passing null clears the config; how the layout then reacts depends on the subclass that
   * implements this setter.
   */
  public abstract void setDialogConfig(@Nullable CyclicSuccessDialog.DialogConfig dialogConfig);

  public abstract void setHandler(
      @Nullable CyclicSuccessDialog.INotificationSideChannel.ClickHandler handler);

  public static CyclicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CyclicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached, so the caller must add it
    // to a window or container itself.
    return ViewDataBinding.<CyclicSuccessDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.cyclic_success_dialog, null, false, component);
  }
}
