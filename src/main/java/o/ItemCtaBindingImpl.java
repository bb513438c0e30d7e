/*
 * Binds a layout made of a LinearLayout root holding one Button, and routes that button's clicks
 * to the bound CtaListener. Setting the listener, directly or through setVariable with id 11, sets
 * dirty bit 1 and requests a rebind. invalidateAll sets bit 2 instead, and executeBindings
 * attaches the shared click listener only when bit 2 is set. Each click reads the listener field
 * when it arrives, so a replaced listener takes effect without reattaching anything.
 */
package o;

import app.PrimaryCtaBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCtaBindingImpl extends PrimaryCtaBinding implements IndexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final View.OnClickListener clickListener;

    public ItemCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, matching the casts below: slot 0 is the root
        // LinearLayout and slot 1 is the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ItemCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        ((Button) bindings[1]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Built once and reused for every attach; the index 1 is handed over here, but
        // onIndexedClick ignores its index argument.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 11 changes nothing and is reported as not set.
        if (11 != variableId) {
            variableSet = false;
        } else {
            setCtaListener((CtaListener) variable);
        }
        return variableSet;
    }

    public void setCtaListener(@Nullable CtaListener ctaListener) {
        this.ctaListener = ctaListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while binding runs
            // marks the binding dirty again instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-invalidate bit reattaches the click listener. Bit 1 from setCtaListener
        // needs no work here because the listener is read on each click.
        if ((dirtyFlags & 2) != 0) {
            this.ctaButton.setOnClickListener(this.clickListener);
        }
    }

    public final void onIndexedClick(int sourceIndex, View callbackArg_0) {
        // Copied to a local so that a concurrent setCtaListener(null) cannot clear it between the
        // null check and the call.
        CtaListener ctaListener2 = this.ctaListener;
        if (ctaListener2 != null) {
            ctaListener2.onCTAClick();
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
