package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout tip layout.
 */
public abstract class CheckoutTipBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final TextView keepTheChangeLabel;

  @NonNull
  public final CheckBox keepTheChangeRadio;

  @NonNull
  public final TextView noTipLabel;

  @NonNull
  public final CheckBox noTipRadio;

  @NonNull
  public final CheckBox radio2Button;

  @NonNull
  public final TextView radio2Label;

  @NonNull
  public final TextView radio2Sublabel;

  @NonNull
  public final CheckBox radio3Button;

  @NonNull
  public final TextView radio3Label;

  @NonNull
  public final CheckBox radio4Button;

  @NonNull
  public final TextView radio4Label;

  @NonNull
  public final TextView radio4Sublabel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tipValue;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final View tipContainer;

  @Bindable
  protected TipClickListener mHandler;

  @Bindable
  protected CheckoutTipViewModel mViewModel;

  protected CheckoutTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, TextView keepTheChangeLabel, CheckBox keepTheChangeRadio, TextView noTipLabel, CheckBox noTipRadio, CheckBox radio2Button, TextView radio2Label, TextView radio2Sublabel, CheckBox radio3Button, TextView radio3Label, CheckBox radio4Button, TextView radio4Label, TextView radio4Sublabel, RadioGroup radioGroup, TextView tipValue, View shimmerView, View tipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.keepTheChangeLabel = keepTheChangeLabel;
    this.keepTheChangeRadio = keepTheChangeRadio;
    this.noTipLabel = noTipLabel;
    this.noTipRadio = noTipRadio;
    this.radio2Button = radio2Button;
    this.radio2Label = radio2Label;
    this.radio2Sublabel = radio2Sublabel;
    this.radio3Button = radio3Button;
    this.radio3Label = radio3Label;
    this.radio4Button = radio4Button;
    this.radio4Label = radio4Label;
    this.radio4Sublabel = radio4Sublabel;
    this.radioGroup = radioGroup;
    this.tipValue = tipValue;
    this.shimmerView = shimmerView;
    this.tipContainer = tipContainer;
  }

  public void setHandler(@Nullable TipClickListener handler) {
    mHandler = handler;
  }

  @Nullable
  public TipClickListener getHandler() {
    return mHandler;
  }

  public void setViewModel(@Nullable CheckoutTipViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public CheckoutTipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutTipBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutTipBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_tip, null, false, component);
  }

  public static CheckoutTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutTipBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_tip);
  }
}
