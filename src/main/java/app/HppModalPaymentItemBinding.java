package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of hpp_modal_payment_item.xml, a row of the hosted payment modal's list
 * ({@link HppModalPaymentAdapter}): the card mark, the card text or the Paze logo, and the check.
 */
public abstract class HppModalPaymentItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView paymentIcon;
    @NonNull
    public final TextView paymentText;
    @NonNull
    public final ImageView pazeLogo;

    protected HppModalPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ConstraintLayout container, ImageView paymentIcon, TextView paymentText, ImageView pazeLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.paymentIcon = paymentIcon;
        this.paymentText = paymentText;
        this.pazeLogo = pazeLogo;
    }

    @NonNull
    public static HppModalPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HppModalPaymentItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.hpp_modal_payment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HppModalPaymentItemBinding bind(@NonNull View view) {
        return (HppModalPaymentItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.hpp_modal_payment_item);
    }
}
