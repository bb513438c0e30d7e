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
 * Binding of the gift_card_details_layout layout: its views as final fields and clickHandler as variables; the design image, the amount and the delivery method open the screens that change them.
 */
public abstract class GiftCardDetailsLayoutBinding extends ViewDataBinding {

    @Bindable
    protected com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity.ClickHandler clickHandler;

    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView deliveryMethodText;
    @NonNull
    public final android.widget.ImageView designImage;
    @NonNull
    public final android.widget.EditText messageInput;
    @NonNull
    public final android.widget.TextView paymentErrorText;
    @NonNull
    public final android.widget.FrameLayout paymentSection;

    protected GiftCardDetailsLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView amountText
            , android.widget.TextView deliveryMethodText
            , android.widget.ImageView designImage
            , android.widget.EditText messageInput
            , android.widget.TextView paymentErrorText
            , android.widget.FrameLayout paymentSection) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.deliveryMethodText = deliveryMethodText;
        this.designImage = designImage;
        this.messageInput = messageInput;
        this.paymentErrorText = paymentErrorText;
        this.paymentSection = paymentSection;
    }

    public abstract void setClickHandler(@Nullable com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity.ClickHandler clickHandler);

    @Nullable
    public com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static GiftCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_details_layout, root, attachToRoot, null);
    }

    @NonNull
    public static GiftCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_details_layout, null, false, null);
    }

    public static GiftCardDetailsLayoutBinding bind(@NonNull View view) {
        return (GiftCardDetailsLayoutBinding) ViewDataBinding.bind(null, view, R.layout.gift_card_details_layout);
    }
}
