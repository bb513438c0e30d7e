/*
 * Data-binding class for a curated tile layout that maps five view slots and binds no variables.
 * The static table assigns the image, loader animation, new-logo image and text views to slots 1
 * to 4. Slot 0 holds the view passed on as tileContainer. The public constructor fills the slot
 * array, and the private one casts each slot into the base class. A single dirty-flag word tracks
 * pending work: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * all under the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CuratedTileBindingImpl extends CuratedTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null; // No included layouts
    private static final SparseIntArray sViewsWithIds = new SparseIntArray(); // Map for view ids
    /**
     * Starts at -1 so every bit is set before the first invalidateAll; any non-zero value counts
     * as pending.
     */
    private long mDirtyFlags = -1L; // Dirty flags for bindings

    static {
        // Mapping view IDs to their binding indices
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.curatedImage, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lav_loader, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tileNewLogo, 3);
        sViewsWithIds.put(com.pelvinex.R.id.text, 4);
    }

    public CuratedTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size 5 must cover the highest index in sViewsWithIds, which is 4, plus slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CuratedTileBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (AppCompatImageView) bindings[1],
                (LinearLayoutCompat) bindings[0],
                (LottieAnimationView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[3]);

        // Clears the container's tag, then marks the root as bound and requests a first binding
        // pass.
        this.tileContainer.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L; // Mark as dirty to trigger re-binding
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables, so binding only resets the flag; only a later invalidateAll
            // makes hasPendingBindings true again.
            this.mDirtyFlags = 0L; // Clear dirty flags after binding
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
