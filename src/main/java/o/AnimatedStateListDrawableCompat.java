/*
 * Data binding for a layout whose root holds an included registration layout and three views
 * mapped by id. Pending work is tracked in a flag word guarded by the object's own lock, and the
 * included binding does the actual view binding. invalidateAll and changes in the included binding
 * set flag bits. hasPendingBindings checks both its own flags and the included binding, and
 * executeBindings clears the flags and then runs the included binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AnimatedStateListDrawableCompat extends parseItem {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets the flags to 2.
     */
    private long pendingFlags = -1;

    static {
        // Five slots: index 0 is the root, 1 is the included layout, and 2 to 4 are the views
        // listed in VIEW_ID_INDEX. The constructor casts the mapped array using these same
        // indices.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"registration_layout"}, new int[]{1}, new int[]{com.dunkinbrands.otgo.R.layout.registration_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.bottomCTA, 2);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.bottomCTAText, 3);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.tcBottomLinkText, 4);
    }

    public AnimatedStateListDrawableCompat(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDED_LAYOUTS, VIEW_ID_INDEX));
    }

    private AnimatedStateListDrawableCompat(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the observed-field count; field 0 is the included binding, which onFieldChange
        // handles.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[0], (CascadingMenuPopupCascadingMenuInfo) bindings[1], (AppCompatTextView) bindings[4]);
        this.asInterface.setTag((Object) null);
        setContainedBinding(this.fragmentView);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and the included binding is invalidated as well so that
            // both rebind together.
            this.pendingFlags = 2;
        }
        this.fragmentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this object's flags are
        // clear.
        return this.fragmentView.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fragmentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only local field 0 is observed; any other index is ignored and reports no change.
        if (i != 0) {
            return false;
        }
        return onSecondCheckBoxChange((CascadingMenuPopupCascadingMenuInfo) obj, fieldId);
    }

    private boolean onSecondCheckBoxChange(CascadingMenuPopupCascadingMenuInfo binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records that the included binding changed field 0.
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // This class binds no views of its own, so clearing the flags and running the included
        // binding completes the pass.
        ViewDataBinding.executeBindingsOn(this.fragmentView);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is reported as accepted, and none is stored.
        return true;
    }
}
