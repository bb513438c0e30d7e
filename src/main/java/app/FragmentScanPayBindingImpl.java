/*
 * Concrete binding for the fragment_scan_pay layout. Construction maps the inflated views into a
 * five-slot array, casts them into the base fields and marks everything dirty. Setting the header,
 * or a change inside either include, records a dirty bit and schedules a rebind. executeBindings
 * then takes and clears the bits under the object lock, pushes header values into the header
 * include when its bits call for it, and runs both includes' own bindings. hasPendingBindings and
 * setLifecycleOwner likewise cover this binding and both includes.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.views.TabsView;
import com.dunkinbrands.otgo.R;

/**
 * Dirty bits: 0x1 is checkableBinding, 0x2 is decorImpl, 0x4 is header and 0x8 is set by
 * invalidateAll.
 */
public class FragmentScanPayBindingImpl extends FragmentScanPayBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Five slots: 0 is the root, 1 and 2 hold the two includes placed under the root, and 3
        // and 4 are the id'd views mapped below. The constructor casts bindings[] by these same
        // indexes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"simple_header_layout", "bottom_navigation_view"}, new int[]{1, 2}, new int[]{R.layout.simple_header_layout, R.layout.bottom_navigation_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabs, 3);
        viewsWithIds.put(R.id.fragmentContainer, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. It is
     * read and written only while holding this object's monitor.
     */
    private long dirtyFlags = -1L;
    private final LinearLayoutCompat rootView;

    public FragmentScanPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private FragmentScanPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for checkableBinding and 1 for decorImpl, matching the routing in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (BottomNavigationViewBinding) bindings[2]
                , (FrameLayout) bindings[4]
                , (SimpleHeaderLayoutBinding) bindings[1]
                , (TabsView) bindings[3]
        );
        // Registering the includes as contained bindings ties them to this binding, whose
        // executeBindings drives them.
        setContainedBinding(this.decorImpl);
        setContainedBinding(this.checkableBinding);
        this.rootView = (LinearLayoutCompat) bindings[0];
        // Clears the tag the mapping step read; setRootTag then stores this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd, so earlier pending bits are dropped. 0x8 alone is enough
            // for executeBindings to push the header.
            dirtyFlags = 0x8L;
        }
        this.checkableBinding.invalidateAll();
        this.decorImpl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.checkableBinding.hasPendingBindings()) {
            return true;
        }
        if (this.decorImpl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // 11 is the header property id. Other ids return false, so the caller knows the value
        // was not applied.
        if (11 == variableId) {
            setHeader((common.HeaderComponent) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable common.HeaderComponent header) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.checkableBinding.setLifecycleOwner(lifecycleOwner);
        this.decorImpl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckableChange((SimpleHeaderLayoutBinding) object, fieldId);
            case 1:
                return onDecorImplChange((BottomNavigationViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onCheckableChange(SimpleHeaderLayoutBinding binding, int fieldId) {
        // Only fieldId 0 counts as a change here; any other property id reported by the include is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onDecorImplChange(BottomNavigationViewBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets fresh bits
            // for the next pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        common.HeaderComponent header = this.header;
        // 12 is 0x4 | 0x8, so the header is pushed after setHeader or invalidateAll: its title
        // into the header text, and the icon closes it. Changes inside the includes (0x1, 0x2)
        // do not push it again.
        if ((dirtyFlags & 12) != 0) {
            // With a null header, both the text and the listener are set to null, which clears
            // whatever an earlier header left behind.
            this.checkableBinding.headerText.setText(header != null ? header.getTitle() : null);
            this.checkableBinding.setListener(header != null ? header::dismissComponent : null);
        }
        // Runs after the listener is set, so the include binds with the new value in this same
        // pass.
        executeBindingsOn(this.checkableBinding);
        executeBindingsOn(this.decorImpl);
    }
}
