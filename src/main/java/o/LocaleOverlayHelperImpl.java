/*
 * Data binding for a layout whose only mapped view is a RecyclerView, into which it pushes a
 * ListViewModel's items. The dirty bits in mDirtyFlags track pending work: bit 1 for a new view
 * model and bit 2 for a full invalidation. executeBindings reads and clears them under the lock
 * and rebinds when either is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import common.FragmentSavedCarsBinding;
import common.ListViewModel;

public class LocaleOverlayHelperImpl extends FragmentSavedCarsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public LocaleOverlayHelperImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Uses one binding slot, index 0, with no included layouts and no id map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private LocaleOverlayHelperImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (11 != variableId) {
            return false;
        }
        setViewModel((ListViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArrayList items = null;
        ListViewModel viewModel = this.viewModel;
        // Mask 3 covers both bits. For example, setting a view model after construction makes the
        // flags 2|1 = 3, and one rebind handles both. A null view model sends null items to
        // DeviceUtils.setItems.
        long viewModelDirty = dirtyFlags & 3;
        if (viewModelDirty != 0 && viewModel != null) {
            items = viewModel.getItems();
        }
        if (viewModelDirty != 0) {
            DeviceUtils.setItems(this.recyclerView, items);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
