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
    public final android.view.View primaryBadge;
    @NonNull
    public final android.view.View cardImage;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.FrameLayout listContent;

    protected TransactionHistoryLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView balanceText
            , android.widget.TextView cardNumberText
            , android.view.View primaryBadge
            , android.view.View cardImage
            , android.widget.TextView emptyView
            , android.widget.FrameLayout listContent) {
        super(bindingComponent, root, localFieldCount);
        this.balanceText = balanceText;
        this.cardNumberText = cardNumberText;
        this.primaryBadge = primaryBadge;
        this.cardImage = cardImage;
        this.emptyView = emptyView;
        this.listContent = listContent;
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
