/*
 * Binds a layout's views for the data binding library. The static table gives seven view ids their
 * slots in an eight-entry array that the library fills from the inflated root. The private
 * constructor passes those slots to the superclass. One dirty-flag word, read and written under
 * the instance lock, tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public class ListSearchBinding extends AbstractListSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts nonzero, so a new binding reports pending work before its first bind.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.title_header, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.searchInputContainer, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.searchTextInput, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.list, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.errorMsg, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.continue_button, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.continue_text, 7);
    }

    public ListSearchBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: index 0 holds the root layout and indices 1 to 7 hold the ids in the static
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the static table: slot 6 goes in as a FrameLayout and slot 3 as
        // the edit text, so reordering either side breaks these casts.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (RecyclerView) bindings[4], (RelativeLayout) bindings[2], (FormFieldRectangleEditText) bindings[3], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark the binding dirty.
        return false;
    }

    // The layout has no bound variables, so binding only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
