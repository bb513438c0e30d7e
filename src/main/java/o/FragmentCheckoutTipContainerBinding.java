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

import com.dunkinbrands.otgo.R;

/**
 * Binding for the fragment_checkout_tip_container layout. View fields are final and set once. A
 * concrete subclass implements the two setters, which are the way to change the bindable
 * variables.
 */
public abstract class FragmentCheckoutTipContainerBinding extends ViewDataBinding {

  public final AppCompatTextView tipTitle;
  public final AppCompatTextView tipSubtitle;
  public final AppCompatTextView tipNote;
  public final AppCompatTextView tipError;
  public final LinearLayoutCompat tipChoices;
  public final AppCompatTextView tipValue;
  public final AppCompatTextView tipAmount;
  public final AppCompatTextView tipHint;
  public final AppCompatRadioButton radioOption1;
  public final AppCompatRadioButton radioOption2;
  public final AppCompatRadioButton radioOption3;
  public final AppCompatRadioButton radioPercent100;
  public final AppCompatRadioButton radioPercent0;
  public final LinearLayoutCompat tipOptions;
  public final AbstractSectionHeaderGridBinding tipHeader;
  public final RadioGroup radioGroup;
  public final InputTipSetting tipPercent;
  public final AppCompatTextView tipCustom;
  public final AppCompatTextView tipFooter;
  public final AppCompatTextView tipTotal;
  @Bindable
  protected TipSetting mTipSetting;
  @Bindable
  protected LayoutRtlState mLayoutRtl;

  /**
   * Views arrive positionally and are stored unchanged. Several parameters share a type, so a
   * swapped argument still compiles but binds the wrong view.
   */
  protected FragmentCheckoutTipContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tipTitle,
      AppCompatTextView tipSubtitle, AppCompatTextView tipNote,
      AppCompatTextView tipError, LinearLayoutCompat tipChoices,
                                    AppCompatTextView tipValue, AppCompatTextView tipAmount,
                                    AppCompatTextView tipHint,
                                    AppCompatRadioButton radioOption1, AppCompatRadioButton radioOption2,
                                    AppCompatRadioButton radioOption3,
                                    AppCompatRadioButton radioPercent100, AppCompatRadioButton radioPercent0,
                                    LinearLayoutCompat tipOptions, AbstractSectionHeaderGridBinding tipHeader,
                                    RadioGroup radioGroup,
                                    InputTipSetting tipPercent, AppCompatTextView tipCustom,
                                    AppCompatTextView tipFooter,
                                    AppCompatTextView tipTotal) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTitle = tipTitle;
    this.tipSubtitle = tipSubtitle;
    this.tipNote = tipNote;
    this.tipError = tipError;
    this.tipChoices = tipChoices;
    this.tipValue = tipValue;
    this.tipAmount = tipAmount;
    this.tipHint = tipHint;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioPercent100 = radioPercent100;
    this.radioPercent0 = radioPercent0;
    this.tipOptions = tipOptions;
    this.tipHeader = tipHeader;
    this.radioGroup = radioGroup;
    this.tipPercent = tipPercent;
    this.tipCustom = tipCustom;
    this.tipFooter = tipFooter;
    this.tipTotal = tipTotal;
  }

  /**
   * Uses the default component currently set on DataBindingUtil.
   */
  public static FragmentCheckoutTipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. It is marked deprecated, so prefer
   * inflate(inflater).
   */
  @Deprecated
  public static FragmentCheckoutTipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentCheckoutTipContainerBinding>inflateInternal(inflater, R.layout.fragment_checkout_tip_container, null, false, component);
  }

  public abstract void setTipSetting(@Nullable TipSetting tipSetting);

  public abstract void setLayoutRtl(@Nullable LayoutRtlState layoutRtl);
}
