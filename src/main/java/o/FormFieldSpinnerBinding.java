package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the drop-down form field layout: title, hint, list and underline.
 */
public abstract class FormFieldSpinnerBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView hint;
    public final Spinner autoComplete;
    public final View underline;

    protected FormFieldSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView hint, Spinner autoComplete, View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.hint = hint;
        this.autoComplete = autoComplete;
        this.underline = underline;
    }

    @NonNull
    public static FormFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormFieldSpinnerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.form_field_spinner, root, attachToRoot, component);
    }

    @NonNull
    public static FormFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FormFieldSpinnerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.form_field_spinner, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FormFieldSpinnerBinding bind(@NonNull View view) {
        return (FormFieldSpinnerBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.form_field_spinner);
    }
}
