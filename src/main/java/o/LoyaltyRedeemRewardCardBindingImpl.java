package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for loyalty_redeem_reward_card.xml, the reward card that the multiple-redeem layout
 * includes: slot 0 is the root, the others the card's views mapped by their ids.
 */
public class LoyaltyRedeemRewardCardBindingImpl extends LoyaltyRedeemRewardCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardQrCode, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardLoading, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardCard, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardHeadline, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardCardContent, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardImage, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardLink, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardSubtitle, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public LoyaltyRedeemRewardCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoyaltyRedeemRewardCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base stores its seventh view as textView3 (the link) and its eighth as textView2
        // (the subtitle).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (CardView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
