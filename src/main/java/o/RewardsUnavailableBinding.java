/*
 * Data binding for an unavailable-rewards layout that has no variables. The public constructor
 * maps the view tree into a two-slot array; the private one passes the error message layout to the
 * base class and keeps the root itself. Binding work only tracks and clears a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RewardsUnavailableBinding extends RewardsUnavailableBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(com.dunkinbrands.otgo.R.id.rewards_un_available_error_message_layout, 1);
    }

    public RewardsUnavailableBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Two slots: the root and the one id registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, RewardsUnavailableBinding.INCLUDES, RewardsUnavailableBinding.VIEWS_WITH_IDS));
    }

    private RewardsUnavailableBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat)array[1]);
        // All bits set until invalidateAll narrows the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.dirtyFlags;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind just marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Claims every variable id as handled though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
