/*
 * Binding for a layout whose root is a NestedScrollView holding a constraint layout, a
 * RecyclerView and two message texts; it stores no variables and observes no fields. The
 * constructors map the tree into five slots and hand them to the base class, and the remaining
 * methods only set, test and clear one dirty flag under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

public class OrderHistoryBindingImpl extends OrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The message id comes from a different R class than the others; each id still maps to one
        // slot from 1 to 4, with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderHistoryRoot, 1);
        sViewsWithIds.put(R.id.orderList, 2);
        sViewsWithIds.put(com.pelvinex.R.id.message, 3);
        sViewsWithIds.put(R.id.sorry_error_message, 4);
    }

    private long mDirtyFlags = -1L;

    public OrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private OrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // Slot 3, the message text, is passed first, then the scroll view from slot 0; the order
        // follows the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (NestedScrollView) bindings[0], (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[2], (AppCompatTextView) bindings[4]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is what lets hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
