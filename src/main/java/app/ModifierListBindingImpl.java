/*
 * Concrete data binding for a layout with an included header binding, a list, an error banner and
 * a container whose enabled state follows a LiveData from the view model. Setters and change
 * callbacks set bits in dirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears those bits, then updates only the views whose bits are set. The bits are 0x1
 * header binding changed, 0x2 enabled LiveData changed, 0x4 headerActions, 0x8 viewModel and 0x10
 * full invalidation. The included header binding (actionsView) is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.fragments.MunchkinDonutFragment;
import com.dunkinbrands.otgo.R;
import o.MunchkinEditVarietyLayoutBinding;

public class ModifierListBindingImpl extends MunchkinEditVarietyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        // Six views are mapped, and index 1 (the LinearLayoutCompat) includes
        // simple_header_layout, whose binding is placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"simple_header_layout"}, new int[]{3}, new int[]{R.layout.simple_header_layout});
        // The list and the error banner are found by id only and land at indexes 4 and 5 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modifier_item_list, 4);
        sViewsWithIds.put(R.id.errorBanner, 5);
    }

    public ModifierListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings indexes match those set up in the static block; the local field count of 2
     * covers the header binding (slot 0) and the enabled LiveData (slot 1).
     */
    private ModifierListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2]
                , (LinearLayoutCompat) bindings[1]
                , (TextView) bindings[5]
                , (SimpleHeaderLayoutBinding) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
        );
        // Starts with every bit set; invalidateAll below narrows this to 0x10.
        dirtyFlags = -1;
        container.setTag(null);
        linearLayout.setTag(null);
        setContainedBinding(this.actionsView);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 falls inside both masks used in executeBindings (0x1a and 0x14), so a full
        // invalidation refreshes both the container state and the header actions.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        actionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or if the included header binding still has
        // unbound changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 11 and 24 are the ones notified by the setters below; any other id returns false,
        // telling the caller this layout does not use that variable.
        if (11 == variableId) {
            setHeaderActions((MunchkinDonutFragment.HeaderActions) variable);
        } else if (24 == variableId) {
            setViewModel((ModifierListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderActions(@Nullable MunchkinDonutFragment.HeaderActions headerActions) {
        this.headerActions = headerActions;
        synchronized (this) {
            // 0x4 lies in mask 0x14, so the next executeBindings passes these actions to the
            // header binding.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ModifierListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in mask 0x1a, so the next pass reads the enabled LiveData from the new view
            // model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observation follows the same
        // lifecycle.
        actionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; fieldId 0 means the whole
        // object changed, while other field ids are ignored and return false.
        switch (localFieldId) {
            case 0:
                return onCheckableChanged((SimpleHeaderLayoutBinding) object, fieldId);
            case 1:
                return onDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onCheckableChanged(SimpleHeaderLayoutBinding Checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean dataEnabledValue = false;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // new bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MunchkinDonutFragment.HeaderActions headerActions = this.headerActions;
        ModifierListViewModel viewModel = this.viewModel;

        // Mask 0x1a covers the LiveData change (0x2), a new view model (0x8) and full invalidation
        // (0x10); after setViewModel the flags are 0x8, and 0x8 & 0x1a is nonzero.
        if ((dirtyFlags & 0x1aL) != 0) {

            LiveData<Boolean> data = null;
            if (viewModel != null) {
                data = viewModel.getEnabledState();
            }
            // Slot 1 is re-pointed at the current LiveData; with a null view model the
            // registration is cleared and safeUnbox turns the null value into false, disabling the
            // container.
            updateLiveDataRegistration(1, data);
            Boolean dataGetValue = data != null ? data.getValue() : null;
            dataEnabledValue = ViewDataBinding.safeUnbox(dataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.container.setEnabled(dataEnabledValue);
        }

        // Mask 0x14 covers headerActions (0x4) and full invalidation (0x10), so a header binding
        // change (0x1) alone does not resend the actions.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionsView.setHeaderActions(headerActions);
        }
        // The header binding is executed on every pass, whether or not any local bit was set.
        ViewDataBinding.executeBindingsOn(actionsView);
    }

}
