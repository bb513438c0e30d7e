package common;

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
 * Binding of the fragment scheduled receipt layout.
 */
public abstract class FragmentScheduledReceiptBinding extends ViewDataBinding {
  @NonNull
  public final View ib_lowbalance_info;

  @NonNull
  public final LowBalanceBannerBinding lowBalanceBanner;

  @NonNull
  public final ChangePaymentContainerBinding changeContainer;

  @NonNull
  public final TextView rewards_tv_points_earned;

  @NonNull
  public final View changePaymentMethod;

  @NonNull
  public final View directionButtonContainer;

  @NonNull
  public final ImageView paymentCardImage;

  @NonNull
  public final View paymentOptionsContainer;

  @NonNull
  public final TextView rewards_scheduleStoreText;

  @NonNull
  public final View roktEmbeddedView;

  @NonNull
  public final TextView rokt_scheduleOrder_tv_cancelOrderMessage;

  @NonNull
  public final View rt_parentContainer;

  @NonNull
  public final TextView tv_orderTime_label;

  @Bindable
  protected Object viewModel;

  protected FragmentScheduledReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, View ib_lowbalance_info, LowBalanceBannerBinding lowBalanceBanner, ChangePaymentContainerBinding changeContainer, TextView rewards_tv_points_earned, View changePaymentMethod, View directionButtonContainer, ImageView paymentCardImage, View paymentOptionsContainer, TextView rewards_scheduleStoreText, View roktEmbeddedView, TextView rokt_scheduleOrder_tv_cancelOrderMessage, View rt_parentContainer, TextView tv_orderTime_label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ib_lowbalance_info = ib_lowbalance_info;
    this.lowBalanceBanner = lowBalanceBanner;
    this.changeContainer = changeContainer;
    this.rewards_tv_points_earned = rewards_tv_points_earned;
    this.changePaymentMethod = changePaymentMethod;
    this.directionButtonContainer = directionButtonContainer;
    this.paymentCardImage = paymentCardImage;
    this.paymentOptionsContainer = paymentOptionsContainer;
    this.rewards_scheduleStoreText = rewards_scheduleStoreText;
    this.roktEmbeddedView = roktEmbeddedView;
    this.rokt_scheduleOrder_tv_cancelOrderMessage = rokt_scheduleOrder_tv_cancelOrderMessage;
    this.rt_parentContainer = rt_parentContainer;
    this.tv_orderTime_label = tv_orderTime_label;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentScheduledReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduledReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduledReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduledReceiptBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_scheduled_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduledReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduledReceiptBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_scheduled_receipt, null, false, component);
  }

  public static FragmentScheduledReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduledReceiptBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_scheduled_receipt);
  }
}
