package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

/**
 * Binding of the transaction_history_layout layout: its views with ids.
 */
public abstract class TransactionHistoryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat view6;
    @NonNull
    public final LinearLayout emptyBox;
    @NonNull
    public final ExpandableHeightListView list;
    @NonNull
    public final View seperator;
    @NonNull
    public final TextView transactionBalanceAmount;
    @NonNull
    public final TextView transactionCardNumber;
    @NonNull
    public final ImageView transactionIcon;
    @NonNull
    public final TextView transactionPrimaryCard;

    protected TransactionHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat view6, LinearLayout emptyBox, ExpandableHeightListView list, View seperator, TextView transactionBalanceAmount, TextView transactionCardNumber, ImageView transactionIcon, TextView transactionPrimaryCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view6 = view6;
        this.emptyBox = emptyBox;
        this.list = list;
        this.seperator = seperator;
        this.transactionBalanceAmount = transactionBalanceAmount;
        this.transactionCardNumber = transactionCardNumber;
        this.transactionIcon = transactionIcon;
        this.transactionPrimaryCard = transactionPrimaryCard;
    }

    @NonNull
    public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransactionHistoryLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.transaction_history_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TransactionHistoryLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.transaction_history_layout, null, false, component);
    }

    public static TransactionHistoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (TransactionHistoryLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.transaction_history_layout);
    }
}
