/*
 * Declares typed handles for the sixteen views of the badge details dialog layout, the bindable
 * view model, and static inflate methods that build the layout through the data binding library. A
 * concrete subclass passes the already-located views into the protected constructor and implements
 * setModel. The abstract type only holds the references and fixes the layout resource used for
 * inflation.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeDetailsDialogBinding extends ViewDataBinding {
  /**
   * The view model that binding expressions in the concrete subclass read; it is protected so only
   * the binding hierarchy touches it, and it is null until assigned.
   */
  @Bindable
  protected BadgeDetailsDialogViewModel model;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView badgeName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton close;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView badgeImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backgroundImage;

  /** The badge on the share header (share_header_image); it shows the same image as badgeImage. */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView badgeIcon;

  @NonNull
  public final ConstraintLayout rewardContainer;

  @NonNull
  public final AppCompatTextView rewardDesc;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each view argument is stored unchanged in the matching final field; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected BadgeDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText,
      AppCompatTextView badgeName,
      androidx.appcompat.widget.AppCompatImageButton close,
      AppCompatTextView closeText,
      AppCompatTextView descriptionText,
      ConstraintLayout detailsContainer,
      FrameLayout headerFrame,
      FrameLayout imageFrame,
      ConstraintLayout imageContainer,
      androidx.appcompat.widget.AppCompatImageView badgeImage,
      androidx.appcompat.widget.AppCompatImageView backgroundImage,
      androidx.appcompat.widget.AppCompatImageView badgeIcon,
      ConstraintLayout rewardContainer,
      AppCompatTextView rewardDesc,
      AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.badgeName = badgeName;
    this.close = close;
    this.closeText = closeText;
    this.descriptionText = descriptionText;
    this.detailsContainer = detailsContainer;
    this.headerFrame = headerFrame;
    this.imageFrame = imageFrame;
    this.imageContainer = imageContainer;
    this.badgeImage = badgeImage;
    this.backgroundImage = backgroundImage;
    this.badgeIcon = badgeIcon;
    this.rewardContainer = rewardContainer;
    this.rewardDesc = rewardDesc;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setModel(@Nullable BadgeDetailsDialogViewModel model);

  @NonNull
  public static BadgeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, so any component set as the default through
    // DataBindingUtil applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToParent false means no parent layout params are applied, and the
    // caller must attach the returned root itself, for example as a dialog's content view.
    return ViewDataBinding.<BadgeDetailsDialogBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.badge_details_dialog, null, false, component);
  }
}
