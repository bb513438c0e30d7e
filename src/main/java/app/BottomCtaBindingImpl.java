/*
 * Binds a bottom call-to-action layout. It maps four views from the inflated root, attaches one
 * click listener to the frame container and forwards each click to the current CtaAction. Two
 * dirty bits drive rebinding: bit 2 marks a full invalidation and bit 1 marks a new CtaAction, and
 * executeBindings consumes both under the object's lock. The click callback reads ctaAction at
 * click time, so swapping the action never requires the listener to be reattached.
 */
package app;

import o.BottomCtaComboOrderingLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.IndexedClickListener;

public class BottomCtaBindingImpl extends BottomCtaComboOrderingLayoutBinding implements IndexedClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed, so those two
     * views are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener callback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 before
     * any binding runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCTAText, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.disclaimer_text, 3);
    }

    public BottomCtaBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree: the root layout goes in slot 0,
        // the frame container in slot 1, and the two id-mapped text views in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomCtaBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayoutCompat) bindings[0], (TextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Clearing the tags after mapping removes the binding markers from the two tag-found
        // views.
        this.frameContainer.setTag(null);
        this.bottomCta.setTag(null);
        this.setRootTag(root);
        // Built once with this object as its callback and source id 1. It is the listener later
        // set on the frame container.
        this.callback = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is handled. Any other id returns false, which tells the caller the value was
        // not taken.
        if (11 == variableId) {
            this.setCtaAction((CtaAction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCtaAction(@Nullable CtaAction ctaAction) {
        this.ctaAction = ctaAction;
        synchronized(this) {
            // Sets only the action bit. For example, flags of 0 become 1, and since 1 & 2 is 0,
            // the next executeBindings leaves the listener alone.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The click listener only has to be attached on a full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            this.frameContainer.setOnClickListener(this.callback);
        }

    }

    @Override
    public final void onIndexedClick(final int sourceId, final View view) {
        // Read once into a local before the null check. A null action turns the click into a
        // no-op.
        CtaAction ctaAction = this.ctaAction;
        if (ctaAction != null) {
            ctaAction.onCTAClick();
        }

    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers no observable fields (field count 0), so there is never a
        // change to handle.
        return false;
    }
}
