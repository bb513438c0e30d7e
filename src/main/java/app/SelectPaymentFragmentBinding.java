/*
 * Declares the view fields and inflate entry points for the select_payment_fragment binding. The
 * one-argument inflate supplies the default component to the two-argument one, which inflates the
 * layout with no parent and returns its binding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.views.PaymentHeaderView;

/**
 * Abstract binding for select_payment_fragment. It exposes the payment RecyclerView and the payment
 * header, which the concrete subclass supplies.
 */
public abstract class SelectPaymentFragmentBinding extends ViewDataBinding {
    /**
     * recyclerView comes before paymentView here, and the concrete subclass passes them in that
     * order from its bindings slots.
     */
    protected SelectPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, PaymentHeaderView paymentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.paymentView = paymentView;
    }

    @NonNull
    public final RecyclerView recyclerView;

    /** The header showing the payment that will be charged. */
    @NonNull
    public final PaymentHeaderView paymentView;

    @NonNull
    public static SelectPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static SelectPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and no attach, the returned root has no layout parameters from a
        // container, so the caller must add it to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_payment_fragment,
                null, false, bindingComponent) ;
    }
}
