package core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 6 hold the views with ids. The click handler's change actions go
 * to the design image, the amount and the delivery method.
 */
public class GiftCardDetailsLayoutBindingImpl extends GiftCardDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountText, 1);
        sViewsWithIds.put(R.id.deliveryMethodText, 2);
        sViewsWithIds.put(R.id.designImage, 3);
        sViewsWithIds.put(R.id.messageInput, 4);
        sViewsWithIds.put(R.id.paymentErrorText, 5);
        sViewsWithIds.put(R.id.paymentSection, 6);
    }

    private long mDirtyFlags = -1L;

    public GiftCardDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GiftCardDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[6]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        if (variable == null || variable instanceof com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity.ClickHandler) {
            setClickHandler((com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity.ClickHandler handler = clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the views without a listener.
            this.designImage.setOnClickListener(handler == null ? null : handler::onDesignChangeClick);
            this.amountText.setOnClickListener(handler == null ? null : handler::onAmountChangeClick);
            this.deliveryMethodText.setOnClickListener(handler == null ? null : handler::onDeliveryChangeClick);
        }
    }
}
