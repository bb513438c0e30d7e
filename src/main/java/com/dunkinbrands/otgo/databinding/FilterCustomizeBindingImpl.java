package com.dunkinbrands.otgo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.fragments.stores.FilterBottomSheetFragment;

/**
 * Binds the store filter sheet: the handler goes to the included header too, and Apply goes to its
 * call to action. Dirty bits: 1 header binding, 2 handler, 4 full rebind.
 */
public class FilterCustomizeBindingImpl extends FilterCustomizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included filter_sheet_header sits at index 1 under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"filter_sheet_header"}, new int[]{1}, new int[]{com.dunkinbrands.otgo.R.layout.filter_sheet_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.filterCountText, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recyclerView, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.applyButton, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.applyLabel, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FilterCustomizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterCustomizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FilterSheetHeaderBinding) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]);
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHandler(@Nullable FilterBottomSheetFragment.HeaderHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FilterBottomSheetFragment.HeaderHandler handler = mHandler;
        if ((dirtyFlags & 0x6L) != 0) {
            header.setHandler(handler);
            applyButton.setOnClickListener(handler == null ? null : view -> handler.onCTAClick());
        }
        executeBindingsOn(header);
    }
}
