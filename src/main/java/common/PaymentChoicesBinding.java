package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

/**
 * Binding of the payment choices: the card list and the container of the other methods.
 */
public abstract class PaymentChoicesBinding extends ViewDataBinding {

    public final ExpandableHeightListView cardList;
    public final FrameLayout paymentMethodsContainer;

    protected PaymentChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableHeightListView cardList, FrameLayout paymentMethodsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardList = cardList;
        this.paymentMethodsContainer = paymentMethodsContainer;
    }

    @NonNull
    public static PaymentChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentChoicesBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.payment_choices, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentChoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PaymentChoicesBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.payment_choices, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentChoicesBinding bind(@NonNull View view) {
        return (PaymentChoicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.payment_choices);
    }
}
