package com.ixverix.android.dunkindonuts.transationhistory.txnhistory.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the txn_history_activity layout: the transaction list and its messages.
 */
public abstract class TxnHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView message;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final TextView sorryErrorMessage;

    protected TxnHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message, RecyclerView orderList, TextView sorryErrorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.orderList = orderList;
        this.sorryErrorMessage = sorryErrorMessage;
    }

    @NonNull
    public static TxnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TxnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TxnHistoryBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.txn_history_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TxnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TxnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TxnHistoryBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.txn_history_activity, null, false, component);
    }

    public static TxnHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TxnHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (TxnHistoryBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.txn_history_activity);
    }
}
