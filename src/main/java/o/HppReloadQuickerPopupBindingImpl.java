package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class with no variables; it only maps and tags views.
 */
public class HppReloadQuickerPopupBindingImpl extends HppReloadQuickerPopupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayoutCompat container;
    private long mDirtyFlags;

    static {
        // Slots 1 to 4 are found by id and slot 0 is the root, so mapBindings is asked for 5
        // slots.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.unlocking_message_with_count, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvDetailBoosted, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.visit_tracker_image, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.visits_this_month_placeholder, 4);
    }

    public HppReloadQuickerPopupBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private HppReloadQuickerPopupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Views go to the superclass in its parameter order, not in slot order.
        super(dataBindingComponent, view, 0, (AppCompatTextView) views[2], (AppCompatTextView) views[1],
                (androidx.appcompat.widget.AppCompatImageView) views[3], (AppCompatTextView) views[4]);
        // All bits are set so the binding counts as pending before invalidateAll runs.
        this.mDirtyFlags = -1;
        this.container = (LinearLayoutCompat) views[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, since there are no variables to track.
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; no view values are set.
            this.mDirtyFlags = 0;
        }
    }
}
