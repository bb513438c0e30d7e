package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment pick up time layout.
 */
public abstract class FragmentPickUpTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final View estimateTimeLayout;

  @NonNull
  public final View pickupInfoLayout;

  @NonNull
  public final TextView pickupInfoText;

  @NonNull
  public final TextView pickupTimeLabel;

  @NonNull
  public final TextView pickupTimeValue;

  @NonNull
  public final TextView typicallyReadyText;

  @NonNull
  public final View noticeLayout;

  @NonNull
  public final TextView noticeMessage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View scheduleLayout;

  @NonNull
  public final View pickupNoteLayout;

  @Bindable
  protected Object viewModel;

  protected FragmentPickUpTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarIcon, View errorLayout, View estimateTimeLayout, View pickupInfoLayout, TextView pickupInfoText, TextView pickupTimeLabel, TextView pickupTimeValue, TextView typicallyReadyText, View noticeLayout, TextView noticeMessage, TextView errorText, View scheduleLayout, View pickupNoteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIcon = calendarIcon;
    this.errorLayout = errorLayout;
    this.estimateTimeLayout = estimateTimeLayout;
    this.pickupInfoLayout = pickupInfoLayout;
    this.pickupInfoText = pickupInfoText;
    this.pickupTimeLabel = pickupTimeLabel;
    this.pickupTimeValue = pickupTimeValue;
    this.typicallyReadyText = typicallyReadyText;
    this.noticeLayout = noticeLayout;
    this.noticeMessage = noticeMessage;
    this.errorText = errorText;
    this.scheduleLayout = scheduleLayout;
    this.pickupNoteLayout = pickupNoteLayout;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentPickUpTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickUpTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickUpTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickUpTimeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_pick_up_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPickUpTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickUpTimeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_pick_up_time, null, false, component);
  }

  public static FragmentPickUpTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickUpTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickUpTimeBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_pick_up_time);
  }
}
