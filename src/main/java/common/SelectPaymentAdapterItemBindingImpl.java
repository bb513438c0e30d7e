package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 28 hold the views with ids, in the order of the
 * abstract binding's fields. The layout binds no variables.
 */
public class SelectPaymentAdapterItemBindingImpl extends SelectPaymentAdapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.titleRow, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.walletBadge, 6);
        sViewsWithIds.put(R.id.balanceText, 7);
        sViewsWithIds.put(R.id.refreshIcon, 8);
        sViewsWithIds.put(R.id.loadingIcon, 9);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.ctaRow, 11);
        sViewsWithIds.put(R.id.addIcon, 12);
        sViewsWithIds.put(R.id.addText, 13);
        sViewsWithIds.put(R.id.itemContainer, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.balance, 16);
        sViewsWithIds.put(R.id.balanceDate, 17);
        sViewsWithIds.put(R.id.refreshButton, 18);
        sViewsWithIds.put(R.id.loadingSpinner, 19);
        sViewsWithIds.put(R.id.lockIcon, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.addLabel, 22);
        sViewsWithIds.put(R.id.paymentIcon, 23);
        sViewsWithIds.put(R.id.paymentName, 24);
        sViewsWithIds.put(R.id.selectedCheck, 25);
        sViewsWithIds.put(R.id.balanceDateText, 26);
        sViewsWithIds.put(R.id.refreshSpinner, 27);
        sViewsWithIds.put(R.id.googlePayOnlyView, 28);
    }

    private long mDirtyFlags = -1L;

    public SelectPaymentAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private SelectPaymentAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (CheckBox) bindings[10]
                , (View) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (View) bindings[21]
                , (TextView) bindings[22]
                , (ImageView) bindings[23]
                , (TextView) bindings[24]
                , (CheckBox) bindings[25]
                , (TextView) bindings[26]
                , (ImageView) bindings[27]
                , (View) bindings[28]);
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
        return false;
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
    }
}
