/*
 * Builds the concrete program details binding. It maps nine view ids plus the root out of the
 * inflated tree, passes them to the superclass fields and keeps the root itself in a private
 * field. The layout has no variables, so its only state is a dirty flag. invalidateAll sets the
 * flag, executeBindings clears it and hasPendingBindings reports it, each under a lock on this
 * binding.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DfProgramDetailsLayoutBindingImpl extends DfProgramDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.dunkinbrands.otgo.R.id.rootLayout, 1);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.itemNotAvailableLayout, 2);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.mainLayout, 3);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.dashLayout, 4);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.horizontalView, 5);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.view, 6);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.rewards_tab, 7);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.vp_rewards, 8);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.errorBanner, 9);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to a single bit.
     */
    private long dirtyFlags = -1L;

    public DfProgramDetailsLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots: index 0 is the root and indices 1 to 9 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private DfProgramDetailsLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are not passed in id order. For example, header gets index 4 (dashLayout), title
        // gets index 9 (errorBanner) and bottomBar gets index 1, the view whose id is rootLayout.
        // The private rootLayout field below is a different view: the root at index 0.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (View) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (RewardsTabLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (View) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );

        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing the value anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
