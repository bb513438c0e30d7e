/*
 * An abstract data-binding base for the manage-payment credit-card fragment layout, exposing its
 * RecyclerView and SwipeRefreshLayout. Both inflate methods end in ViewDataBinding.inflateInternal
 * with that layout resource, which returns the generated concrete binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentHppManagePaymentCreditCardBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected FragmentHppManagePaymentCreditCardBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public static FragmentHppManagePaymentCreditCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // It passes the app-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHppManagePaymentCreditCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The layout is inflated with a null parent and attachToParent false, so the caller must
        // add the root view to a container itself, and no parent layout params are applied.
        return (FragmentHppManagePaymentCreditCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_hpp_manage_payment_credit_card, null, false, obj);
    }
}
