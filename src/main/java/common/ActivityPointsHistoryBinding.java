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

    @NonNull
    public final android.view.View setOnRefreshListener;
    @NonNull
    public final android.widget.FrameLayout expiringPointsLayout;
    @NonNull
    public final android.widget.TextView emptyText;

    protected ActivityPointsHistoryBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View setOnRefreshListener
            , android.widget.FrameLayout expiringPointsLayout
            , android.widget.TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.setOnRefreshListener = setOnRefreshListener;
        this.expiringPointsLayout = expiringPointsLayout;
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
