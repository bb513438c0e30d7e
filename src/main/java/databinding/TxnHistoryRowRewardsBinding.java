package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for txn_history_row_rewards.xml. The layout binds no views by id and declares no variables.
 */
public abstract class TxnHistoryRowRewardsBinding extends ViewDataBinding {

    protected TxnHistoryRowRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TxnHistoryRowRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TxnHistoryRowRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TxnHistoryRowRewardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.txn_history_row_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static TxnHistoryRowRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TxnHistoryRowRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TxnHistoryRowRewardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.txn_history_row_rewards, null, false, component);
    }

    public static TxnHistoryRowRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TxnHistoryRowRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (TxnHistoryRowRewardsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.txn_history_row_rewards);
    }
}
