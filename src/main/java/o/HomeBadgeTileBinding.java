/*
 * Binds a badge-tile layout that has no variables. It maps a root frame and two id'd views, a
 * layout and a text view, into a three-slot array and hands the two views to its base class. Its
 * dirty flag only records that a first pass is pending, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBadgeTileBinding extends HomeBadgeTileBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mRootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets 1; hasPendingBindings stays true
     * until executeBindings resets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    public HomeBadgeTileBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeBadgeTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2]);
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the casts in the constructor: 1 for the tile layout and 2 for the
        // text view, with slot 0 left for the root.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.non_boosted_home_badge_tile_layout, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.unlocking_message_with_count, 2);
    }
}
