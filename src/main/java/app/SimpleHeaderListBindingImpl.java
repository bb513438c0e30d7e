/*
 * Data binding for a layout whose root LinearLayout holds an included header binding and a list.
 * It passes its model down to the header. It keeps three dirty bits: 1 when the header reports a
 * whole-binding change, 2 when the model is set, and 4 for invalidate-all. executeBindings
 * forwards the model only for bits 2 or 4, then always runs the header's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to the header so both
 * bindings stay in step.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleHeaderListBindingImpl extends SimpleHeaderListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        // Three slots: the include of simple_header_layout sits under root slot 0 and takes slot
        // 1, and the list id takes slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"simple_header_layout"}, new int[]{1}, new int[]{com.dunkinbrands.otgo.R.layout.simple_header_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.list, 2);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public SimpleHeaderListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIds));
    }

    private SimpleHeaderListBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; the header binding is observed as field 0, which routes its
        // changes to onFieldChange.
        super(dataBindingComponent, root, 1, (SimpleHeaderLayoutBinding) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        // Registers the header as a child binding, so its rebinds follow this one and its changes
        // arrive through onFieldChange with id 0.
        setContainedBinding(this.header);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The header is invalidated too, so a full rebind here also redraws everything in the
        // header.
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers only need to check this
        // binding.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // 13 is the model variable's id; any other id is refused with false.
        if (13 != i) {
            return false;
        }
        setModel((SimpleHeaderModel) obj);
        return true;
    }

    public void setModel(@Nullable SimpleHeaderModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so any lifecycle-aware bindings inside it observe
        // the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onCloseButtonChanged((SimpleHeaderLayoutBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onCloseButtonChanged(SimpleHeaderLayoutBinding headerBinding, int i) {
        // Only change id 0, which data binding uses for a whole-object change, sets bit 1;
        // specific header property ids are ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleHeaderModel model = this.model;
        // Mask 6 covers bits 2 and 4: j of 2 after setModel or 4 after invalidateAll pushes the
        // model, while j of 1 alone does not.
        if ((j & 6) != 0) {
            this.header.setModel(model);
        }
        // Runs on every pass regardless of the bits, so the header's own pending changes are
        // always applied.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
