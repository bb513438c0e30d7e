/*
 * Concrete binding for a reward item layout with no variables. mapBindings fills a five-slot
 * array: slot 0 is the root ConstraintLayout, and slots 1 to 4 come from the static id table. The
 * constructor casts these and passes them in the superclass's parameter order. dirtyFlags marks a
 * pending rebind: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class RewardItemBindingImpl extends RewardItemBinding {
    /**
     * View id to array slot, read by mapBindings; slot 0 is left for the root view.
     */
    private static final SparseIntArray idsToIndexes;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * -1 means dirty until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public RewardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, idsToIndexes));
    }

    private RewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 0 becomes the superclass rootLayout field, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0, (AppCompatImageView) objects[2], (ConstraintLayout) objects[0], (ConstraintLayout) objects[1], (AppCompatTextView) objects[3], (View) objects[4]);
        ConstraintLayout constraintLayout = this.rootLayout;
        // Clears the root view's tag before setRootTag links this binding to root.
        constraintLayout.setTag((Object) null);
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
        // Claims every variable without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks bindings done; no view values are set.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Ids map to slots 1 to 4: item layout, image, title, separator.
        SparseIntArray sparsearray = new SparseIntArray();
        idsToIndexes = sparsearray;
        sparsearray.put(R.id.rewardItem, 1);
        idsToIndexes.put(R.id.ivReward, 2);
        idsToIndexes.put(R.id.tvRewardTitle, 3);
        idsToIndexes.put(R.id.view, 4);
    }
}
