package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for txn_history_header.xml. The layout binds no views by id and declares no variables.
 */
public abstract class TxnHistoryHeaderBinding extends ViewDataBinding {

    protected TxnHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TxnHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TxnHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TxnHistoryHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.txn_history_header, root, attachToRoot, component);
    }

    @NonNull
    public static TxnHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TxnHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TxnHistoryHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.txn_history_header, null, false, component);
    }

    public static TxnHistoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TxnHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (TxnHistoryHeaderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.txn_history_header);
    }
}
