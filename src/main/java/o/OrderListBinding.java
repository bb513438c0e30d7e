/*
 * Data binding for a screen whose root is a scroll view holding a recycler list, two text views
 * and a progress bar. The static id table and mapBindings locate these views once, and the private
 * constructor passes them to the parent type. The dirty flag only records whether a rebind is
 * pending, because executeBindings sets no view values.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import app.NewLoyaltyTxnHistoryActivityBinding;

public class OrderListBinding extends NewLoyaltyTxnHistoryActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to binding slots 1 to 4. Slot 0 is the root scroll view.
        sparseIntArray.put(R.id.orderList, 1);
        sViewsWithIds.put(com.pelvinex.R.id.message, 2);
        sViewsWithIds.put(R.id.sorry_error_message, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are passed in the order the parent constructor takes them: message text
        // (2), scroll view (0), list (1), error text (3) and progress bar (4). A layout view of a
        // different type fails its cast.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (NestedScrollView) bindings[0], (RecyclerView) bindings[1], (AppCompatTextView) bindings[3], (android.widget.ProgressBar) bindings[4]);
        // -1 has every bit set. invalidateAll just below narrows it to 1, which still counts as
        // pending.
        this.mDirtyFlags = -1L;
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every read and write of the flag locks this object.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever marks the binding dirty.
        return false;
    }
}
