/*
 * Data-binding class for the transaction history header layout, exposing its single text view. The
 * static inflate methods pass the layout resource to the data-binding library, using the default
 * component unless a config is given.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewLoyaltyTxnHistoryHeaderBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so the same view is returned for the binding's whole
     * lifetime.
     */
    public final AppCompatTextView header;

    protected NewLoyaltyTxnHistoryHeaderBinding(Object config, View root, int localFieldCount
            , AppCompatTextView header
    ) {
        super(config, root, localFieldCount);
        this.header = header;
    }

    public static NewLoyaltyTxnHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewLoyaltyTxnHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object config) {
        // Same inflation path as the other bindings, differing only in the header layout resource.
        return ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_txn_history_header, root, attachToRoot, config);
    }
}
