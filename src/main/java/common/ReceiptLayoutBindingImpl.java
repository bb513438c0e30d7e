package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 7 hold the views with ids. The handler's On-the-Go order click goes to its button.
 */
public class ReceiptLayoutBindingImpl extends ReceiptLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storeAddress, 1);
        sViewsWithIds.put(R.id.storeCityState, 2);
        sViewsWithIds.put(R.id.orderNumber, 3);
        sViewsWithIds.put(R.id.orderDate, 4);
        sViewsWithIds.put(R.id.paidWith, 5);
        sViewsWithIds.put(R.id.orderType, 6);
        sViewsWithIds.put(R.id.onTheGoButton, 7);
    }

    @NonNull
    private final android.widget.Button onTheGoButton;

    private long mDirtyFlags = -1L;

    public ReceiptLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReceiptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.onTheGoButton = (android.widget.Button) bindings[7];
        ((android.view.ViewGroup) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHandler(@Nullable java.lang.Object handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The handler's On-the-Go order click; a null handler clears the listener.
        com.ixverix.android.dunkindonuts.activities.ReceiptActivity.OnTheGoClickHandler handler =
                this.handler instanceof com.ixverix.android.dunkindonuts.activities.ReceiptActivity.OnTheGoClickHandler
                ? (com.ixverix.android.dunkindonuts.activities.ReceiptActivity.OnTheGoClickHandler) this.handler : null;
        this.onTheGoButton.setOnClickListener(handler == null ? null : handler::startOnTheGoOrder);
    }
}
