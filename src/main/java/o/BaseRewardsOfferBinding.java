package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the offer_info_layout layout: its views with ids and its variables.
 */
public abstract class BaseRewardsOfferBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat btnOne;
    @NonNull
    public final AppCompatImageView btnOneImage;
    @NonNull
    public final LinearLayoutCompat btnOneLayout;
    @NonNull
    public final AppCompatTextView btnOneText;
    @NonNull
    public final LinearLayoutCompat btnTwo;
    @NonNull
    public final AppCompatImageView btnTwoImage;
    @NonNull
    public final LinearLayoutCompat btnTwoLayout;
    @NonNull
    public final AppCompatTextView btnTwoText;
    @NonNull
    public final LinearLayoutCompat btnView;
    @NonNull
    public final AppCompatImageView challenge1;
    @NonNull
    public final ConstraintLayout challenge1Bg;
    @NonNull
    public final AppCompatImageView challenge2;
    @NonNull
    public final ConstraintLayout challenge2Bg;
    @NonNull
    public final AppCompatImageView challenge3;
    @NonNull
    public final ConstraintLayout challenge3Bg;
    @NonNull
    public final AppCompatImageView challenge4;
    @NonNull
    public final ConstraintLayout challenge4Bg;
    @NonNull
    public final AppCompatImageView challenge5;
    @NonNull
    public final ConstraintLayout challenge5Bg;
    @NonNull
    public final LinearLayoutCompat challenges;
    @NonNull
    public final LottieAnimationView cupLoadingAnimation;
    @NonNull
    public final LottieAnimationView customLottieAnimation;
    @NonNull
    public final FrameLayout headerBg;
    @NonNull
    public final AppCompatImageView imgShare;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivTopImage;
    @NonNull
    public final AppCompatImageView ivTopImageChallenge;
    @NonNull
    public final FrameLayout ivTopImageLayout;
    @NonNull
    public final ConstraintLayout layoutToShare;
    @NonNull
    public final AppCompatTextView lvlName1;
    @NonNull
    public final AppCompatTextView lvlName2;
    @NonNull
    public final AppCompatTextView lvlName3;
    @NonNull
    public final AppCompatTextView lvlName4;
    @NonNull
    public final AppCompatTextView lvlName5;
    @NonNull
    public final AppCompatTextView noCouponText;
    @NonNull
    public final AppCompatTextView offerActivated;
    @NonNull
    public final AppCompatTextView offerTitle;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView returnMyPoints;
    @NonNull
    public final ConstraintLayout shareLayout;
    @NonNull
    public final View termsBottomDivider;
    @NonNull
    public final Group termsContainer;
    @NonNull
    public final AppCompatTextView termsContent;
    @NonNull
    public final View termsContentDivider;
    @NonNull
    public final AppCompatTextView termsText;
    @NonNull
    public final View termsTopDivider;
    @NonNull
    public final AppCompatTextView tvChallengeExpires;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvExpires;
    @NonNull
    public final AppCompatTextView tvVisitMessage;
    @NonNull
    public final AppCompatTextView txtShare;

    protected BaseRewardsOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat btnOne, AppCompatImageView btnOneImage, LinearLayoutCompat btnOneLayout, AppCompatTextView btnOneText, LinearLayoutCompat btnTwo, AppCompatImageView btnTwoImage, LinearLayoutCompat btnTwoLayout, AppCompatTextView btnTwoText, LinearLayoutCompat btnView, AppCompatImageView challenge1, ConstraintLayout challenge1Bg, AppCompatImageView challenge2, ConstraintLayout challenge2Bg, AppCompatImageView challenge3, ConstraintLayout challenge3Bg, AppCompatImageView challenge4, ConstraintLayout challenge4Bg, AppCompatImageView challenge5, ConstraintLayout challenge5Bg, LinearLayoutCompat challenges, LottieAnimationView cupLoadingAnimation, LottieAnimationView customLottieAnimation, FrameLayout headerBg, AppCompatImageView imgShare, AppCompatImageView ivArrow, AppCompatImageView ivIcon, AppCompatImageView ivTopImage, AppCompatImageView ivTopImageChallenge, FrameLayout ivTopImageLayout, ConstraintLayout layoutToShare, AppCompatTextView lvlName1, AppCompatTextView lvlName2, AppCompatTextView lvlName3, AppCompatTextView lvlName4, AppCompatTextView lvlName5, AppCompatTextView noCouponText, AppCompatTextView offerActivated, AppCompatTextView offerTitle, ConstraintLayout container, AppCompatTextView returnMyPoints, ConstraintLayout shareLayout, View termsBottomDivider, Group termsContainer, AppCompatTextView termsContent, View termsContentDivider, AppCompatTextView termsText, View termsTopDivider, AppCompatTextView tvChallengeExpires, AppCompatTextView tvDescription, AppCompatTextView tvExpires, AppCompatTextView tvVisitMessage, AppCompatTextView txtShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOne = btnOne;
        this.btnOneImage = btnOneImage;
        this.btnOneLayout = btnOneLayout;
        this.btnOneText = btnOneText;
        this.btnTwo = btnTwo;
        this.btnTwoImage = btnTwoImage;
        this.btnTwoLayout = btnTwoLayout;
        this.btnTwoText = btnTwoText;
        this.btnView = btnView;
        this.challenge1 = challenge1;
        this.challenge1Bg = challenge1Bg;
        this.challenge2 = challenge2;
        this.challenge2Bg = challenge2Bg;
        this.challenge3 = challenge3;
        this.challenge3Bg = challenge3Bg;
        this.challenge4 = challenge4;
        this.challenge4Bg = challenge4Bg;
        this.challenge5 = challenge5;
        this.challenge5Bg = challenge5Bg;
        this.challenges = challenges;
        this.cupLoadingAnimation = cupLoadingAnimation;
        this.customLottieAnimation = customLottieAnimation;
        this.headerBg = headerBg;
        this.imgShare = imgShare;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivTopImage = ivTopImage;
        this.ivTopImageChallenge = ivTopImageChallenge;
        this.ivTopImageLayout = ivTopImageLayout;
        this.layoutToShare = layoutToShare;
        this.lvlName1 = lvlName1;
        this.lvlName2 = lvlName2;
        this.lvlName3 = lvlName3;
        this.lvlName4 = lvlName4;
        this.lvlName5 = lvlName5;
        this.noCouponText = noCouponText;
        this.offerActivated = offerActivated;
        this.offerTitle = offerTitle;
        this.container = container;
        this.returnMyPoints = returnMyPoints;
        this.shareLayout = shareLayout;
        this.termsBottomDivider = termsBottomDivider;
        this.termsContainer = termsContainer;
        this.termsContent = termsContent;
        this.termsContentDivider = termsContentDivider;
        this.termsText = termsText;
        this.termsTopDivider = termsTopDivider;
        this.tvChallengeExpires = tvChallengeExpires;
        this.tvDescription = tvDescription;
        this.tvExpires = tvExpires;
        this.tvVisitMessage = tvVisitMessage;
        this.txtShare = txtShare;
    }

    @NonNull
    public static BaseRewardsOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRewardsOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseRewardsOfferBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRewardsOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRewardsOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseRewardsOfferBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_info_layout, null, false, component);
    }

    public static BaseRewardsOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRewardsOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseRewardsOfferBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.offer_info_layout);
    }
}
