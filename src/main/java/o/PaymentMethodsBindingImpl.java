package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.dunkinbrands.otgo.R;

/**
 * Data binding for the payment methods layout. It has no includes, no variables and no observed
 * fields.
 */
public class PaymentMethodsBindingImpl extends PaymentMethodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;

    static {
        // There are 5 mapped views: 0 is the root, 1 paymentList, 2 view_other_payment, 3
        // paymentMethodsContainer and 4 cardList.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.paymentList, 1);
        sViewsWithIds.put(R.id.view_other_payment, 2);
        sViewsWithIds.put(R.id.paymentMethodsContainer, 3);
        sViewsWithIds.put(R.id.cardList, 4);
    }

    public PaymentMethodsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 0 means there are no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ExpandableHeightListView) objs[4]
                , (ExpandableHeightListView) objs[1]
                , (FrameLayout) objs[3]
                , (View) objs[2]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) objs[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit marks a full rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so this only clears the dirty flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
