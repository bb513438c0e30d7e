/*
 * Concrete binding for a boosted-status layout: mapBindings resolves fifteen views by id plus the
 * root into an array, and the private constructor casts each slot to its widget type and hands it
 * to YouAreBoostedLayoutBinding. No variables are bound, so a dirty flag is the only state:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class BoostedStatusBindingImpl extends YouAreBoostedLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, 1 through 15; slot 0 is not listed
     * and is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boosted_divider, 1);
        sViewsWithIds.put(R.id.top_left_stars, 2);
        sViewsWithIds.put(R.id.top_right_star, 3);
        sViewsWithIds.put(R.id.clTopTier, 4);
        sViewsWithIds.put(R.id.tvBoostedStatus, 5);
        sViewsWithIds.put(R.id.tvExp, 6);
        sViewsWithIds.put(R.id.bottom_stars, 7);
        sViewsWithIds.put(R.id.bottom_left_stars, 8);
        sViewsWithIds.put(R.id.bottom_right_stars, 9);
        sViewsWithIds.put(R.id.boosted_layout, 10);
        sViewsWithIds.put(R.id.boosted_cv, 11);
        sViewsWithIds.put(R.id.tvRewardPointsLabel, 12);
        sViewsWithIds.put(R.id.tvRewardPoints, 13);
        sViewsWithIds.put(R.id.tvTotalPoints, 14);
        sViewsWithIds.put(R.id.bnPoints, 15);
    }

    /**
     * The count 16 sizes the array for slots 0 to 15, so it must stay above the highest slot used
     * in sViewsWithIds.
     */
    public BoostedStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
        );
    }

    private BoostedStatusBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots are passed in the superclass constructor's parameter order rather than slot order,
        // each cast to the type that parameter expects; slot 0 is passed as a ConstraintLayout.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.view.View) bindings[1], (androidx.appcompat.widget.LinearLayoutCompat) bindings[10], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14]);
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 marks one pending rebind. Because field initializers run before the
            // constructor body calls invalidateAll, this also replaces the all-ones starting
            // value.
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
        // Reports success for any id while storing nothing, since executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which makes hasPendingBindings return false; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
