package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 42 hold the views with ids. The layout binds no variables.
 */
public class PerksDetailBindingImpl extends PerksDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnSecondary, 2);
        sViewsWithIds.put(R.id.btnPrimary, 3);
        sViewsWithIds.put(R.id.btnSecondaryAction, 4);
        sViewsWithIds.put(R.id.btnPrimaryAction, 5);
        sViewsWithIds.put(R.id.tvPrimary, 6);
        sViewsWithIds.put(R.id.btnReturnPoints, 7);
        sViewsWithIds.put(R.id.tvNoRedeem, 8);
        sViewsWithIds.put(R.id.tvExpires, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.tvActivateInfo, 11);
        sViewsWithIds.put(R.id.tvTerms, 12);
        sViewsWithIds.put(R.id.termsHeader, 13);
        sViewsWithIds.put(R.id.ivTermsArrow, 14);
        sViewsWithIds.put(R.id.termsContainer, 15);
        sViewsWithIds.put(R.id.tvVisitMessage, 16);
        sViewsWithIds.put(R.id.tvChallengeExpires, 17);
        sViewsWithIds.put(R.id.btnShare, 18);
        sViewsWithIds.put(R.id.tvSecondary, 19);
        sViewsWithIds.put(R.id.ivSecondaryIcon, 20);
        sViewsWithIds.put(R.id.tvStatus, 21);
        sViewsWithIds.put(R.id.tvLevel1Name, 22);
        sViewsWithIds.put(R.id.ivLevel1, 23);
        sViewsWithIds.put(R.id.tvLevel2Name, 24);
        sViewsWithIds.put(R.id.ivLevel2, 25);
        sViewsWithIds.put(R.id.tvLevel3Name, 26);
        sViewsWithIds.put(R.id.ivLevel3, 27);
        sViewsWithIds.put(R.id.tvLevel4Name, 28);
        sViewsWithIds.put(R.id.ivLevel4, 29);
        sViewsWithIds.put(R.id.tvLevel5Name, 30);
        sViewsWithIds.put(R.id.ivLevel5, 31);
        sViewsWithIds.put(R.id.shareContainer, 32);
        sViewsWithIds.put(R.id.ivOffer, 33);
        sViewsWithIds.put(R.id.lottieCup, 34);
        sViewsWithIds.put(R.id.lottieCustom, 35);
        sViewsWithIds.put(R.id.ivBadge, 36);
        sViewsWithIds.put(R.id.levelsContainer, 37);
        sViewsWithIds.put(R.id.level1, 38);
        sViewsWithIds.put(R.id.level2, 39);
        sViewsWithIds.put(R.id.level3, 40);
        sViewsWithIds.put(R.id.level4, 41);
        sViewsWithIds.put(R.id.level5, 42);
        sViewsWithIds.put(R.id.scrollView, 43);
    }

    private long mDirtyFlags = -1L;

    public PerksDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private PerksDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (com.airbnb.lottie.LottieAnimationView) bindings[34]
                , (com.airbnb.lottie.LottieAnimationView) bindings[35]
                , (android.widget.ImageView) bindings[36]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[42]
                , (android.widget.ScrollView) bindings[43]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
