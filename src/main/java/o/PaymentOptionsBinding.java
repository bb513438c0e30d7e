package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Binding of the guest_checkout_payment layout: its views with ids and its variables.
 */
public abstract class PaymentOptionsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView TCtext;
    @NonNull
    public final AppCompatCheckBox agreePromo;
    @NonNull
    public final AppCompatCheckBox agreeTC;
    @NonNull
    public final AppCompatTextView creditDebitCardOption;
    @NonNull
    public final ConstraintLayout creditDebitCardContainer;
    @NonNull
    public final AppCompatImageView creditDebitCardSelection;
    @NonNull
    public final View creditDebitDivider;
    @NonNull
    public final LinearLayoutCompat ddCardInfo;
    @NonNull
    public final FormFieldRectangleEditText ddCardNumber;
    @NonNull
    public final AppCompatTextView ddCardOption;
    @NonNull
    public final ConstraintLayout ddCardContainer;
    @NonNull
    public final AppCompatImageView ddCardSelection;
    @NonNull
    public final View ddDivider;
    @NonNull
    public final FormFieldRectangleEditText ddPinNumber;
    @NonNull
    public final FormFieldRectangleEditText emailAddress;
    @NonNull
    public final AppCompatTextView emailExistsText;
    @NonNull
    public final View emptyView;
    @NonNull
    public final FormFieldRectangleEditText firstName;
    @NonNull
    public final View googlePayDivider;
    @NonNull
    public final AppCompatTextView googlePayOption;
    @NonNull
    public final ConstraintLayout googlePayContainer;
    @NonNull
    public final AppCompatImageView googlePaySelection;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView headerPayment;
    @NonNull
    public final AppCompatTextView headerYourInformation;
    @NonNull
    public final AppCompatImageView hppCardImage;
    @NonNull
    public final ConstraintLayout hppCardContainer;
    @NonNull
    public final AppCompatTextView hppCardNumber;
    @NonNull
    public final AppCompatImageView hppCardSelection;
    @NonNull
    public final AppCompatImageView googlePayIcon;
    @NonNull
    public final AppCompatImageView pazeIcon;
    @NonNull
    public final LinearLayoutCompat informationContainer;
    @NonNull
    public final FormFieldRectangleEditText lastName;
    @NonNull
    public final LinearLayoutCompat paymentContainer;
    @NonNull
    public final View paymentHeaderShadow;
    @NonNull
    public final View pazeDivider;
    @NonNull
    public final AppCompatImageView pazeOption;
    @NonNull
    public final ConstraintLayout pazeContainer;
    @NonNull
    public final AppCompatImageView pazeSelection;
    @NonNull
    public final RelativeLayout promoContainer;
    @NonNull
    public final RelativeLayout termsContainer;

    @Bindable
    protected PaymentOptionsHandler handler;

    protected PaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView TCtext, AppCompatCheckBox agreePromo, AppCompatCheckBox agreeTC, AppCompatTextView creditDebitCardOption, ConstraintLayout creditDebitCardContainer, AppCompatImageView creditDebitCardSelection, View creditDebitDivider, LinearLayoutCompat ddCardInfo, FormFieldRectangleEditText ddCardNumber, AppCompatTextView ddCardOption, ConstraintLayout ddCardContainer, AppCompatImageView ddCardSelection, View ddDivider, FormFieldRectangleEditText ddPinNumber, FormFieldRectangleEditText emailAddress, AppCompatTextView emailExistsText, View emptyView, FormFieldRectangleEditText firstName, View googlePayDivider, AppCompatTextView googlePayOption, ConstraintLayout googlePayContainer, AppCompatImageView googlePaySelection, LinearLayoutCompat rootLayout, AppCompatTextView headerPayment, AppCompatTextView headerYourInformation, AppCompatImageView hppCardImage, ConstraintLayout hppCardContainer, AppCompatTextView hppCardNumber, AppCompatImageView hppCardSelection, AppCompatImageView googlePayIcon, AppCompatImageView pazeIcon, LinearLayoutCompat informationContainer, FormFieldRectangleEditText lastName, LinearLayoutCompat paymentContainer, View paymentHeaderShadow, View pazeDivider, AppCompatImageView pazeOption, ConstraintLayout pazeContainer, AppCompatImageView pazeSelection, RelativeLayout promoContainer, RelativeLayout termsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TCtext = TCtext;
        this.agreePromo = agreePromo;
        this.agreeTC = agreeTC;
        this.creditDebitCardOption = creditDebitCardOption;
        this.creditDebitCardContainer = creditDebitCardContainer;
        this.creditDebitCardSelection = creditDebitCardSelection;
        this.creditDebitDivider = creditDebitDivider;
        this.ddCardInfo = ddCardInfo;
        this.ddCardNumber = ddCardNumber;
        this.ddCardOption = ddCardOption;
        this.ddCardContainer = ddCardContainer;
        this.ddCardSelection = ddCardSelection;
        this.ddDivider = ddDivider;
        this.ddPinNumber = ddPinNumber;
        this.emailAddress = emailAddress;
        this.emailExistsText = emailExistsText;
        this.emptyView = emptyView;
        this.firstName = firstName;
        this.googlePayDivider = googlePayDivider;
        this.googlePayOption = googlePayOption;
        this.googlePayContainer = googlePayContainer;
        this.googlePaySelection = googlePaySelection;
        this.rootLayout = rootLayout;
        this.headerPayment = headerPayment;
        this.headerYourInformation = headerYourInformation;
        this.hppCardImage = hppCardImage;
        this.hppCardContainer = hppCardContainer;
        this.hppCardNumber = hppCardNumber;
        this.hppCardSelection = hppCardSelection;
        this.googlePayIcon = googlePayIcon;
        this.pazeIcon = pazeIcon;
        this.informationContainer = informationContainer;
        this.lastName = lastName;
        this.paymentContainer = paymentContainer;
        this.paymentHeaderShadow = paymentHeaderShadow;
        this.pazeDivider = pazeDivider;
        this.pazeOption = pazeOption;
        this.pazeContainer = pazeContainer;
        this.pazeSelection = pazeSelection;
        this.promoContainer = promoContainer;
        this.termsContainer = termsContainer;
    }

    public abstract void setHandler(@Nullable PaymentOptionsHandler handler);

    @Nullable
    public PaymentOptionsHandler getHandler() {
        return handler;
    }

    @NonNull
    public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentOptionsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_checkout_payment, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PaymentOptionsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_checkout_payment, null, false, component);
    }

    public static PaymentOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentOptionsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.guest_checkout_payment);
    }
}
