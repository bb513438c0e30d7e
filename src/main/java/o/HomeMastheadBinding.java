/*
 * Binds a layout whose root LinearLayoutCompat includes the same masthead container layout twice.
 * The static IncludedLayouts table tells mapBindings to place the two included bindings at indices
 * 1 and 2 of the mapped-view array. The constructor then passes them to the parent as the two
 * mastheads. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner are each
 * forwarded to both child bindings. dirtyFlags is a bit set guarded by this object's monitor: bits
 * 0 and 1 mark a change reported by a child, and bit 2 marks a full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class HomeMastheadBinding extends TwoMastheadBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray sparseIntArray;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat containerLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags before the children bind. This binding sets no views of its own, so
            // executing only forwards to both children.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.firstMasthead);
        ViewDataBinding.executeBindingsOn(this.secondMasthead);
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Reports every variable id as handled, yet stores nothing, since this binding has no
        // variable fields to set.
        return true;
    }

    static {
        // Three views are mapped: the root plus two includes. Both includes sit under view 0 and
        // take slots 1 and 2. sparseIntArray is null, so no further views are looked up by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"home_masthead_container", "home_masthead_container"}, new int[]{1, 2}, new int[]{com.dunkinbrands.otgo.R.layout.home_masthead_container, com.dunkinbrands.otgo.R.layout.home_masthead_container});
        sparseIntArray = null;
    }

    public HomeMastheadBinding(@Nullable final DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIntArray));
    }

    private HomeMastheadBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // array[2] is passed before array[1] to the parent. The 2 is the local-field count,
        // matching the two cases handled in onFieldChange.
        super(dataBindingComponent, view, 2, (MastheadContainerBinding) array[2], (MastheadContainerBinding) array[1]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 4.
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.secondMasthead);
        this.setContainedBinding(this.firstMasthead);
        (this.containerLayout = (LinearLayoutCompat) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.firstMasthead.invalidateAll();
        this.secondMasthead.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while this binding's own flags are set or while either child still has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstMasthead.hasPendingBindings()) {
            return true;
        }
        if (this.secondMasthead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstMasthead.setLifecycleOwner(lifecycleOwner);
        this.secondMasthead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field ids 0 and 1 are the two included bindings, each setting its own dirty bit.
        // Any other id is ignored.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onContainerChange((MastheadContainerBinding)o, n2);
            }
            case 0: {
                return this.onMastheadChange((MastheadContainerBinding)o, n2);
            }
        }
    }

    private boolean onMastheadChange(final MastheadContainerBinding mastheadContainerBinding, final int n) {
        // Only property id 0, the whole-object change, dirties this binding. Any other property
        // change from the child returns false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onContainerChange(final MastheadContainerBinding mastheadContainerBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
