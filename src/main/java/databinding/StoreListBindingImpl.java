/*
 * Binding for a store list layout that holds seven shimmer_location_list includes in a container
 * alongside a NestedScrollView and a RecyclerView, and forwards lifecycle, invalidation, pending
 * checks and execution to every include. The constructor maps eleven slots, keeps the root itself,
 * registers each include as contained so its rebind requests go through this binding, and
 * schedules a first rebind. mDirtyFlags is shared by these methods and guarded by the instance
 * lock, and setVariable accepts only the store listener.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment;
import com.dunkinbrands.otgo.R;
import o.ShimmerLocationListBinding;
import o.StoreListFragmentBindingBase;

public class StoreListBindingImpl extends StoreListFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots in all: the root at 0, the include container at 1, the seven includes at 2
        // to 8, and the two ids below at 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All seven includes use the same layout and sit inside the view at slot 1, taking slots 2
        // to 8.
        sIncludes.setIncludes(1, new String[]{"shimmer_location_list",
                        "shimmer_location_list", "shimmer_location_list",
                        "shimmer_location_list", "shimmer_location_list",
                        "shimmer_location_list", "shimmer_location_list"},
                new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.shimmer_location_list,
                        R.layout.shimmer_location_list,
                        R.layout.shimmer_location_list,
                        R.layout.shimmer_location_list,
                        R.layout.shimmer_location_list,
                        R.layout.shimmer_location_list,
                        R.layout.shimmer_location_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_list_container, 9);
        sViewsWithIds.put(R.id.store_list, 10);
    }

    /**
     * The base constructor has no parameter for slot 0, so the root ConstraintLayout is kept here.
     */
    @NonNull
    private final ConstraintLayout orderHistoryRoot;

    // one bit per included shimmer row, 0x100 requests a full rebind
    private long mDirtyFlags = -1L;

    public StoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private StoreListBindingImpl(DataBindingComponent bindingComponent, View root,
                       Object[] bindings) {
        // Seven local fields match onFieldChange ids 0 to 6, each cast there to
        // ShimmerLocationListBinding. Include slots are passed in the base constructor's order (6,
        // 5, 2, 8, 7, 4, 3), not slot order, so which field receives which include depends on that
        // order.
        super(bindingComponent, root, 7
                , (RecyclerView) bindings[10], (NestedScrollView) bindings[9]
                , (LinearLayoutCompat) bindings[1], (ShimmerLocationListBinding) bindings[6]
                , (ShimmerLocationListBinding) bindings[5], (ShimmerLocationListBinding) bindings[2]
                , (ShimmerLocationListBinding) bindings[8], (ShimmerLocationListBinding) bindings[7]
                , (ShimmerLocationListBinding) bindings[4], (ShimmerLocationListBinding) bindings[3]);
        this.orderHistoryRoot = (ConstraintLayout) bindings[0];
        this.orderHistoryRoot.setTag(null);
        this.shimmerContainer.setTag(null);
        // Marks each include as contained in this binding, so a rebind it requests is routed to
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.shimmerFirst);
        setContainedBinding(this.shimmerSecond);
        setContainedBinding(this.shimmerThird);
        setContainedBinding(this.shimmerFourth);
        setContainedBinding(this.shimmerFifth);
        setContainedBinding(this.shimmerSixth);
        setContainedBinding(this.shimmerSeventh);
        setRootTag(root);
        // Called last, once every include is registered, so the includes it invalidates already
        // route their rebind requests here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, discards any per-include bits already set, since a full rebind
            // covers them.
            mDirtyFlags = 0x100L;
        }
        // Each include is marked dirty too; being contained, their rebind requests come back to
        // this binding, and the final requestRebind schedules one pass for all.
        this.shimmerThird.invalidateAll();
        this.shimmerSeventh.invalidateAll();
        this.shimmerSixth.invalidateAll();
        this.shimmerSecond.invalidateAll();
        this.shimmerFirst.invalidateAll();
        this.shimmerFifth.invalidateAll();
        this.shimmerFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flag first, then each include in turn, returning true at the first
        // one with work pending; false only when none has any.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerThird.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerSeventh.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerSixth.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerSecond.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerFifth.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id leaves state unchanged and returns false.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (11 == variableId) {
            setStoreListener((StoreListFragment.LocationSettingsHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreListener(@Nullable StoreListFragment.LocationSettingsHandler storeListener) {
        // Stores the handler in the inherited field only; no dirty bit is set and no rebind is
        // requested.
        this.storeListener = storeListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every include so each observes with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerThird.setLifecycleOwner(lifecycleOwner);
        this.shimmerSeventh.setLifecycleOwner(lifecycleOwner);
        this.shimmerSixth.setLifecycleOwner(lifecycleOwner);
        this.shimmerSecond.setLifecycleOwner(lifecycleOwner);
        this.shimmerFirst.setLifecycleOwner(lifecycleOwner);
        this.shimmerFifth.setLifecycleOwner(lifecycleOwner);
        this.shimmerFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks one include's handler, and each handler ORs in bit 1 << localFieldId;
        // for example localFieldId 4 with fieldId 0 sets 0x10 and returns true, while ids outside
        // 0 to 6 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ShimmerLocationListBinding) object, fieldId);
            case 1 :
                return onSubtitleChanged((ShimmerLocationListBinding) object, fieldId);
            case 2 :
                return onIconChanged((ShimmerLocationListBinding) object, fieldId);
            case 3 :
                return onViewItemChanged((ShimmerLocationListBinding) object, fieldId);
            case 4 :
                return onImageChanged((ShimmerLocationListBinding) object, fieldId);
            case 5 :
                return onButtonChanged((ShimmerLocationListBinding) object, fieldId);
            case 6 :
                return onLabelChanged((ShimmerLocationListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ShimmerLocationListBinding TitleHolder, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other field id is reported as unhandled and
        // leaves mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ShimmerLocationListBinding SubtitleHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(ShimmerLocationListBinding IconHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewItemChanged(ShimmerLocationListBinding ViewItemHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(ShimmerLocationListBinding ImageHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonChanged(ShimmerLocationListBinding ButtonHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ShimmerLocationListBinding LabelHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, and every include is executed regardless
            // of which bits were set.
            mDirtyFlags = 0L;
        }
        // Runs each include's pending bindings within this pass, in the same order used by
        // invalidateAll, hasPendingBindings and setLifecycleOwner.
        executeBindingsOn(this.shimmerThird);
        executeBindingsOn(this.shimmerSeventh);
        executeBindingsOn(this.shimmerSixth);
        executeBindingsOn(this.shimmerSecond);
        executeBindingsOn(this.shimmerFirst);
        executeBindingsOn(this.shimmerFifth);
        executeBindingsOn(this.shimmerFourth);
    }
}
