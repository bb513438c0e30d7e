package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;

/**
 * Binding of the hpp_gift_card_details_layout layout: its views with ids and its variables.
 */
public abstract class HppGiftCardDetailsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView amountArrow;
    @NonNull
    public final RelativeLayout tertiaryRow;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView deliveryArrow;
    @NonNull
    public final RelativeLayout searchRow;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final ImageView designArrow;
    @NonNull
    public final ImageView designImage;
    @NonNull
    public final RelativeLayout secondaryRow;
    @NonNull
    public final EditText messageBody;
    @NonNull
    public final FrameLayout paymentContainer;
    @NonNull
    public final SectionHeaderView paymentMethodHeader;
    @NonNull
    public final TextView paymentSelectErrorMessage;
    @NonNull
    public final View seperator;

    @Bindable
    protected HppGiftCardDetailsActivity.ClickHandler handler;

    protected HppGiftCardDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView amountArrow, RelativeLayout tertiaryRow, TextView amountText, ImageView deliveryArrow, RelativeLayout searchRow, TextView deliveryText, ImageView designArrow, ImageView designImage, RelativeLayout secondaryRow, EditText messageBody, FrameLayout paymentContainer, SectionHeaderView paymentMethodHeader, TextView paymentSelectErrorMessage, View seperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountArrow = amountArrow;
        this.tertiaryRow = tertiaryRow;
        this.amountText = amountText;
        this.deliveryArrow = deliveryArrow;
        this.searchRow = searchRow;
        this.deliveryText = deliveryText;
        this.designArrow = designArrow;
        this.designImage = designImage;
        this.secondaryRow = secondaryRow;
        this.messageBody = messageBody;
        this.paymentContainer = paymentContainer;
        this.paymentMethodHeader = paymentMethodHeader;
        this.paymentSelectErrorMessage = paymentSelectErrorMessage;
        this.seperator = seperator;
    }

    public abstract void setHandler(@Nullable HppGiftCardDetailsActivity.ClickHandler handler);

    @Nullable
    public HppGiftCardDetailsActivity.ClickHandler getHandler() {
        return handler;
    }

    @NonNull
    public static HppGiftCardDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HppGiftCardDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HppGiftCardDetailsBaseBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_gift_card_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HppGiftCardDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HppGiftCardDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HppGiftCardDetailsBaseBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_gift_card_details_layout, null, false, component);
    }

    public static HppGiftCardDetailsBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HppGiftCardDetailsBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (HppGiftCardDetailsBaseBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.hpp_gift_card_details_layout);
    }
}
