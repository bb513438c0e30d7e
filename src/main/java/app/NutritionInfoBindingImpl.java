/*
 * Concrete data binding for a nutrition-info layout with no bound variables. The public
 * constructor maps views by id into a four-slot array. Slot 0 is the root LinearLayoutCompat, and
 * slots 1 to 3 hold the views registered in the static id table, which go to the superclass.
 * dirtyFlags records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class NutritionInfoBindingImpl extends NutritionInfoBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns; it is filled in the static
     * initializer.
     */
    private static final SparseIntArray viewIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts at -1, so the binding counts as dirty until invalidateAll sets it to 1 during
     * construction.
     */
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    public NutritionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private NutritionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The casts must match viewIds: slot 2 is the nutrition link, slot 3 the nutrition text
        // and slot 1 the sugar warning.
        super(bindingComponent, root, 0, (TextView) objects[2], (TextView) objects[3], (AppCompatTextView) objects[1]);
        this.rootLayout = (LinearLayoutCompat) objects[0];
        // Clears the tag on the root layout, then setRootTag attaches this binding to root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so field updates never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the pending state; no view values are set here.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Slot 0 is kept for the root, so the registered ids start at 1.
        SparseIntArray sparsearray = new SparseIntArray();
        viewIds = sparsearray;
        sparsearray.put(R.id.sugar_warning_description, 1);
        viewIds.put(R.id.nutritionLink, 2);
        viewIds.put(R.id.nutritionText, 3);
    }
}
