package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the activity_merge_balance layout: its views as final fields.
 */
public abstract class ActivityMergeBalanceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedCardsList;
    @NonNull
    public final android.widget.FrameLayout keepInMindSection;
    @NonNull
    public final android.widget.FrameLayout footerSection;
    @NonNull
    public final android.view.View emptyState;
    @NonNull
    public final android.view.View mergeCardsList;

    protected ActivityMergeBalanceBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView selectedCardsList
            , android.widget.FrameLayout keepInMindSection
            , android.widget.FrameLayout footerSection
            , android.view.View emptyState
            , android.view.View mergeCardsList) {
        super(bindingComponent, root, localFieldCount);
        this.selectedCardsList = selectedCardsList;
        this.keepInMindSection = keepInMindSection;
        this.footerSection = footerSection;
        this.emptyState = emptyState;
        this.mergeCardsList = mergeCardsList;
    }

    @NonNull
    public static ActivityMergeBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merge_balance, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMergeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merge_balance, null, false, null);
    }

    public static ActivityMergeBalanceBinding bind(@NonNull View view) {
        return (ActivityMergeBalanceBinding) ViewDataBinding.bind(null, view, R.layout.activity_merge_balance);
    }
}
