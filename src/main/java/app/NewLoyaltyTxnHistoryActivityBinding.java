package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the loyalty transaction history screen: title, subtitle, scroll view and list.
 */
public abstract class NewLoyaltyTxnHistoryActivityBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitle;

    protected NewLoyaltyTxnHistoryActivityBinding(Object config, View root, int localFieldCount
            , AppCompatTextView title
            , NestedScrollView scrollView
            , RecyclerView recyclerView
            , AppCompatTextView subtitle
    ) {
        super(config, root, localFieldCount);
        this.title = title;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static NewLoyaltyTxnHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * config is a DataBindingComponent or null. The view is attached to root only when
     * attachToRoot is true.
     */
    @Deprecated
    public static NewLoyaltyTxnHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object config) {
        return ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_txn_history_activity, root, attachToRoot, config);
    }
}
