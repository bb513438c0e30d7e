/*
 * Binds a layout whose root is the RecyclerView itself to an ItemListViewModel. setViewModel or
 * invalidateAll sets a dirty bit and schedules a rebind. executeBindings then clears the bits
 * under the lock, asks the view model for items using the root view's context, and hands them to
 * DeviceUtils.setItems for the recycler view. With no includes and no observed fields, pending
 * state is only this binding's own bit mask.
 */
package app;

import o.DeviceUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListBindingImpl extends FragmentEarnedBadgesListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 is set by setViewModel and 0x2 by invalidateAll. The initial -1 is replaced with 0x2
     * by the constructor.
     */
    private long dirtyFlags = -1L;

    public ItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, holding only the root, which is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((ItemListViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemListViewModel ribbonRecyclerViewModel) {
        this.viewModel = ribbonRecyclerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemListViewModel ribbonViewModel = this.viewModel;
        List items = null;
        // The mask 3 covers both bits, so either a new view model or invalidateAll reloads the
        // items; for example, after setViewModel, 0x1 & 3 = 1. A null view model leaves items
        // null, and that null is still passed on below.
        if ((dirtyFlags & 3) != 0) {
            if (ribbonViewModel != null) {
                items = ribbonViewModel.loadCars(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3) != 0) {
            DeviceUtils.setItems(this.recyclerView, items);
        }
    }

    static {
        // No includes and no id'd views, so mapBindings fills only slot 0.
        includedLayouts = null;
        viewsWithIds = null;
    }
}
