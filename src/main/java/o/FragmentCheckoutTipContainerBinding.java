/*
 * Data-binding class for the checkout tip layout: it holds typed references to the layout's views,
 * among them text views for tip values and labels, radio buttons inside a RadioGroup, a custom-tip
 * row, a section-header sub-binding and an InputTipSetting. It also carries bindable
 * TippingHandler and TippingViewModel slots. The static inflate methods build an instance from
 * R.layout.fragment_checkout_tip_container through ViewDataBinding.inflateInternal, and a concrete
 * subclass supplies setHandler and setViewModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.SubSectionHeaderWithInfoBinding;
import app.TippingHandler;
import app.TippingViewModel;
import com.dunkinbrands.otgo.R;

public abstract class FragmentCheckoutTipContainerBinding extends ViewDataBinding {

  public final AppCompatTextView tipOptionOneValue;
  public final AppCompatTextView tipValue;
  public final AppCompatTextView tipOptionThreeValue;
  public final AppCompatTextView customTipValue;
  public final LinearLayoutCompat customTipLayout;
  public final AppCompatTextView customTipText;
  public final AppCompatTextView customTipLabel;
  public final AppCompatTextView tipHint;
  public final AppCompatRadioButton radioOption1;
  public final AppCompatRadioButton tipOptionOneRadio;
  public final AppCompatRadioButton tipOptionTwoRadio;
  public final AppCompatRadioButton tipOptionThreeRadio;
  public final AppCompatRadioButton customTipRadio;
  public final LinearLayoutCompat tipOptions;
  public final SubSectionHeaderWithInfoBinding sectionHeader;
  public final RadioGroup radioGroup;
  public final InputTipSetting tipPercent;
  public final AppCompatTextView tipOptionOneLabel;
  public final AppCompatTextView tipOptionTwoLabel;
  public final AppCompatTextView tipOptionThreeLabel;
  @Bindable
  protected TippingHandler handler;
  @Bindable
  protected TippingViewModel viewModel;

  /**
   * Receives views already located in the inflated layout and stores each in the matching final
   * field; _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding
   * constructor.
   */
  protected FragmentCheckoutTipContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tipOptionOneValue,
      AppCompatTextView tipValue, AppCompatTextView tipOptionThreeValue,
      AppCompatTextView customTipValue, LinearLayoutCompat customTipLayout,
                                    AppCompatTextView customTipText, AppCompatTextView customTipLabel,
                                    AppCompatTextView tipHint,
                                    AppCompatRadioButton radioOption1, AppCompatRadioButton tipOptionOneRadio,
                                    AppCompatRadioButton tipOptionTwoRadio,
                                    AppCompatRadioButton tipOptionThreeRadio, AppCompatRadioButton customTipRadio,
                                    LinearLayoutCompat tipOptions, SubSectionHeaderWithInfoBinding sectionHeader,
                                    RadioGroup radioGroup,
                                    InputTipSetting tipPercent, AppCompatTextView tipOptionOneLabel,
                                    AppCompatTextView tipOptionTwoLabel,
                                    AppCompatTextView tipOptionThreeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipOptionOneValue = tipOptionOneValue;
    this.tipValue = tipValue;
    this.tipOptionThreeValue = tipOptionThreeValue;
    this.customTipValue = customTipValue;
    this.customTipLayout = customTipLayout;
    this.customTipText = customTipText;
    this.customTipLabel = customTipLabel;
    this.tipHint = tipHint;
    this.radioOption1 = radioOption1;
    this.tipOptionOneRadio = tipOptionOneRadio;
    this.tipOptionTwoRadio = tipOptionTwoRadio;
    this.tipOptionThreeRadio = tipOptionThreeRadio;
    this.customTipRadio = customTipRadio;
    this.tipOptions = tipOptions;
    this.sectionHeader = sectionHeader;
    this.radioGroup = radioGroup;
    this.tipPercent = tipPercent;
    this.tipOptionOneLabel = tipOptionOneLabel;
    this.tipOptionTwoLabel = tipOptionTwoLabel;
    this.tipOptionThreeLabel = tipOptionThreeLabel;
  }

  /**
   * Takes the default binding component from DataBindingUtil, then delegates to the two-argument
   * overload.
   */
  public static FragmentCheckoutTipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutTipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root view comes back detached
    // and the caller must add it to a view hierarchy; with no parent, the root's XML layout params
    // are not resolved against one.
    return ViewDataBinding.<FragmentCheckoutTipContainerBinding>inflateInternal(inflater, R.layout.fragment_checkout_tip_container, null, false, component);
  }

  /**
   * Accepts null; the concrete subclass performs the assignment.
   */
  public abstract void setHandler(@Nullable TippingHandler tipSetting);

  public abstract void setViewModel(@Nullable TippingViewModel layoutRtl);
}
