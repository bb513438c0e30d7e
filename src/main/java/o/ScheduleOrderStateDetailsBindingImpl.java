package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A binding with no included layouts and no observed fields. Its views are only looked up and
 * never bound to expressions.
 */
public class ScheduleOrderStateDetailsBindingImpl extends ScheduleOrderStateDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_ID_INDEX;
    private long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        // Slots 1 to 5 are found by id, and the root is slot 0. The order must match the casts in
        // the constructor.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.offer_item_lay, 1);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.tvIcon, 2);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.tvDesc, 3);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.tvRewardExpDate, 4);
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.ivArrow, 5);
    }

    public ScheduleOrderStateDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots, covering the root plus the five ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDED_LAYOUTS, VIEW_ID_INDEX));
    }

    private ScheduleOrderStateDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // With 0 local fields, nothing is observed, so onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (ImageView) bindings[5], (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4]);
        this.asInterface.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag here.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // There are no expressions to run, so executing only clears the flags.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
