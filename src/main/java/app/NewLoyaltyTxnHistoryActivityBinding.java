/*
 * Exposes typed view references for the transaction history layout, so activity code can reach its
 * views without lookups. The constructor fills these references and they never change afterwards.
 * Instances come from the static inflate methods, which hand the layout resource to the
 * data-binding library. No bindable variables are declared.
 */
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
 * Binding for the loyalty transaction history screen: empty text, error subtitle, scroll view, list
 * and loading progress.
 */
public abstract class NewLoyaltyTxnHistoryActivityBinding extends ViewDataBinding {

    /** Told the user when there is no history (the message view). */
    public final AppCompatTextView emptyText;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitle;
    /** Shown while the history loads. */
    public final android.widget.ProgressBar progressBar;

    /**
     * Receives views already located in the inflated tree; localFieldCount is the number of
     * observable fields the concrete binding tracks.
     */
    protected NewLoyaltyTxnHistoryActivityBinding(Object config, View root, int localFieldCount
            , AppCompatTextView emptyText
            , NestedScrollView scrollView
            , RecyclerView recyclerView
            , AppCompatTextView subtitle
            , android.widget.ProgressBar progressBar
    ) {
        super(config, root, localFieldCount);
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.progressBar = progressBar;
    }

    public static NewLoyaltyTxnHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewLoyaltyTxnHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object config) {
        // The data-binding library inflates the layout and creates the binding; with attachToRoot
        // true the inflated view is added to root, otherwise root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_txn_history_activity, root, attachToRoot, config);
    }
}
