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
 * Binding of the activity_points_history layout: its views as final fields and isRefreshing as variables.
 */
public abstract class ActivityPointsHistoryBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object isRefreshing;

    /** The expiring-points header (layout expire_points_history_header), included. */
    @NonNull
    public final app.ExpirePointsBinding expiringPointsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;

    protected ActivityPointsHistoryBinding(Object bindingComponent, View root, int localFieldCount
            , app.ExpirePointsBinding expiringPointsLayout
            , androidx.appcompat.widget.AppCompatTextView footerText
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.expiringPointsLayout = expiringPointsLayout;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setIsRefreshing(@Nullable java.lang.Object isRefreshing);

    @Nullable
    public java.lang.Object getIsRefreshing() {
        return isRefreshing;
    }

    @NonNull
    public static ActivityPointsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_points_history, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_points_history, null, false, null);
    }

    public static ActivityPointsHistoryBinding bind(@NonNull View view) {
        return (ActivityPointsHistoryBinding) ViewDataBinding.bind(null, view, R.layout.activity_points_history);
    }
}
