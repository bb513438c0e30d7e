/*
 * Binds a checkout item layout's views to the fields of BaseCheckoutBinding and holds no data
 * variables. mapBindings locates the views, the constructor passes them to the base class, and
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckoutItemBinding extends BaseCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // layout, so the indices run from 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addons_disclaimer_text, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addons_disclaimer_divider, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkbox_tick, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.varietyUnavailable, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.quantity_layout, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.minus, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.quantity, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.plus, 8);
        sViewsWithIds.put(com.pelvinex.R.id.checkbox, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pick_message, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.quantity_layout_divider, 11);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CheckoutItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The slot count of 12 must exceed the highest index in sViewsWithIds, here 11, so that
        // every mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    private CheckoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go to the base constructor in its parameter order, not index order, for example
        // slot 2 (the disclaimer divider) before slot 1 (the disclaimer text); an index changed in
        // sViewsWithIds must be changed in the matching cast here.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1], (CheckBox) bindings[9], (ImageView) bindings[3], (ImageView) bindings[6], (TextView) bindings[10], (ImageView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[5], (View) bindings[11], (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1;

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Reports any variable id as set without storing it, since the layout binds no variables.
        boolean variableSet = true;

        return variableSet;

    }

    @Override

    public void executeBindings() {

        synchronized (this) {

            // Clearing the flag is the whole binding pass; no view is written here.
            mDirtyFlags = 0;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

}
