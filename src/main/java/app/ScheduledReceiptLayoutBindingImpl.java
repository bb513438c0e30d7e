package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import common.ScheduledReceiptViewModel;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mparticle.rokt.RoktEmbeddedView;

/**
 * Binding for scheduled_receipt_layout.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class ScheduledReceiptLayoutBindingImpl extends ScheduledReceiptLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.root, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.iconImage, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.subtitleText, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.totalText, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.frame, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.roktView, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.detailText, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.chevronImage, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.priceText, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rowA, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageA, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rowB, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.labelA, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.labelB, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.labelC, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.labelD, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rowC, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageB, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rowD, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textE, 22);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textF, 23);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageC, 24);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textG, 25);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textH, 26);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.frameB, 27);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rowE, 28);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textI, 29);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textJ, 30);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textK, 31);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textL, 32);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textM, 33);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textN, 34);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public ScheduledReceiptLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ScheduledReceiptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mparticle.rokt.RoktEmbeddedView) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , null
            , (AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (FrameLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]);
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((ScheduledReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduledReceiptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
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
