/*
 * Connects a card-entry layout's views to its binding class. At construction, mapBindings fills a
 * five-slot array by walking the root view: slot 0 is the root ConstraintLayout and slots 1 to 4
 * are the views in the ID table, and the casts hand them to the superclass. The layout has no
 * variables, so the dirty flag only records that a rebind was requested: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. The nested
 * ArrowRow runs the same cycle for a three-slot row.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

public class AddCardBindingImpl extends AddCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the bindings array, and the slot numbers match the indexes
     * the private constructor casts. Adding a view means adding an entry here and also raising the
     * slot count passed to mapBindings.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.dunkinbrands.otgo.R.id.contentContainer, 1);
        viewIds.put(com.dunkinbrands.otgo.R.id.cardNum, 2);
        viewIds.put(com.dunkinbrands.otgo.R.id.addCard, 3);
        viewIds.put(com.dunkinbrands.otgo.R.id.bottomDivider, 4);
    }

    private long dirtyFlags;

    public AddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private AddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (View) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // The -1 start value is overwritten at once by invalidateAll, which leaves only bit 0 set
        // and schedules the first rebind.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since no variable feeds these views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views here; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Binding for a row whose three slots are the container at 0, a text view at 1 and an arrow
     * image at 2, filled by mapBindings from the two-entry ID table. It has no variables and keeps
     * its own dirty flag.
     */
    public static class ArrowRow extends AddCreditCardButtonBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(com.dunkinbrands.otgo.R.id.add_dd_card, 1);
            sparseIntArray.put(com.dunkinbrands.otgo.R.id.right_arrow, 2);
        }

        private long mDirtyFlags = -1L;

        public ArrowRow(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

        private ArrowRow(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (TextView) bindings[1]
                    , (ConstraintLayout) bindings[0]
                    , (ImageView) bindings[2]
            );
            this.container.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }

        @Override
        public void executeBindings() {
            synchronized (this) {
                this.mDirtyFlags = 0x0L;
            }
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }
}
