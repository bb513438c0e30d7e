package common;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PostOrderBindingImpl extends PostOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"section_header_view"}, new int[] {1}, new int[] {com.dunkinbrands.otgo.R.layout.section_header_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.orderNumberText, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.orderDateText, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeText, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupInstructionsText, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeAddressText, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeCityText, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.callStoreButton, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.curbsidePromptText, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.paymentText, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mapStoreAddressText, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mapStoreCityText, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.distanceText, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.favoriteButton, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cancelButton, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public PostOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PostOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (common.SectionHeaderViewBinding) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.Button) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.Button) bindings[14], (android.widget.Button) bindings[15]);
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (11 == variableId && (variable == null || variable instanceof com.ixverix.android.dunkindonuts.activities.PostOrderActivity.OrderActionListener)) {
            setHandler((com.ixverix.android.dunkindonuts.activities.PostOrderActivity.OrderActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.ixverix.android.dunkindonuts.activities.PostOrderActivity.OrderActionListener handler) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.ixverix.android.dunkindonuts.activities.PostOrderActivity.OrderActionListener handler = mHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the buttons without a listener.
            this.favoriteButton.setOnClickListener(handler == null ? null : handler::onFavoriteClick);
            this.cancelButton.setOnClickListener(handler == null ? null : handler::onCancelClick);
        }
        executeBindingsOn(header);
    }
}
