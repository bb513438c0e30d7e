/*
 * Data-binding implementation for the masthead card. A static id-to-slot table lets mapBindings
 * collect the layout's views into an array, and the private constructor casts each slot into the
 * parent's fields. Nothing is bound to variables, so invalidateAll only sets the dirty flag and
 * executeBindings only clears it.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MastheadCardBindingImpl extends MastheadCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 1 through 6. Slot 0 holds the root, which is why mapBindings is asked
     * for 7 slots.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with all bits set, so a new binding reports pending bindings until executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.card_mastheads, 1);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.onTheGoBackground, 2);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.mast_head_header, 3);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.onTheGoTitle, 4);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.onTheGoSubtitle, 5);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.onTheGoButton, 6);
    }

    public MastheadCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }

    private MastheadCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the static table, not the parameter order. For example, slot 2 is the
        // background image and slot 3 is the header.
        super(bindingComponent, root, 0, (CardView)bindings[1], (TextView)bindings[3], (ImageView)bindings[2], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (BindingRootLayout)bindings[0]);
        this.includedLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores nothing, because the layout has no variables.
        return true;
    }
}
