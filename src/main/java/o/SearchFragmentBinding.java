/*
 * Binding for a menu search layout whose only bound part is an included recommended-product
 * layout. mapBindings fills ten slots: the root NestedScrollView in 0, a container in 1 holding
 * the included binding in 2, and id-mapped views in 3 to 9, which the private constructor casts
 * for the base class. With no variables of its own, the binding's work is keeping the included
 * binding registered as a child, invalidated, given the lifecycle owner and executed along with
 * it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.RecommendedProductPdpLayoutBinding;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.dunkinbrands.otgo.R;
import app.MenuSearchBinding;

public class SearchFragmentBinding extends MenuSearchBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags = -1L;
    
    static {
        // The layout included inside slot 1 becomes the binding in slot 2, which the constructor
        // casts to RecommendedProductPdpLayoutBinding.
        includedLayouts.setIncludes(1, new String[] { "recommended_product_pdp_layout" }, new int[] { 2 }, new int[] { R.layout.recommended_product_pdp_layout });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchTextInput, 3);
        viewIdMap.put(R.id.list, 4);
        viewIdMap.put(R.id.emptyView, 5);
        viewIdMap.put(R.id.sorryText, 6);
        viewIdMap.put(R.id.searchText, 7);
        viewIdMap.put(R.id.recent_list_view, 8);
        viewIdMap.put(R.id.recent_list, 9);
    }
    
    public SearchFragmentBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, SearchFragmentBinding.includedLayouts, SearchFragmentBinding.viewIdMap));
    }
    
    private SearchFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The local field count of 1 covers the included binding, which onFieldChange receives as
        // field 0.
        super(dataBindingComponent, view, 1, (LinearLayoutCompat)array[5], (RecyclerView)array[4], (NestedScrollView)array[0], (RecyclerView)array[9], (LinearLayoutCompat)array[8], (RecommendedProductPdpLayoutBinding)array[2], (LinearLayoutCompat)array[1], (AppCompatTextView)array[7], (FormFieldRectangleEditText)array[3], (AppCompatTextView)array[6]);
        this.scrollView.setTag(null);
        this.setContainedBinding(this.recommendedProductLayout);
        this.recommendedContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and bit 1 a change reported by the included binding;
            // neither is read in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.recommendedProductLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Runs outside this binding's lock, once its own flags show nothing pending.
        if (this.recommendedProductLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recommendedProductLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onIconChanged((RecommendedProductPdpLayoutBinding)o, n2);
            }
        }
    }
    
    private boolean onIconChanged(final RecommendedProductPdpLayoutBinding recommendedProductPdpLayoutBinding, final int n) {
        // Only property id 0, a change to the whole included binding, marks bit 1; other property
        // ids return false.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void executeBindings() {
        // The bits are cleared without being read, since the only work on any pass is running the
        // included binding's pending bindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.recommendedProductLayout);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as handled but stores nothing, so setting a variable changes
        // no view.
        return true;
    }
}
