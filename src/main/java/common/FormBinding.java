/*
 * Holds references to the views of an input form layout and a bindable click handler that serves
 * as its view model. Subclasses pass the mapped views to the constructor in its parameter order
 * and implement setViewModel. The handler sits in a protected field, and the @Bindable annotation
 * gives that field a BR id for change notification.
 */
package common;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.UntouchableRelativeLayout;

public abstract class FormBinding extends ViewDataBinding {

    public final LinearLayoutCompat formContainer;
    public final UntouchableRelativeLayout untouchableLayout;
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    public final androidx.appcompat.widget.AppCompatEditText addressInput;
    public final androidx.appcompat.widget.AppCompatEditText zipInput;
    public final androidx.appcompat.widget.AppCompatEditText cityInput;
    public final AppCompatTextView errorText;
    public final View divider;
    public final AppCompatTextView helperText;
    public final RelativeLayout contentLayout;
    public final LinearLayoutCompat buttonBar;
    public final AppCompatTextView footerText;
    public final AppCompatTextView actionText ;

    @Bindable
    protected MfaClickHandler viewModel;

    /**
     * Fifteen views follow the three base arguments. Six of them are AppCompatEditText in a row,
     * so a subclass that swaps two of these still compiles but wires an input to the wrong field.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayoutCompat formContainer, UntouchableRelativeLayout untouchableLayout, androidx.appcompat.widget.AppCompatEditText nameInput, androidx.appcompat.widget.AppCompatEditText emailInput, androidx.appcompat.widget.AppCompatEditText phoneInput, androidx.appcompat.widget.AppCompatEditText addressInput, androidx.appcompat.widget.AppCompatEditText zipInput, androidx.appcompat.widget.AppCompatEditText cityInput, AppCompatTextView errorText, View divider, AppCompatTextView helperText, RelativeLayout contentLayout, LinearLayoutCompat buttonBar, AppCompatTextView footerText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formContainer = formContainer;
        this.untouchableLayout = untouchableLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
        this.cityInput = cityInput;
        this.errorText = errorText;
        this.divider = divider;
        this.helperText = helperText;
        this.contentLayout = contentLayout;
        this.buttonBar = buttonBar;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    /**
     * Abstract, so the concrete binding decides how the handler is stored and when views refresh.
     * The annotation allows a null argument.
     */
    public abstract void setViewModel(@Nullable  MfaClickHandler viewModel);

}
