/*
 * Data binding that attaches a click handler to an action icon. setModel stores the handler and
 * marks the binding dirty. executeBindings then wraps the handler in a reused
 * SelectionClickListener and sets it on the icon, or clears the icon's listener when there is no
 * handler. No fields are observed, so only setModel and invalidateAll start a pass.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;

public class TitleDescriptionBindingImpl extends TitleDescriptionBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first need and reused on later passes, with only its target handler swapped.
     */
    private SelectionClickListener clickListener;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; executeBindings tests both with mask
     * 3.
     */
    private long dirtyFlags;

    public static class SelectionClickListener implements View.OnClickListener {
        private HppCheckoutFragment.CheckoutClickHandler selection;

        /**
         * Returns null for a null handler, so the icon gets no listener; otherwise it returns this
         * same instance with its target replaced.
         */
        public SelectionClickListener bind(HppCheckoutFragment.CheckoutClickHandler value) {
            this.selection = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // The icon holds this listener only after a bind with a non-null handler.
            this.selection.onCheckoutClick(view);
        }
    }

    static {
        // Title and description are found by id in slots 2 and 3; slot 0 is the root layout and
        // slot 1 the action icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvinex.R.id.title, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.description, 3);
    }

    public TitleDescriptionBindingImpl(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleDescriptionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false.
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.actionIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit, and mask 3 covers it, so the next pass sets
            // the icon listener again.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it has no includes.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setModel((HppCheckoutFragment.CheckoutClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HppCheckoutFragment.CheckoutClickHandler value) {
        this.model = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        SelectionClickListener listener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HppCheckoutFragment.CheckoutClickHandler model = this.model;
        // Example: setModel(h) sets bit 1, so this builds or reuses the listener bound to h. After
        // setModel(null) the branch is skipped, the listener stays null and the icon's click
        // listener is removed.
        if ((dirtyFlags & 3) != 0 && model != null) {
            if (this.clickListener == null) {
                this.clickListener = new SelectionClickListener();
            }
            listener = this.clickListener.bind(model);
        }
        if ((dirtyFlags & 3) != 0) {
            this.actionIcon.setOnClickListener(listener);
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
