/*
 * Data binding for a layout holding a ConstraintLayout and a FrameLayout; it binds no variables,
 * so its only state is pendingBits, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MultipleRewardBinding extends LoyaltyMultipleRedeemActivityLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1; executeBindings resets it
     * to 0, and any nonzero value means pending.
     */
    private long pendingBits = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with this id goes to slot 1, which the private constructor casts to
        // FrameLayout.
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.multipleRewardContainer, 1);
    }

    private MultipleRewardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)objectArray[0], (FrameLayout)objectArray[1]);
        this.constraintLayout.setTag(null);
        this.setRootTag(view);
        // Leaves pendingBits at 1, so hasPendingBindings reports true right after construction.
        this.invalidateAll();
    }

    public MultipleRewardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings returns 2 slots; slot 0 is cast to the ConstraintLayout.
        this(dataBindingComponent, view, MultipleRewardBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingBits = 0L;
        }
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingBits != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingBits = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Accepts every variable id and value without storing anything.
        return true;
    }
}
