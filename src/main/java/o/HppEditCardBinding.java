/*
 * Holds final references to the views of a card-entry form layout, so code can reach its text
 * fields, checkboxes, spinner and layouts without looking views up. A concrete binding subclass
 * finds these views and passes them to the constructor. That subclass also implements setViewModel
 * to store a model in mViewModel and bind it to the views. The view fields are public and final,
 * so callers read them directly, and each keeps the instance it was given for the life of the
 * binding.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.dunkindonuts.views.FormFieldSpinner;

public abstract class HppEditCardBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final FormFieldRectangleEditText addressLine1Field;

  public final FormFieldRectangleEditText addressLine2Field;

  public final TextView billingAddressText;

  public final FormFieldRectangleEditText cardNumberField;

  public final AppCompatTextView cancelText;

  public final AppCompatTextView deleteText;

  public final LinearLayoutCompat deleteLayout;

  public final FormFieldRectangleEditText cityField;

  public final LinearLayoutCompat expiryLayout;

  public final FormFieldRectangleEditText expiryField;

  public final AppCompatTextView errorText;

  public final AppCompatTextView nameOnCardText;

  public final FormFieldRectangleEditText firstNameField;

  public final FormFieldRectangleEditText lastNameField;

  public final LinearLayoutCompat formLayout;

  public final ScrollView scrollView;

  public final CheckBox defaultCheckBox;

  public final CheckBox saveCardCheckBox;

  public final LinearLayoutCompat progressLayout;

  public final FormFieldSpinner cardTypeSpinner;

  public final FormFieldRectangleEditText cvvField;

  public final FormFieldRectangleEditText zipCodeField;

  @Bindable
  protected common.HppEditCardViewModel mViewModel;

  /**
   * Takes the views in a fixed positional order. Many parameters share a type, such as the
   * FormFieldRectangleEditText fields, so swapping two arguments of the same type still compiles
   * but wires the wrong view to a field.
   */
  protected HppEditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      FormFieldRectangleEditText addressLine1Field, FormFieldRectangleEditText addressLine2Field,
      TextView billingAddressText, FormFieldRectangleEditText cardNumberField,
      AppCompatTextView cancelText, AppCompatTextView deleteText, LinearLayoutCompat deleteLayout,
      FormFieldRectangleEditText cityField, LinearLayoutCompat expiryLayout,
      FormFieldRectangleEditText expiryField, AppCompatTextView errorText,
      AppCompatTextView nameOnCardText, FormFieldRectangleEditText firstNameField,
      FormFieldRectangleEditText lastNameField, LinearLayoutCompat formLayout,
      ScrollView scrollView, CheckBox defaultCheckBox, CheckBox saveCardCheckBox,
      LinearLayoutCompat progressLayout, FormFieldSpinner cardTypeSpinner,
      FormFieldRectangleEditText cvvField, FormFieldRectangleEditText zipCodeField) {
    // Passes the binding component, the root view and the count of locally observed fields to
    // ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addressLine1Field = addressLine1Field;
    this.addressLine2Field = addressLine2Field;
    this.billingAddressText = billingAddressText;
    this.cardNumberField = cardNumberField;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.deleteLayout = deleteLayout;
    this.cityField = cityField;
    this.expiryLayout = expiryLayout;
    this.expiryField = expiryField;
    this.errorText = errorText;
    this.nameOnCardText = nameOnCardText;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.defaultCheckBox = defaultCheckBox;
    this.saveCardCheckBox = saveCardCheckBox;
    this.progressLayout = progressLayout;
    this.cardTypeSpinner = cardTypeSpinner;
    this.cvvField = cvvField;
    this.zipCodeField = zipCodeField;
  }

  public abstract void setViewModel(@Nullable common.HppEditCardViewModel viewModel);
}
