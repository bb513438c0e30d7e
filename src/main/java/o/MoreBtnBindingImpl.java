/*
 * Data binding for a layout with a container and a button but no variables or observed fields. A
 * binding pass only resets the dirty flags. The constructor maps two slots, clears the container's
 * tag, and calls invalidateAll, which sets bit 1 and schedules a pass that just resets the flags
 * to 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class MoreBtnBindingImpl extends MoreBtnBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The button is found by resource id into slot 1; slot 0 is the tagged root container.
        sparseIntArray.put(R.id.moreBtn, 1);
    }

    public MoreBtnBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private MoreBtnBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 observed local fields are passed, so onFieldChange is never given anything to track.
        super(dataBindingComponent, view, 0, (Button) objArr[1], (RelativeLayout) objArr[0]);
        this.moreBtnContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id, so every variable is accepted and then ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No views depend on data, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
}
