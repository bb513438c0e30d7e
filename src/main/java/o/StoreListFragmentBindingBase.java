package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment;

/**
 * Binding for the store_list_fragment layout. Seven StoreRowBinding fields hold the rows, next to
 * the list, scroll view and content layout.
 */
public abstract class StoreListFragmentBindingBase extends ViewDataBinding {
    @Bindable
    protected StoreListFragment.LocationSettingsHandler storeListener;
    public final RecyclerView storeList;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat shimmerContainer;
    public final ShimmerLocationListBinding shimmerFirst;
    public final ShimmerLocationListBinding shimmerSecond;
    public final ShimmerLocationListBinding shimmerThird;
    public final ShimmerLocationListBinding shimmerFourth;
    public final ShimmerLocationListBinding shimmerFifth;
    public final ShimmerLocationListBinding shimmerSixth;
    public final ShimmerLocationListBinding shimmerSeventh;

    protected StoreListFragmentBindingBase(Object obj, View view, int i, RecyclerView recyclerView, NestedScrollView nestedScrollView, LinearLayoutCompat linearLayoutCompat, ShimmerLocationListBinding shimmerFirst, ShimmerLocationListBinding shimmerSecond, ShimmerLocationListBinding shimmerThird, ShimmerLocationListBinding shimmerFourth, ShimmerLocationListBinding shimmerFifth, ShimmerLocationListBinding shimmerSixth, ShimmerLocationListBinding shimmerSeventh) {
        super(obj, view, i);
        this.storeList = recyclerView;
        this.scrollView = nestedScrollView;
        this.shimmerContainer = linearLayoutCompat;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.shimmerThird = shimmerThird;
        this.shimmerFourth = shimmerFourth;
        this.shimmerFifth = shimmerFifth;
        this.shimmerSixth = shimmerSixth;
        this.shimmerSeventh = shimmerSeventh;
    }

    /**
     * Uses the app's default DataBindingComponent.
     */
    public static StoreListFragmentBindingBase inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreListFragmentBindingBase inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root itself. The cast requires the layout to produce a StoreListFragmentBindingBase.
        return (StoreListFragmentBindingBase) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.store_list_fragment, null, false, component);
    }

    /**
     * Accepts null.
     */
    public abstract void setStoreListener(@Nullable StoreListFragment.LocationSettingsHandler locationSettingsHandler);
}
