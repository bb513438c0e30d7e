package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class with no variables. Slot 0 is the root and slots 1 and 2 are found by id, giving 3
 * slots.
 */
public class FavoriteManageViewBindingImpl extends FavoriteManageViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.member_exclusive_lock, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.member_exclusive_text, 2);
    }

    public FavoriteManageViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FavoriteManageViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) views[0], (ImageView) views[1], (TextView) views[2]);
        // All bits are set so a pending check reports dirty before invalidateAll runs.
        this.mDirtyFlags = -1;
        // The tag is cleared on the root view before setRootTag tags it for this binding.
        this.asInterface.setTag(null);
        setRootTag(view);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding only clears the flag; no view is written.
            this.mDirtyFlags = 0;
        }
    }
}
