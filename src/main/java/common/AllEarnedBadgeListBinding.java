package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.views.TabsView;

/**
 * Binding of the all_earned_badge_list layout: its views as final fields (container is the tabs
 * header) and its viewModel variable.
 */
public abstract class AllEarnedBadgeListBinding extends ViewDataBinding {

    @NonNull
    public final TabsView container;

    @Bindable
    protected BadgeListViewModel mViewModel;

    protected AllEarnedBadgeListBinding(Object bindingComponent, View root, int localFieldCount
            , TabsView container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable BadgeListViewModel viewModel);

    @Nullable
    public BadgeListViewModel getViewModel() {
        return mViewModel;
    }

    /** Hands the screen's view model to the layout (same as setViewModel). */
    public void bindViewModel(@Nullable BadgeListViewModel viewModel) {
        setViewModel(viewModel);
    }

    @NonNull
    public static AllEarnedBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_earned_badge_list, root, attachToRoot, null);
    }

    @NonNull
    public static AllEarnedBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_earned_badge_list, null, false, null);
    }

    public static AllEarnedBadgeListBinding bind(@NonNull View view) {
        return (AllEarnedBadgeListBinding) ViewDataBinding.bind(null, view, R.layout.all_earned_badge_list);
    }
}
