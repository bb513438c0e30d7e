/*
 * Binds the rewards offer layout, which has no variables and no included layouts, so its only job
 * is to find its views and hand them to the superclass. mapBindings fills a 52-slot array from the
 * id table, and the private constructor casts each slot to the view type the superclass expects.
 * The dirty mask exists only so the framework sees one pending pass after construction.
 * executeBindings then clears the mask and has nothing to apply.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;

public class RewardsOfferBinding extends BaseRewardsOfferBinding {

    /**
     * There are no included layouts, so mapBindings fills every slot from VIEW_IDS and the tagged
     * views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layoutToShare, 1);
        VIEW_IDS.put(R.id.ivTopImageLayout, 2);
        VIEW_IDS.put(R.id.ivTopImage, 3);
        VIEW_IDS.put(R.id.ivTopImageChallenge, 4);
        VIEW_IDS.put(R.id.challenges, 5);
        VIEW_IDS.put(R.id.challenge1Bg, 6);
        VIEW_IDS.put(R.id.challenge1, 7);
        VIEW_IDS.put(R.id.lvlName1, 8);
        VIEW_IDS.put(R.id.challenge2Bg, 9);
        VIEW_IDS.put(R.id.challenge2, 10);
        VIEW_IDS.put(R.id.lvlName2, 11);
        VIEW_IDS.put(R.id.challenge3Bg, 12);
        VIEW_IDS.put(R.id.challenge3, 13);
        VIEW_IDS.put(R.id.lvlName3, 14);
        VIEW_IDS.put(R.id.challenge4Bg, 15);
        VIEW_IDS.put(R.id.challenge4, 16);
        VIEW_IDS.put(R.id.lvlName4, 17);
        VIEW_IDS.put(R.id.challenge5Bg, 18);
        VIEW_IDS.put(R.id.challenge5, 19);
        VIEW_IDS.put(R.id.lvlName5, 20);
        VIEW_IDS.put(R.id.shareLayout, 21);
        VIEW_IDS.put(R.id.txtShare, 22);
        VIEW_IDS.put(R.id.imgShare, 23);
        VIEW_IDS.put(R.id.headerBg, 24);
        VIEW_IDS.put(R.id.ivIcon, 25);
        VIEW_IDS.put(R.id.tvVisitMessage, 26);
        VIEW_IDS.put(R.id.tvExpires, 27);
        VIEW_IDS.put(R.id.offerTitle, 28);
        VIEW_IDS.put(R.id.tvChallengeExpires, 29);
        VIEW_IDS.put(R.id.tvDescription, 30);
        VIEW_IDS.put(R.id.noCouponText, 31);
        VIEW_IDS.put(R.id.btnView, 32);
        VIEW_IDS.put(R.id.offerActivated, 33);
        VIEW_IDS.put(R.id.btnOneLayout, 34);
        VIEW_IDS.put(R.id.btnOne, 35);
        VIEW_IDS.put(R.id.btnOneImage, 36);
        VIEW_IDS.put(R.id.btnOneText, 37);
        VIEW_IDS.put(R.id.cupLoadingAnimation, 38);
        VIEW_IDS.put(R.id.customLottieAnimation, 39);
        VIEW_IDS.put(R.id.btnTwoLayout, 40);
        VIEW_IDS.put(R.id.btnTwo, 41);
        VIEW_IDS.put(R.id.btnTwoImage, 42);
        VIEW_IDS.put(R.id.btnTwoText, 43);
        VIEW_IDS.put(R.id.return_my_points, 44);
        VIEW_IDS.put(R.id.termsTopDivider, 45);
        VIEW_IDS.put(R.id.termsText, 46);
        VIEW_IDS.put(R.id.ivArrow, 47);
        VIEW_IDS.put(R.id.termsBottomDivider, 48);
        VIEW_IDS.put(R.id.termsContent, 49);
        VIEW_IDS.put(R.id.termsContentDivider, 50);
        VIEW_IDS.put(R.id.termsContainer, 51);
    }

    /**
     * Holds 0x1 while a pass is pending, and that is the only bit used. It starts fully set until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RewardsOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the slot count: one more than the highest slot, 51.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, INCLUDES, VIEW_IDS));
    }

    private RewardsOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order; for example, its first argument
        // comes from slot 35 and its second from slot 36. Reordering either list binds the wrong
        // view, or throws ClassCastException when the types differ. There are zero observed local
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, LinearLayoutCompat.class.cast(bindings[35]), AppCompatImageView.class.cast(bindings[36]), LinearLayoutCompat.class.cast(bindings[34]), AppCompatTextView.class.cast(bindings[37]), LinearLayoutCompat.class.cast(bindings[41]), AppCompatImageView.class.cast(bindings[42]), LinearLayoutCompat.class.cast(bindings[40]), AppCompatTextView.class.cast(bindings[43]), LinearLayoutCompat.class.cast(bindings[32]), AppCompatImageView.class.cast(bindings[7]), ConstraintLayout.class.cast(bindings[6]), AppCompatImageView.class.cast(bindings[10]), ConstraintLayout.class.cast(bindings[9]), AppCompatImageView.class.cast(bindings[13]), ConstraintLayout.class.cast(bindings[12]), AppCompatImageView.class.cast(bindings[16]), ConstraintLayout.class.cast(bindings[15]), AppCompatImageView.class.cast(bindings[19]), ConstraintLayout.class.cast(bindings[18]), LinearLayoutCompat.class.cast(bindings[5]), LottieAnimationView.class.cast(bindings[38]), LottieAnimationView.class.cast(bindings[39]), FrameLayout.class.cast(bindings[24]), AppCompatImageView.class.cast(bindings[23]), AppCompatImageView.class.cast(bindings[47]), AppCompatImageView.class.cast(bindings[25]), AppCompatImageView.class.cast(bindings[3]), AppCompatImageView.class.cast(bindings[4]), FrameLayout.class.cast(bindings[2]), ConstraintLayout.class.cast(bindings[1]), AppCompatTextView.class.cast(bindings[8]), AppCompatTextView.class.cast(bindings[11]), AppCompatTextView.class.cast(bindings[14]), AppCompatTextView.class.cast(bindings[17]), AppCompatTextView.class.cast(bindings[20]), AppCompatTextView.class.cast(bindings[31]), AppCompatTextView.class.cast(bindings[33]), AppCompatTextView.class.cast(bindings[28]), ConstraintLayout.class.cast(bindings[0]), AppCompatTextView.class.cast(bindings[44]), ConstraintLayout.class.cast(bindings[21]), View.class.cast(bindings[48]), Group.class.cast(bindings[51]), AppCompatTextView.class.cast(bindings[49]), View.class.cast(bindings[50]), AppCompatTextView.class.cast(bindings[46]), View.class.cast(bindings[45]), AppCompatTextView.class.cast(bindings[29]), AppCompatTextView.class.cast(bindings[30]), AppCompatTextView.class.cast(bindings[27]), AppCompatTextView.class.cast(bindings[26]), AppCompatTextView.class.cast(bindings[22]));
        // Clears the tag that mapBindings used to find this view, then tags the root with this
        // binding.
        container.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which hasPendingBindings reports until executeBindings runs.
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
        // No variable is stored, and every id is reported as set whatever its value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the mask, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
