/*
 * Binds the store map fragment layout: it locates eight views, wires click listeners on the center
 * map button and the search again view, and forwards their clicks to the current StoreMapHandler.
 * Its state is a dirty bit mask guarded by synchronized(this). Setters and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears the mask before applying work. Clicks
 * go through two IndexedClickListener instances that call onIndexedClick with their id, which
 * reads the handler at click time.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixverix.android.dunkindonuts.fragments.stores.StoreMapFragment;
import com.ixverix.android.dunkindonuts.views.AdjustableHeightViewPager;
import com.ixverix.android.dunkindonuts.views.TouchableWrapper;
import app.MapFragmentBinding;
import o.IndexedClickListener;

public class FragmentStoreMapBindingImpl extends MapFragmentBinding implements IndexedClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCenterMapListener;
    private final View.OnClickListener mSearchAgainListener;
    // Bit 0: handler changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    
    public FragmentStoreMapBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings gathers 8 views into an array that the private constructor casts by index;
        // the static block assigns layout ids to slots 3 through 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    
    private FragmentStoreMapBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (FragmentContainerView) objArr[4], (ImageButton) objArr[2], (Group) objArr[6], (AdjustableHeightViewPager) objArr[7], (ProgressBar) objArr[5], (TextView) objArr[1], (TouchableWrapper) objArr[3]);
        // Clearing the tags on these three views removes the binding tags left from inflation;
        // setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        this.centerMapButton.setTag(null);
        this.searchAgainView.setTag(null);
        setRootTag(view);
        this.mSearchAgainListener = new IndexedClickListener(this, 1);
        this.mCenterMapListener = new IndexedClickListener(this, 2);
        // invalidateAll sets bit 1, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped while the full rebind bit is
            // set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            boolean z = true;
            if (j == 0) {
                z = false;
            }
            return z;
        }
    }
    
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 11 is the binding id of the handler variable
        if (11 != i) {
            return false;
        }
        setHandler((StoreMapFragment.StoreMapHandler) obj);
        return true;
    }
    
    @Override
    public void setHandler(@Nullable StoreMapFragment.StoreMapHandler handler) {
        // Listeners read this.handler at click time, so the new handler applies to the next click
        // even though executeBindings acts only on bit 1.
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full rebind (bit 1) reattaches listeners; for example, a mask of 1 from
        // setHandler alone does nothing here.
        if ((j & 2L) != 0) {
            this.centerMapButton.setOnClickListener(this.mCenterMapListener);
            this.searchAgainView.setOnClickListener(this.mSearchAgainListener);
        }
    }
    
    // Id 1: search again, id 2: center map
    @Override
    public final void onIndexedClick(int i, View view) {
        // z ends up true when the handler is null, and in that case the click is dropped.
        boolean z = true;
        if (i != 1) {
            if (i == 2) {
                StoreMapFragment.StoreMapHandler currentHandler = this.handler;
                if (currentHandler != null) {
                    z = false;
                }
                if (!z) {
                    currentHandler.onCenterMapClicked(view);
                    return;
                }
                return;
            }
            return;
        }
        StoreMapFragment.StoreMapHandler currentHandler = this.handler;
        if (currentHandler != null) {
            z = false;
        }
        if (!z) {
            currentHandler.onSearchAgainClicked(view);
        }
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked (local field count 0), so nothing triggers a rebind
        // from here.
        return false;
    }
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.store_map_touchable_wrapper, 3);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.store_map, 4);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.store_map_search_here_spinner, 5);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.store_map_elements, 6);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.store_map_info_pager, 7);
    }
}
