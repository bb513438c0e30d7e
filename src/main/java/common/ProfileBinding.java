package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the profile layout: its views as final fields and activity as variables.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object activity;

    @NonNull
    public final android.widget.TextView initialFocusView;
    @NonNull
    public final android.widget.EditText firstNameField;
    @NonNull
    public final android.widget.EditText lastNameField;
    @NonNull
    public final android.widget.EditText zipField;
    @NonNull
    public final android.widget.EditText phoneField;
    @NonNull
    public final android.widget.EditText emailField;
    @NonNull
    public final android.widget.EditText birthdayField;
    @NonNull
    public final android.widget.FrameLayout birthdaySection;

    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView initialFocusView
            , android.widget.EditText firstNameField
            , android.widget.EditText lastNameField
            , android.widget.EditText zipField
            , android.widget.EditText phoneField
            , android.widget.EditText emailField
            , android.widget.EditText birthdayField
            , android.widget.FrameLayout birthdaySection) {
        super(bindingComponent, root, localFieldCount);
        this.initialFocusView = initialFocusView;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.zipField = zipField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.birthdayField = birthdayField;
        this.birthdaySection = birthdaySection;
    }

    public abstract void setActivity(@Nullable java.lang.Object activity);

    @Nullable
    public java.lang.Object getActivity() {
        return activity;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile, root, attachToRoot, null);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile, null, false, null);
    }

    public static ProfileBinding bind(@NonNull View view) {
        return (ProfileBinding) ViewDataBinding.bind(null, view, R.layout.profile);
    }
}
