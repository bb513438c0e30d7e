package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import app.GuestCheckoutJoinHeaderFragmentBinding;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Binding of the guest_checkout_join_fragment layout: its views with ids and its variables.
 */
public abstract class GuestCheckoutJoinBindingBase extends ViewDataBinding {

    @NonNull
    public final GuestCheckoutJoinBottomFragmentBinding bottomBinding;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final GuestCheckoutJoinHeaderFragmentBinding headerBinding;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView errorBanner;
    @NonNull
    public final FrameLayout footerBar;
    @NonNull
    public final TextView hideKeyboard;
    @NonNull
    public final View horizontalView;
    @NonNull
    public final NestedScrollView rootScroller;
    /** The join form the guest fills in, found by id under the root (see the layout). */
    public final View rootContent;
    public final View container;
    public final View formContainer;
    public final View backButton;
    public final TextView errorAnchor;
    public final NameSection nameSection;
    public final FormSection formSection;

    /** Header of the sheet: the greeting texts and the name fields. */
    public static class NameSection {
        public final TextView headerText;
        public final TextView messageText;
        public final View defaultHeader;
        public final View earnSection;
        public final TextView earnPointsText;
        public final FormFieldRectangleEditText firstName;
        public final FormFieldRectangleEditText lastName;

        NameSection(View root) {
            headerText = root.findViewById(R.id.headerText);
            messageText = root.findViewById(R.id.messageText);
            defaultHeader = root.findViewById(R.id.defaultHeader);
            earnSection = root.findViewById(R.id.earnSection);
            earnPointsText = root.findViewById(R.id.earnPointsText);
            firstName = root.findViewById(R.id.firstName);
            lastName = root.findViewById(R.id.lastName);
        }
    }

    /** Lower part of the sheet: the account fields, the terms text and the submit button. */
    public static class FormSection {
        public final Fields fields;
        public final TextView terms;
        public final View submit;

        FormSection(View root) {
            fields = new Fields(root);
            terms = root.findViewById(R.id.terms);
            submit = root.findViewById(R.id.submit);
        }
    }

    /** Account fields: e-mail, password, zip, the optional extra and promo fields, biometrics. */
    public static class Fields {
        public final FormFieldRectangleEditText emailField;
        public final PasswordSection passwordSection;
        public final FormFieldRectangleEditText zipField;
        public final View extraSection;
        public final FormFieldRectangleEditText extraField;
        public final View helpButton;
        public final TextView promoCodeToggle;
        public final View promoCodeCollapsed;
        public final FormFieldRectangleEditText promoField;
        public final View biometricLayout;
        public final CheckBox biometricCheckbox;

        Fields(View root) {
            emailField = root.findViewById(R.id.emailField);
            passwordSection = new PasswordSection(root);
            zipField = root.findViewById(R.id.zipField);
            extraSection = root.findViewById(R.id.extraSection);
            extraField = root.findViewById(R.id.extraField);
            helpButton = root.findViewById(R.id.helpButton);
            promoCodeToggle = root.findViewById(R.id.promoCodeToggle);
            promoCodeCollapsed = root.findViewById(R.id.promoCodeCollapsed);
            promoField = root.findViewById(R.id.promoField);
            biometricLayout = root.findViewById(R.id.biometricLayout);
            biometricCheckbox = root.findViewById(R.id.biometricCheckbox);
        }
    }

    /** Password field and its four rule lines (length, upper/lower case, digit, special). */
    public static class PasswordSection {
        public final FormFieldRectangleEditText passwordField;
        public final TextView passwordRule1;
        public final TextView passwordRule2;
        public final TextView passwordRule3;
        public final TextView passwordRule4;

        PasswordSection(View root) {
            passwordField = root.findViewById(R.id.passwordField);
            passwordRule1 = root.findViewById(R.id.passwordRule1);
            passwordRule2 = root.findViewById(R.id.passwordRule2);
            passwordRule3 = root.findViewById(R.id.passwordRule3);
            passwordRule4 = root.findViewById(R.id.passwordRule4);
        }
    }

    protected GuestCheckoutJoinBindingBase(Object _bindingComponent, View _root, int _localFieldCount, GuestCheckoutJoinBottomFragmentBinding bottomBinding, RelativeLayout rootLayout, GuestCheckoutJoinHeaderFragmentBinding headerBinding, LinearLayout contentContainer, TextView errorBanner, FrameLayout footerBar, TextView hideKeyboard, View horizontalView, NestedScrollView rootScroller) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentContainer = contentContainer;
        this.errorBanner = errorBanner;
        this.footerBar = footerBar;
        this.hideKeyboard = hideKeyboard;
        this.horizontalView = horizontalView;
        this.rootScroller = rootScroller;
        this.rootContent = _root.findViewById(R.id.rootContent);
        this.container = _root.findViewById(R.id.container);
        this.formContainer = _root.findViewById(R.id.formContainer);
        this.backButton = _root.findViewById(R.id.backButton);
        this.errorAnchor = _root.findViewById(R.id.errorAnchor);
        this.nameSection = new NameSection(_root);
        this.formSection = new FormSection(_root);
    }

    @NonNull
    public static GuestCheckoutJoinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestCheckoutJoinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuestCheckoutJoinBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_checkout_join_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GuestCheckoutJoinBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestCheckoutJoinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuestCheckoutJoinBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_checkout_join_fragment, null, false, component);
    }

    public static GuestCheckoutJoinBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestCheckoutJoinBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (GuestCheckoutJoinBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.guest_checkout_join_fragment);
    }
}
