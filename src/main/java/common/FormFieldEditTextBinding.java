package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the form field layout: title, input, icons and buttons. Its one variable is the field's click handler.
 */
public abstract class FormFieldEditTextBinding extends ViewDataBinding {

    public final TextView title;
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public final ImageView icon;
    public final ImageView sideImage;
    public final ImageButton clearButton;
    public final CheckBox showPasswordCheckBox;
    public final View container;

    @Bindable
    protected com.ixverix.android.dunkindonuts.views.FormFieldEditText.FormFieldEditTextHandler mHandler;

    protected FormFieldEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextInputLayout inputLayout, EditText editText, ImageView icon, ImageView sideImage, ImageButton clearButton, CheckBox showPasswordCheckBox, View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.icon = icon;
        this.sideImage = sideImage;
        this.clearButton = clearButton;
        this.showPasswordCheckBox = showPasswordCheckBox;
        this.container = container;
    }

    public abstract void setHandler(@Nullable com.ixverix.android.dunkindonuts.views.FormFieldEditText.FormFieldEditTextHandler handler);

    @Nullable
    public com.ixverix.android.dunkindonuts.views.FormFieldEditText.FormFieldEditTextHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FormFieldEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormFieldEditTextBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.form_field_edit_text, root, attachToRoot, component);
    }

    @NonNull
    public static FormFieldEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FormFieldEditTextBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.form_field_edit_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FormFieldEditTextBinding bind(@NonNull View view) {
        return (FormFieldEditTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.form_field_edit_text);
    }
}
