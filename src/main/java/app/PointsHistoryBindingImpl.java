/*
 * Concrete binding for a points history screen: a scroll view holding a content layout with an
 * expiring-points header, an order list, a message and an error message. It finds these views
 * once, wraps the header in its own binding, and needs no data updates, so binding passes just
 * clear the dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PointsHistoryBindingImpl extends PointsHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * These views are found by id rather than by tag. The value is each view's slot in the array
     * from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Non-zero while a rebind is pending.
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat contentLayout;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expire_points_history_header, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.orderList, 3);
        sViewsWithIds.put(com.pelvinex.R.id.message, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sorry_error_message, 5);
    }

    public PointsHistoryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // There are six slots: 0 is the root scroll view, 1 the content layout, and 2 to 5 the
        // views in the static map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, sViewsWithIds));
    }

    private PointsHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        // The header slot may be null when that view is absent. The header binding is then null
        // too, rather than a failed bind.
        super(dataBindingComponent, view, 0, objectArr[2] != null ? ExpirePointsHistoryHeaderBinding.bind((View) objectArr[2]) : null, (AppCompatTextView) objectArr[4], (NestedScrollView) objectArr[0], (RecyclerView) objectArr[3], (AppCompatTextView) objectArr[5]);
        this.contentLayout = (LinearLayoutCompat) objectArr[1];
        // Only the views found by tag, the content layout and the root scroll view, have their
        // tags cleared.
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
