package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the create_account layout: its views as final fields.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat form;
    @NonNull
    public final android.widget.EditText firstNameField;
    @NonNull
    public final android.widget.EditText lastNameField;
    @NonNull
    public final android.widget.TextView termsText;
    @NonNull
    public final android.widget.TextView submitText;

    protected CreateAccountBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button submitButton
            , androidx.appcompat.widget.SwitchCompat form
            , android.widget.EditText firstNameField
            , android.widget.EditText lastNameField
            , android.widget.TextView termsText
            , android.widget.TextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.form = form;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.termsText = termsText;
        this.submitText = submitText;
    }

    @NonNull
    public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.create_account, root, attachToRoot, null);
    }

    @NonNull
    public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.create_account, null, false, null);
    }

    public static CreateAccountBinding bind(@NonNull View view) {
        return (CreateAccountBinding) ViewDataBinding.bind(null, view, R.layout.create_account);
    }
}
