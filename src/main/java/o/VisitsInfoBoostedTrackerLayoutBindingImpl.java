package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dunkinbrands.otgo.R;

/**
 * Data binding for a layout that includes spend_tracker. It has no variables, and its only watched
 * field is the included binding.
 */
public class VisitsInfoBoostedTrackerLayoutBindingImpl extends VisitsInfoBoostedTrackerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;

    static {
        // There are 6 mapped views: 0 is the root, 1 the container holding the include, 2
        // visitTracker, 3 the spend_tracker include, and 4 and 5 the two text views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"spend_tracker"}, new int[]{3}, new int[]{R.layout.spend_tracker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visitTracker, 2);
        sViewsWithIds.put(R.id.tvOfferDescription, 4);
        sViewsWithIds.put(R.id.tvVisitMessage, 5);
    }

    public VisitsInfoBoostedTrackerLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VisitsInfoBoostedTrackerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 1 is the count of observed local fields. spendTracker is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (SpendTrackerBinding) objs[3]
                , (LinearLayoutCompat) objs[1]
                , (AppCompatTextView) objs[4]
                , (AppCompatTextView) objs[5]
                , objs[2] != null ? VisitTrackerBinding.bind((View) objs[2]) : null
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) objs[0];
        this.mboundView0.setTag((Object) null);
        setContainedBinding(this.spendTracker);
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. Bit 1 marks a change in spendTracker.
            this.mDirtyFlags = 2;
        }
        this.spendTracker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding or the included spendTracker has dirty flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.spendTracker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.spendTracker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSpendChanged((SpendTrackerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSpendChanged(SpendTrackerBinding oSpend, int fieldId) {
        // Field id 0 is BR._all, so any change in the include sets dirty bit 1. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // There are no local bindings, so executing only clears the flags and runs the include's
        // bindings.
        executeBindingsOn(this.spendTracker);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled without storing it, since this binding holds none.
        return true;
    }
}
