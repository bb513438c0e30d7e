package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for loyalty_multiple_redeem_layout.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class MultipleRedeemBindingImpl extends MultipleRedeemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The reward card include hangs under the root (slot 0) and fills slot 9.
        sIncludes.setIncludes(0, new String[]{"loyalty_redeem_reward_card"}, new int[]{9}, new int[]{com.dunkinbrands.otgo.R.layout.loyalty_redeem_reward_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.constraintLayout, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recyclerView, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.redeemFrame, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rootLayout, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageView, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dividerView, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.spacerView, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.subtitleText, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.footerLayout, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public MultipleRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MultipleRedeemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (LoyaltyRedeemRewardCardBinding) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[11]);
        setContainedBinding(this.redeemButton);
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
        redeemButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (redeemButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        redeemButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRedeemButton((LoyaltyRedeemRewardCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRedeemButton(LoyaltyRedeemRewardCardBinding redeemButton, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(redeemButton);
    }
}
