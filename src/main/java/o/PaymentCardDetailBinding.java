package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the payment_card_detail layout: its views as final fields and actionHandler as variables.
 */
public abstract class PaymentCardDetailBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object actionHandler;

    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText emailField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText cardNumberField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText cvvField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText expirationField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText firstNameField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText lastNameField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText zipField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText addressField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText apartmentField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText cityField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldSpinner stateSpinner;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat primaryCheckBox;
    @NonNull
    public final android.widget.FrameLayout secondaryLayout;
    @NonNull
    public final android.widget.Button removeCardButton;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat saveCardCheckBox;
    @NonNull
    public final android.widget.Button settingsButton;
    @NonNull
    public final android.widget.TextView saveCardLabel;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.EditText addressSummaryField;

    protected PaymentCardDetailBinding(Object bindingComponent, View root, int localFieldCount
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText emailField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText cardNumberField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText cvvField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText expirationField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText firstNameField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText lastNameField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText zipField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText addressField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText apartmentField
            , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText cityField
            , com.ixverix.android.dunkindonuts.views.FormFieldSpinner stateSpinner
            , androidx.appcompat.widget.SwitchCompat primaryCheckBox
            , android.widget.FrameLayout secondaryLayout
            , android.widget.Button removeCardButton
            , androidx.appcompat.widget.SwitchCompat saveCardCheckBox
            , android.widget.Button settingsButton
            , android.widget.TextView saveCardLabel
            , android.widget.TextView nameLabel
            , android.widget.EditText addressSummaryField) {
        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
        this.cardNumberField = cardNumberField;
        this.cvvField = cvvField;
        this.expirationField = expirationField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.zipField = zipField;
        this.addressField = addressField;
        this.apartmentField = apartmentField;
        this.cityField = cityField;
        this.stateSpinner = stateSpinner;
        this.primaryCheckBox = primaryCheckBox;
        this.secondaryLayout = secondaryLayout;
        this.removeCardButton = removeCardButton;
        this.saveCardCheckBox = saveCardCheckBox;
        this.settingsButton = settingsButton;
        this.saveCardLabel = saveCardLabel;
        this.nameLabel = nameLabel;
        this.addressSummaryField = addressSummaryField;
    }

    public abstract void setActionHandler(@Nullable java.lang.Object actionHandler);

    @Nullable
    public java.lang.Object getActionHandler() {
        return actionHandler;
    }

    @NonNull
    public static PaymentCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_card_detail, root, attachToRoot, null);
    }

    @NonNull
    public static PaymentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_card_detail, null, false, null);
    }

    public static PaymentCardDetailBinding bind(@NonNull View view) {
        return (PaymentCardDetailBinding) ViewDataBinding.bind(null, view, R.layout.payment_card_detail);
    }
}
