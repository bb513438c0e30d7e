package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for fragment_reward_progress.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class FragmentRewardProgressBindingImpl extends FragmentRewardProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.divider, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.buttonContainer, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.frameLayout, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.line, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sonicView, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.view, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.subtitleText, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.backgroundImage, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bannerImage, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.confirmButton, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardProgressFooterView, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardProgressHeaderTextView, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardProgressItemOneViewHeader, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardProgressItemOneViewSubHeader, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardProgressItemTwoViewHeader, 17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardProgressItemTwoViewSubHeader, 18);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardProgressMethodView, 19);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rightIcon, 20);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.topImage, 21);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomImage, 22);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentRewardProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentRewardProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (View) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (ConstraintLayout) bindings[3]
            , null
            , (FrameLayout) bindings[4]
            , (View) bindings[5]
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , null
            , (LottieAnimationView) bindings[6]
            , (View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (AppCompatTextView) bindings[8]
            , null
            , (AppCompatTextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
