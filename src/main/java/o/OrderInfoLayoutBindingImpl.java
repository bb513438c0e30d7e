package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.OrderInfoView;

/**
 * Binds the order status panel: the action button goes to the handler's details toggle. Dirty
 * bits: 1 handler, 2 full rebind.
 */
public class OrderInfoLayoutBindingImpl extends OrderInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.banner, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.detailsLayout, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.messageText, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.actionButton, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.readyLayout, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.viewOrderText, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cancelText, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public OrderInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setHandler(@Nullable OrderInfoView.OrderInfoViewHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderInfoView.OrderInfoViewHandler handler = mHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(handler == null ? null : view -> handler.onToggleDetails(view));
        }
    }
}
