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

/**
 * Holds final references to the views of schedule_order_status_layout plus the included timeline
 * binding; each is assigned once in the constructor.
 */
public abstract class ScheduleOrderStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TimelineLayoutBinding timeline;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final View lineOne;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Subclasses hold the bound model here; it may be null, since setModel accepts null.
   */
  @Bindable
  protected ScheduleOrderStatusModel model;

  /**
   * View parameters after _localFieldCount are positional, so subclasses must pass them in exactly
   * this order.
   */
  protected ScheduleOrderStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout statusContainer, AppCompatTextView titleText, ConstraintLayout rootLayout,
      View divider, AppCompatImageView statusIcon, View dividerBottom, AppCompatTextView messageText,
      LinearLayout buttonsLayout, RelativeLayout contentLayout, TimelineLayoutBinding timeline,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, View lineOne,
      AppCompatTextView labelOne, View lineTwo, AppCompatImageView iconThree,
      AppCompatTextView statusLabel, AppCompatTextView subtitle, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusContainer = statusContainer;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.statusIcon = statusIcon;
    this.dividerBottom = dividerBottom;
    this.messageText = messageText;
    this.buttonsLayout = buttonsLayout;
    this.contentLayout = contentLayout;
    this.timeline = timeline;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.lineOne = lineOne;
    this.labelOne = labelOne;
    this.lineTwo = lineTwo;
    this.iconThree = iconThree;
    this.statusLabel = statusLabel;
    this.subtitle = subtitle;
    this.timeText = timeText;
  }

  public abstract void setModel(@Nullable ScheduleOrderStatusModel model);

  @NonNull
  public static ScheduleOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers supplying their own binding component; the one-argument form delegates
   * here.
   */
  @Deprecated
  @NonNull
  public static ScheduleOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ScheduleOrderStatusLayoutBinding>inflateInternal(inflater, R.layout.schedule_order_status_layout, null, false, component);
  }
}
