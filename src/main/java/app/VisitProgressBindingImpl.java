/*
 * Concrete binding for a visit-progress layout with no variables. mapBindings fills a five-slot
 * array from the static id table: slot 0 is the root FrameLayout and slots 1 to 4 are passed to
 * the superclass. dirtyFlags tracks a pending rebind: invalidateAll sets it to 1 and requests one,
 * hasPendingBindings reports it, and executeBindings resets it to 0.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class VisitProgressBindingImpl extends VisitProgressBinding {
    private static final SparseIntArray idsToIndexes;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * -1 counts as dirty until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public VisitProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, idsToIndexes));
    }

    private VisitProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The cast order follows the superclass parameters, not slot order: slot 3 earned visits,
        // slot 1 the unlock status image, slot 2 the reward header, slot 4 total visits.
        super(bindingComponent, root, 0, (AppCompatTextView) objects[3], (AppCompatImageView) objects[1], (AppCompatTextView) objects[2], (AppCompatTextView) objects[4]);
        this.rootLayout = (FrameLayout) objects[0];
        // Clears the root's tag, then setRootTag ties this binding to root.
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
        // Reports any variable as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so nothing observed can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Slot 0 is kept for the root, so the registered ids take slots 1 to 4.
        SparseIntArray sparsearray = new SparseIntArray();
        idsToIndexes = sparsearray;
        sparsearray.put(R.id.imgUnlockBoostedStatus, 1);
        idsToIndexes.put(R.id.reward_text_head, 2);
        idsToIndexes.put(R.id.earnedVisit, 3);
        idsToIndexes.put(R.id.totalVisit, 4);
    }
}
