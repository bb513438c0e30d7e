/*
 * Data binding for the e-gift layout: it maps a root scroll view, a body text, an add-value picker
 * and a fragment container into the base binding. It has no variables or observed fields, so its
 * dirty flag only records whether a rebind was requested.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.AddValuePicker;
import com.dunkinbrands.otgo.R;

public class EgiftBindingImpl extends EgiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray sViewsWithIds2;
        (sViewsWithIds2 = new SparseIntArray()).put(R.id.egift_body, 1);
        sViewsWithIds2.put(R.id.addValuePicker, 2);
        sViewsWithIds2.put(R.id.fragmentContainer, 3);
        sViewsWithIds = sViewsWithIds2;
    }

    private long mDirtyFlags;

    public EgiftBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, EgiftBindingImpl.sIncludes, EgiftBindingImpl.sViewsWithIds));
    }

    private EgiftBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The casts rely on the slot numbers set in the static block, and the field count of 0
        // means no observables are tracked.
        super(dataBindingComponent, view, 0, (AddValuePicker) array[2], (ScrollView) array[0], (TextView) array[1], (FrameLayout) array[3]);
        this.mDirtyFlags = -1L;
        this.egiftScrollView.setTag(null);
        this.setRootTag(view);
        // Runs last so the views are assigned before the first rebind request sets the flag to 1.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested outside the lock so the rebind is not scheduled while the flag is held.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
