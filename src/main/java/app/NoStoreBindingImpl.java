/*
 * Data binding for a layout with a root LinearLayoutCompat and four text views. It has no
 * variables or observed fields, so binding only sets and clears a dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoStoreBindingImpl extends NoStoreBinding {
    /**
     * Maps view ids to their slots in the bound-views array; slot 0 is the root layout.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;

    public NoStoreBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings scans five views and fills an array whose slots match viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts,
                viewsWithIds));
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.noStoreTitleTextView, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.noStoreMessageTextView, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.noStoreMessageTextView2, 3);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.noStoreMessage, 4);
    }

    private NoStoreBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] boundViews) {
        // The zero is the count of observed fields, which matches onFieldChange accepting none;
        // the views are passed in the superclass's parameter order, not by slot.
        super(dataBindingComponent, view, 0,
                (AppCompatTextView) boundViews[4], (AppCompatTextView) boundViews[2], (AppCompatTextView) boundViews[3],
                (AppCompatTextView) boundViews[1]);
        this.rootLayout = (LinearLayoutCompat) boundViews[0];
        // Clearing the root tag and then calling setRootTag lets the framework find this binding
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only dirty bit, and executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is reported as handled without being stored.
        return true;
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
