/*
 * Data binding for the rewards tooltip layout, whose root is a LinearLayoutCompat with three
 * id-mapped children. The public constructor collects views once through mapBindings, and the
 * private one passes them on by slot. There are no expressions, so executeBindings only clears the
 * dirty flag that invalidateAll sets before it requests a rebind.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class RewardsToolTipBindingImpl extends RewardsToolTipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 leaves a new binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat mboundView0;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public RewardsToolTipBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root at 0 plus the three ids mapped in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RewardsToolTipBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots reach the base class in its order: the close button (2), the description text (3),
        // then the tooltip layout (1).
        super(dataBindingComponent, view, 0, (ImageButton) objArr[2], (AppCompatTextView) objArr[3], (ConstraintLayout) objArr[1]);
        this.mboundView0 = (LinearLayoutCompat) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Runs at class load, before any constructor reads sViewsWithIds, even though it sits at
        // the end of the class.
        sViewsWithIds.put(R.id.rewards_tool_tip_layout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
}
