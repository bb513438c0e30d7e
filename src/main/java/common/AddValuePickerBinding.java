/*
 * Holds the views of a value-entry widget for the data binding library: a root RelativeLayout, a
 * RadioGroup with five RadioButtons, an EditText, and title, label, helper and error TextViews.
 * Each view is set once in the constructor, and the only changeable state is the bindable handler,
 * which a concrete subclass sets through setHandler.
 */
package common;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.AddValuePicker;

public abstract class AddValuePickerBinding extends ViewDataBinding {
  public final RelativeLayout layout;

  public final RadioButton optionThree;

  public final TextView titleText;

  public final EditText inputField;

  public final RadioButton optionFive;

  public final RadioButton optionTwo;

  public final RadioGroup radioGroup;

  public final TextView helperText;

  @Bindable
  protected AddValuePicker.AddValuePickerHandler handler;

  public final RadioButton optionOne;

  public final RadioButton optionFour;

  public final TextView errorText;

  public final TextView labelText;

  /**
   * Views arrive in a fixed order that differs from field order (the group precedes the title, and
   * options are mixed with texts), so a caller passing another order binds fields to the wrong
   * views.
   */
  protected AddValuePickerBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout, RadioGroup paramRadioGroup, TextView paramTextView1, RadioButton paramRadioButton1, RadioButton paramRadioButton2, TextView paramTextView2, RadioButton paramRadioButton3, EditText paramEditText, TextView paramTextView3, TextView paramTextView4, RadioButton paramRadioButton4, RadioButton paramRadioButton5) {
    super(paramObject, paramView, paramInt);
    this.layout = paramRelativeLayout;
    this.radioGroup = paramRadioGroup;
    this.titleText = paramTextView1;
    this.optionOne = paramRadioButton1;
    this.optionTwo = paramRadioButton2;
    this.labelText = paramTextView2;
    this.optionThree = paramRadioButton3;
    this.inputField = paramEditText;
    this.helperText = paramTextView3;
    this.errorText = paramTextView4;
    this.optionFour = paramRadioButton4;
    this.optionFive = paramRadioButton5;
  }

  /**
   * The annotation permits null.
   */
  public abstract void setHandler(@Nullable AddValuePicker.AddValuePickerHandler paramAddValuePickerHandler);
}
