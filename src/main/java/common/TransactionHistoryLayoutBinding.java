package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the transaction_history_layout layout: its views as final fields.
 */
public abstract class TransactionHistoryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView cardNumberText;
    @NonNull
    public final android.widget.TextView primaryBadge;
    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listContent;
    @NonNull
    public final android.view.View listFooter;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.ExpandableHeightListView transactionListView;

    protected TransactionHistoryLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView balanceText
            , android.widget.TextView cardNumberText
            , android.widget.TextView primaryBadge
            , android.widget.ImageView cardImage
            , android.widget.LinearLayout emptyView
            , androidx.appcompat.widget.LinearLayoutCompat listContent
            , android.view.View listFooter
            , com.ixverix.android.dunkindonuts.views.ExpandableHeightListView transactionListView) {
        super(bindingComponent, root, localFieldCount);
        this.balanceText = balanceText;
        this.cardNumberText = cardNumberText;
        this.primaryBadge = primaryBadge;
        this.cardImage = cardImage;
        this.emptyView = emptyView;
        this.listContent = listContent;
        this.listFooter = listFooter;
        this.transactionListView = transactionListView;
    }

    @NonNull
    public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_layout, root, attachToRoot, null);
    }

    @NonNull
    public static TransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_layout, null, false, null);
    }

    public static TransactionHistoryLayoutBinding bind(@NonNull View view) {
        return (TransactionHistoryLayoutBinding) ViewDataBinding.bind(null, view, R.layout.transaction_history_layout);
    }
}
