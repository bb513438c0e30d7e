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
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText firstNameField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText lastNameField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText zipField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText phoneField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText emailField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText birthdayField;
    @NonNull
    public final android.widget.FrameLayout birthdaySection;
    /** The delete-my-account row (binding_1); its tap opens the account deletion dialog. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView accountDelete;

    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView initialFocusView
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText firstNameField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText lastNameField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText zipField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText phoneField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText emailField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText birthdayField
            , android.widget.FrameLayout birthdaySection
            , androidx.appcompat.widget.AppCompatTextView accountDelete) {
        super(bindingComponent, root, localFieldCount);
        this.initialFocusView = initialFocusView;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.zipField = zipField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.birthdayField = birthdayField;
        this.birthdaySection = birthdaySection;
        this.accountDelete = accountDelete;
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
