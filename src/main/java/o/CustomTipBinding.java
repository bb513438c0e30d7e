package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.fragments.CustomTipFragment;
import com.ixverix.android.dunkindonuts.views.CustomAmountEditText;
import common.CustomTipViewModel;

/**
 * Binding of the custom tip screen: the tip radio group, the typed amount, the continue button and
 * the tip message, with the click handler and view model variables.
 */
public abstract class CustomTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final RadioGroup tipRadioGroup;

  @NonNull
  public final CustomAmountEditText customAmountInput;

  @NonNull
  public final RelativeLayout tipMessageLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView tipMessageText;

  @Bindable
  protected CustomTipFragment.TipClickHandler mTipClickHandler;

  @Bindable
  protected CustomTipViewModel mTipViewModel;

  protected CustomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatButton continueButton, RadioGroup tipRadioGroup,
      CustomAmountEditText customAmountInput, RelativeLayout tipMessageLayout, AppCompatTextView subtitleText,
      AppCompatTextView tipMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.continueButton = continueButton;
    this.tipRadioGroup = tipRadioGroup;
    this.customAmountInput = customAmountInput;
    this.tipMessageLayout = tipMessageLayout;
    this.subtitleText = subtitleText;
    this.tipMessageText = tipMessageText;
  }

  /** The typed tip amount field (the same view as customAmountInput). */
  @NonNull
  public CustomAmountEditText getTipAmountInput() {
    return customAmountInput;
  }

  public abstract void setTipClickHandler(@Nullable CustomTipFragment.TipClickHandler tipClickHandler);

  @Nullable
  public CustomTipFragment.TipClickHandler getTipClickHandler() {
    return mTipClickHandler;
  }

  public abstract void setTipViewModel(@Nullable CustomTipViewModel tipViewModel);

  @Nullable
  public CustomTipViewModel getTipViewModel() {
    return mTipViewModel;
  }

  @NonNull
  public static CustomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTipBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_custom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomTipBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_custom_tip, null, false, component);
  }

  public static CustomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTipBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_custom_tip);
  }
}
