package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the newer form field layout. Its one variable is the field's click handler.
 */
public abstract class FormFieldEditTextNewBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final ImageView fieldIcon;
    public final ImageView sideImage;
    public final TextView messageText;
    public final CheckBox passwordToggle;
    public final View button;
    public final View trailingView;

    @Bindable
    protected Object mHandler;

    protected FormFieldEditTextNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout inputLayout, TextInputEditText editText, ImageView fieldIcon, ImageView sideImage, TextView messageText, CheckBox passwordToggle, View button, View trailingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.fieldIcon = fieldIcon;
        this.sideImage = sideImage;
        this.messageText = messageText;
        this.passwordToggle = passwordToggle;
        this.button = button;
        this.trailingView = trailingView;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static FormFieldEditTextNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldEditTextNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormFieldEditTextNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.form_field_edit_text_new, root, attachToRoot, component);
    }

    @NonNull
    public static FormFieldEditTextNewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FormFieldEditTextNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.form_field_edit_text_new, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FormFieldEditTextNewBinding bind(@NonNull View view) {
        return (FormFieldEditTextNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.form_field_edit_text_new);
    }
}
