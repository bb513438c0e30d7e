package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.ManagePaymentsViewModel;

/**
 * Binding with the view model as its only variable; the screen sets its views itself, so a rebind
 * only clears the dirty state. Dirty bits: 1 view model, 2 full rebind.
 */
public class ManagePaymentsCardsBindingImpl extends ManagePaymentsCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardsRecyclerView, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardsHeader, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardsFooter, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardLastFourText, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.autoReloadStatus, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.autoReloadAmount, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.autoReloadButton, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.zeroBalanceView, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mergeButton, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.deleteButton, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.walletButton, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.transactionHistoryButton, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.homeButton, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.homeLinkButton, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.designButton, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.analyticsButton, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addPaymentButton, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addCardButton, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.actionButton, 19);
    }

    private long mDirtyFlags = -1;

    public ManagePaymentsCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ManagePaymentsCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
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
    public void setViewModel(@Nullable ManagePaymentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
