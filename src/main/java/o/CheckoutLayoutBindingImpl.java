package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.CheckoutActivity;

/**
 * Slot 0 is the root; slots 1 to 11 hold the views with ids. The handlers' change store and cancel clicks are wired to their buttons.
 */
public class CheckoutLayoutBindingImpl extends CheckoutLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allergiesText, 1);
        sViewsWithIds.put(R.id.totalNote, 2);
        sViewsWithIds.put(R.id.pinView, 3);
        sViewsWithIds.put(R.id.distanceText, 4);
        sViewsWithIds.put(R.id.addressText, 5);
        sViewsWithIds.put(R.id.cityStateText, 6);
        sViewsWithIds.put(R.id.orderTypeIcon, 7);
        sViewsWithIds.put(R.id.orderTypeLabel, 8);
        sViewsWithIds.put(R.id.paymentSummary, 9);
        sViewsWithIds.put(R.id.changeStoreButton, 10);
        sViewsWithIds.put(R.id.cancelButton, 11);
    }

    private long mDirtyFlags = -1L;

    public CheckoutLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CheckoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.ixverix.android.dunkindonuts.views.PaymentHeaderView) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
    public void setHandlers(@Nullable java.lang.Object handlers) {
        this.handlers = handlers;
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
        // The handlers' change store and cancel clicks; null handlers clear the listeners.
        CheckoutActivity.ClickHandlers clickHandlers = handlers instanceof CheckoutActivity.ClickHandlers
                ? (CheckoutActivity.ClickHandlers) handlers : null;
        this.changeStoreButton.setOnClickListener(clickHandlers == null ? null : clickHandlers::onChangeStoreClick);
        this.cancelButton.setOnClickListener(clickHandlers == null ? null : clickHandlers::onCancelClick);
    }
}
