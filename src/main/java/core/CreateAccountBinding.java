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
    public final Form form;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText firstNameField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText lastNameField;
    @NonNull
    public final android.widget.TextView termsText;
    @NonNull
    public final android.widget.TextView submitText;

    protected CreateAccountBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button submitButton
            , View form
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText firstNameField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText lastNameField
            , android.widget.TextView termsText
            , android.widget.TextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.form = new Form(form);
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.termsText = termsText;
        this.submitText = submitText;
    }

    /** The account part of the form (the view with id form): e-mail, password, zip, promo code, biometrics. */
    public static class Form {
        public final android.widget.CompoundButton biometricCheckBox;
        public final View biometricRow;
        public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText emailField;
        public final View helpButton;
        public final View hiddenNote;
        public final View hiddenRow;
        public final PasswordSection passwordSection;
        public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText promoCodeField;
        public final android.widget.TextView promoCodeLink;
        public final View promoCodeLinkRow;
        public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText zipCodeField;

        Form(View root) {
            biometricCheckBox = root.findViewById(R.id.biometricCheckbox);
            biometricRow = root.findViewById(R.id.biometricLayout);
            emailField = root.findViewById(R.id.emailField);
            helpButton = root.findViewById(R.id.helpButton);
            hiddenNote = root.findViewById(R.id.extraField);
            hiddenRow = root.findViewById(R.id.extraSection);
            passwordSection = new PasswordSection(root);
            promoCodeField = root.findViewById(R.id.promoCodeField);
            promoCodeLink = root.findViewById(R.id.promoCodeToggle);
            promoCodeLinkRow = root.findViewById(R.id.promoCodeCollapsed);
            zipCodeField = root.findViewById(R.id.zipField);
        }
    }

    /** The password field and its four rule lines (length, upper/lower case, digit, special). */
    public static class PasswordSection {
        public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText passwordField;
        public final android.widget.TextView firstRuleText;
        public final android.widget.TextView secondRuleText;
        public final android.widget.TextView thirdRuleText;
        public final android.widget.TextView fourthRuleText;

        PasswordSection(View root) {
            passwordField = root.findViewById(R.id.passwordField);
            firstRuleText = root.findViewById(R.id.passwordRule1);
            secondRuleText = root.findViewById(R.id.passwordRule2);
            thirdRuleText = root.findViewById(R.id.passwordRule3);
            fourthRuleText = root.findViewById(R.id.passwordRule4);
        }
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
