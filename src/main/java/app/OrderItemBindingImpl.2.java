package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an order row. The root ConstraintLayout is at index 0 and eight id-mapped views are
 * at indexes 1 to 8.
 */
public class OrderItemBindingImpl extends OrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Non-zero while a rebind is pending.
    private long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array.
    static {
        // Each index must match the cast at that position in the constructor. Changing one without
        // the other hands the wrong view to a field.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.topView, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.orderItem, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvCount, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvTitle, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvSubTitle, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvAmount, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.view, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomView, 8);
    }

    public OrderItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Nine slots: index 0 for the root and 1 to 8 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, sViewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        // Arguments follow the superclass parameter order, not index order, so index 8 is passed
        // first and the root second.
        super(dataBindingComponent, view, 0, (View) objectArr[8], (ConstraintLayout) objectArr[0], (ConstraintLayout) objectArr[2], (View) objectArr[1], (AppCompatTextView) objectArr[6], (AppCompatTextView) objectArr[3], (AppCompatTextView) objectArr[5], (AppCompatTextView) objectArr[4], (View) objectArr[7]);
        this.rootLayout.setTag(null);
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
