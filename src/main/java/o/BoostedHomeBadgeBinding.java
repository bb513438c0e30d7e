/*
 * Data binding for a badge tile layout that declares no variables, so binding work only consists
 * of tracking and clearing a dirty flag. The public constructor maps the inflated view tree into
 * an array. The private constructor hands the tile layout, root and icon to the base class and
 * then schedules a first rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BoostedHomeBadgeBinding extends BoostedHomeBadgeBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private long dirtyFlags;
    /**
     * Maps view ids to slots in the array built by mapBindings: the tile layout goes to slot 1 and
     * the icon to slot 2, while slot 0 holds the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(com.dunkinbrands.otgo.R.id.boosted_home_badge_tile_layout, 1);
        BoostedHomeBadgeBinding.VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.see_benefit_reward_new_icon, 2);
    }

    public BoostedHomeBadgeBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Three slots: the root plus the two ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, BoostedHomeBadgeBinding.INCLUDES, BoostedHomeBadgeBinding.VIEWS_WITH_IDS));
    }

    private BoostedHomeBadgeBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat)array[1], (ConstraintLayout)array[0], (AppCompatImageView)array[2]);
        // All bits set until invalidateAll narrows the flag to 1 a few lines below.
        this.dirtyFlags = -1L;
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
            // With no expressions to evaluate, a rebind only marks the binding clean, so
            // hasPendingBindings turns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Reports every variable id as handled even though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
