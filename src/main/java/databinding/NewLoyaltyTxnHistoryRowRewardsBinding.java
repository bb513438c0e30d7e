package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for new_loyalty_txn_history_row_rewards.xml. The layout binds no views by id and declares no variables.
 */
public abstract class NewLoyaltyTxnHistoryRowRewardsBinding extends ViewDataBinding {

    protected NewLoyaltyTxnHistoryRowRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewLoyaltyTxnHistoryRowRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewLoyaltyTxnHistoryRowRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewLoyaltyTxnHistoryRowRewardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_txn_history_row_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static NewLoyaltyTxnHistoryRowRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewLoyaltyTxnHistoryRowRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewLoyaltyTxnHistoryRowRewardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_loyalty_txn_history_row_rewards, null, false, component);
    }

    public static NewLoyaltyTxnHistoryRowRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewLoyaltyTxnHistoryRowRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewLoyaltyTxnHistoryRowRewardsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.new_loyalty_txn_history_row_rewards);
    }
}
