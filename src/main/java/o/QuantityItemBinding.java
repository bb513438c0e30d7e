/*
 * Binds a quantity-row layout of nine id-mapped views plus a RelativeLayout root, passing them in
 * a fixed order to QuantityItemBaseBinding. No variables or observed fields are declared.
 * invalidateAll, hasPendingBindings and executeBindings therefore only set, test and clear one
 * dirty bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuantityItemBinding extends QuantityItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives a view's slot in the bindings array; slot 0 is the root, so these fill
     * slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.divider, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemImageLayout, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemImageView, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lav_loader, 4);
        sViewsWithIds.put(com.pelvinex.R.id.title, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.modifier_calorie, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.minusLayout, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.quantity, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.plusLayout, 9);
    }
    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public QuantityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: the root plus the nine mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private QuantityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order does not follow slot order. For example, slot 7 (minusLayout) comes
        // before slot 6 (modifier_calorie), and root slot 0 comes second to last. If the table or
        // the parent signature changes, these indices must be kept matched: a wrong one either
        // fails its cast or silently binds the wrong view.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // itemRoot is the parent's field from slot 0; its binding tag is cleared once mapping has
        // read it.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
