/*
 * Declares the view fields and the model slot for the schedule-order status layout, along with the
 * static factories that inflate it. A subclass fills the fields through the constructor and
 * implements setModel. inflate goes through the default data binding component and returns the
 * layout unattached to any parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class ScheduleOrderStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * This is the binding of an included layout, not a plain view; the included layout's own views
   * are reached through it.
   */
  @NonNull
  public final ScheduleOrderStateDetailsBinding scheduleOrderStateDetails;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final View lineOne;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView detailText;

  @Bindable
  protected OrderStatusModel model;

  /**
   * The views arrive already located. The constructor stores each one in the field for its role
   * and hands the local field count to the base class.
   */
  protected ScheduleOrderStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionButton, AppCompatTextView statusText, ConstraintLayout rootLayout,
      View divider, AppCompatImageView firstIcon, View dividerBottom, AppCompatTextView messageText,
      LinearLayout buttonsLayout, RelativeLayout contentLayout, ScheduleOrderStateDetailsBinding scheduleOrderStateDetails,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, View lineOne,
      AppCompatTextView labelOne, View lineTwo, AppCompatImageView fourthIcon,
      AppCompatTextView statusLabel, AppCompatTextView subtitle, AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.firstIcon = firstIcon;
    this.dividerBottom = dividerBottom;
    this.messageText = messageText;
    this.buttonsLayout = buttonsLayout;
    this.contentLayout = contentLayout;
    this.scheduleOrderStateDetails = scheduleOrderStateDetails;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.lineOne = lineOne;
    this.labelOne = labelOne;
    this.lineTwo = lineTwo;
    this.fourthIcon = fourthIcon;
    this.statusLabel = statusLabel;
    this.subtitle = subtitle;
    this.detailText = detailText;
  }

  /**
   * May be called with null, as the annotation allows; the concrete binding decides what the views
   * show in that case.
   */
  public abstract void setModel(@Nullable OrderStatusModel model);

  @NonNull
  public static ScheduleOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so both overloads produce the same
    // kind of binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned unattached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ScheduleOrderStatusLayoutBinding>inflateInternal(inflater, R.layout.schedule_order_status_layout, null, false, component);
  }
}
