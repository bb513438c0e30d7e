package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.hpp.activities.HppEditCardActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.dunkindonuts.views.FormFieldSpinner;

/**
 * Binding of the hpp_edit_card_layout layout: its views with ids and its variables.
 */
public abstract class HppEditCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView billingInfoSectionHeader;
    @NonNull
    public final AppCompatTextView cardInfoSectionHeader;
    @NonNull
    public final FormFieldRectangleEditText cardNumber;
    @NonNull
    public final FormFieldRectangleEditText city;
    @NonNull
    public final TextView creditCardConsentTextView;
    @NonNull
    public final FormFieldRectangleEditText cvv;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView saveButton;
    @NonNull
    public final LinearLayoutCompat editLayout;
    @NonNull
    public final FormFieldRectangleEditText expiredDate;
    @NonNull
    public final LinearLayoutCompat expiredDateCvvContainer;
    @NonNull
    public final FormFieldRectangleEditText firstName;
    @NonNull
    public final AppCompatTextView fullAddress;
    @NonNull
    public final AppCompatTextView fullName;
    @NonNull
    public final FormFieldRectangleEditText guestEmailAddress;
    @NonNull
    public final FormFieldRectangleEditText lastName;
    @NonNull
    public final LinearLayoutCompat nonEditLayout;
    @NonNull
    public final ScrollView payCardScroller;
    @NonNull
    public final CheckBox primaryCheck;
    @NonNull
    public final CheckBox savePaymentCheckbox;
    @NonNull
    public final LinearLayoutCompat scrollHolder;
    @NonNull
    public final FormFieldSpinner state;
    @NonNull
    public final FormFieldRectangleEditText streetAddress;
    @NonNull
    public final FormFieldRectangleEditText zipCode;

    @Bindable
    protected HppEditCardActivity.Presenter presenter;

    protected HppEditCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView billingInfoSectionHeader, AppCompatTextView cardInfoSectionHeader, FormFieldRectangleEditText cardNumber, FormFieldRectangleEditText city, TextView creditCardConsentTextView, FormFieldRectangleEditText cvv, AppCompatTextView cancel, AppCompatTextView saveButton, LinearLayoutCompat editLayout, FormFieldRectangleEditText expiredDate, LinearLayoutCompat expiredDateCvvContainer, FormFieldRectangleEditText firstName, AppCompatTextView fullAddress, AppCompatTextView fullName, FormFieldRectangleEditText guestEmailAddress, FormFieldRectangleEditText lastName, LinearLayoutCompat nonEditLayout, ScrollView payCardScroller, CheckBox primaryCheck, CheckBox savePaymentCheckbox, LinearLayoutCompat scrollHolder, FormFieldSpinner state, FormFieldRectangleEditText streetAddress, FormFieldRectangleEditText zipCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingInfoSectionHeader = billingInfoSectionHeader;
        this.cardInfoSectionHeader = cardInfoSectionHeader;
        this.cardNumber = cardNumber;
        this.city = city;
        this.creditCardConsentTextView = creditCardConsentTextView;
        this.cvv = cvv;
        this.cancel = cancel;
        this.saveButton = saveButton;
        this.editLayout = editLayout;
        this.expiredDate = expiredDate;
        this.expiredDateCvvContainer = expiredDateCvvContainer;
        this.firstName = firstName;
        this.fullAddress = fullAddress;
        this.fullName = fullName;
        this.guestEmailAddress = guestEmailAddress;
        this.lastName = lastName;
        this.nonEditLayout = nonEditLayout;
        this.payCardScroller = payCardScroller;
        this.primaryCheck = primaryCheck;
        this.savePaymentCheckbox = savePaymentCheckbox;
        this.scrollHolder = scrollHolder;
        this.state = state;
        this.streetAddress = streetAddress;
        this.zipCode = zipCode;
    }

    public abstract void setPresenter(@Nullable HppEditCardActivity.Presenter presenter);

    @Nullable
    public HppEditCardActivity.Presenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static HppEditCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HppEditCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HppEditCardLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_edit_card_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HppEditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HppEditCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HppEditCardLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_edit_card_layout, null, false, component);
    }

    public static HppEditCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HppEditCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HppEditCardLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.hpp_edit_card_layout);
    }
}
