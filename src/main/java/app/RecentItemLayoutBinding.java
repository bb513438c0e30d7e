package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.fragments.RecentOrdersFragment;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;
import o.ViewOffersLayoutBinding;

/**
 * Binding of the recent_item_layout layout: its views with ids and its variables.
 */
public abstract class RecentItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat emptyBox;
    @NonNull
    public final ExpandableHeightListView frequentItems;
    @NonNull
    public final LinearLayoutCompat frequentItemsContainer;
    @NonNull
    public final LinearLayoutCompat itemsContainer;
    @NonNull
    public final ViewOffersLayoutBinding offersLayout;
    @NonNull
    public final ExpandableHeightListView recentItems;
    @NonNull
    public final LinearLayoutCompat recentItemsContainer;
    @NonNull
    public final SectionHeaderView tvAllRecentItemTitleLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton viewMenuButton;

    @Bindable
    protected RecentOrdersFragment.MenuClickHandler mViewModel;

    protected RecentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat emptyBox, ExpandableHeightListView frequentItems, LinearLayoutCompat frequentItemsContainer, LinearLayoutCompat itemsContainer, ViewOffersLayoutBinding offersLayout, ExpandableHeightListView recentItems, LinearLayoutCompat recentItemsContainer, SectionHeaderView tvAllRecentItemTitleLabel, androidx.appcompat.widget.AppCompatButton viewMenuButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBox = emptyBox;
        this.frequentItems = frequentItems;
        this.frequentItemsContainer = frequentItemsContainer;
        this.itemsContainer = itemsContainer;
        this.offersLayout = offersLayout;
        this.recentItems = recentItems;
        this.recentItemsContainer = recentItemsContainer;
        this.tvAllRecentItemTitleLabel = tvAllRecentItemTitleLabel;
        this.viewMenuButton = viewMenuButton;
    }

    public abstract void setViewModel(@Nullable RecentOrdersFragment.MenuClickHandler viewModel);

    @Nullable
    public RecentOrdersFragment.MenuClickHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecentItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RecentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecentItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_item_layout, null, false, component);
    }

    public static RecentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecentItemLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.recent_item_layout);
    }
}
