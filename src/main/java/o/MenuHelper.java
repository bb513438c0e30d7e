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
public abstract class MenuHelper extends ViewDataBinding {
    @Bindable
    protected StoreListFragment.LocationSettingsHandler storeListener;
    public final RecyclerView storeList;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat contentLayout;
    public final StoreRowBinding firstRow;
    public final StoreRowBinding secondRow;
    public final StoreRowBinding thirdRow;
    public final StoreRowBinding fourthRow;
    public final StoreRowBinding fifthRow;
    public final StoreRowBinding sixthRow;
    public final StoreRowBinding seventhRow;

    protected MenuHelper(Object obj, View view, int i, RecyclerView recyclerView, NestedScrollView nestedScrollView, LinearLayoutCompat linearLayoutCompat, StoreRowBinding firstRow, StoreRowBinding secondRow, StoreRowBinding thirdRow, StoreRowBinding fourthRow, StoreRowBinding fifthRow, StoreRowBinding sixthRow, StoreRowBinding seventhRow) {
        super(obj, view, i);
        this.storeList = recyclerView;
        this.scrollView = nestedScrollView;
        this.contentLayout = linearLayoutCompat;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
    }

    /**
     * Uses the app's default DataBindingComponent.
     */
    public static MenuHelper inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuHelper inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root itself. The cast requires the layout to produce a MenuHelper.
        return (MenuHelper) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.store_list_fragment, null, false, component);
    }

    /**
     * Accepts null.
     */
    public abstract void setStoreListener(@Nullable StoreListFragment.LocationSettingsHandler locationSettingsHandler);
}
