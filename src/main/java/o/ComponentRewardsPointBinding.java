package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;
import app.BoostedPointsExpiryLayoutBinding;
import app.PointProgressBar;
import app.PointsMeterBindingBase;
import app.RewardsToolTipBinding;
import app.ShimmerLoyaltyPointMeterTileBinding;
import com.airbnb.lottie.LottieAnimationView;
import o.AbstractRewardItemBinding;
import o.VisitsInfoLayoutBinding;

/**
 * Binding of the component_rewards_point layout: its views with ids and its variables.
 */
public abstract class ComponentRewardsPointBinding extends ViewDataBinding {

    @NonNull
    public final AbstractRewardItemBinding rewardsAchievements;
    @NonNull
    public final View boostedDivider;
    @NonNull
    public final BoostedPointsExpiryLayoutBinding boostedPointsExpiryLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bottomLeftStars;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bottomRightStars;
    @NonNull
    public final LinearLayoutCompat bottomStars;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton chooseRewards;
    @NonNull
    public final ConstraintLayout pointMeterContainer;
    @NonNull
    public final PointsMeterBindingBase dummyPointMeterTile;
    @NonNull
    public final FrameLayout achievementsContainer;
    @NonNull
    public final View fjaFirstView;
    @NonNull
    public final VisitsInfoLayoutBinding visitsInfoLayout;
    @NonNull
    public final LinearLayoutCompat pointsTextLayout;
    @NonNull
    public final AppCompatTextView rewardHeaderText;
    @NonNull
    public final PointProgressBar rewardPointProgressBar;
    @NonNull
    public final AppCompatTextView rewardTextCaption;
    @NonNull
    public final AppCompatTextView rewardTextDesc;
    @NonNull
    public final AppCompatTextView rewardTextDescBoosted;
    @NonNull
    public final AppCompatTextView rewardTotalPoints;
    @NonNull
    public final RewardsToolTipBinding rewardsTipBubble;
    @NonNull
    public final LinearLayoutCompat seeBenefitRewardLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView seeBenefitRewardNewIcon;
    @NonNull
    public final ShimmerLoyaltyPointMeterTileBinding shimmerPointMeterTile;
    @NonNull
    public final LottieAnimationView sparkleAnimation;
    @NonNull
    public final View sparkleDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topLeftStars;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topRightStar;
    @NonNull
    public final AppCompatTextView totalPointsLabel;
    @NonNull
    public final EmojiTextView tvGreeting;
    @NonNull
    public final AppCompatTextView tvSeeBenefitReward;

    protected ComponentRewardsPointBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractRewardItemBinding rewardsAchievements, View boostedDivider, BoostedPointsExpiryLayoutBinding boostedPointsExpiryLayout, androidx.appcompat.widget.AppCompatImageView bottomLeftStars, androidx.appcompat.widget.AppCompatImageView bottomRightStars, LinearLayoutCompat bottomStars, androidx.appcompat.widget.AppCompatButton chooseRewards, ConstraintLayout pointMeterContainer, PointsMeterBindingBase dummyPointMeterTile, FrameLayout achievementsContainer, View fjaFirstView, VisitsInfoLayoutBinding visitsInfoLayout, LinearLayoutCompat pointsTextLayout, AppCompatTextView rewardHeaderText, PointProgressBar rewardPointProgressBar, AppCompatTextView rewardTextCaption, AppCompatTextView rewardTextDesc, AppCompatTextView rewardTextDescBoosted, AppCompatTextView rewardTotalPoints, RewardsToolTipBinding rewardsTipBubble, LinearLayoutCompat seeBenefitRewardLayout, androidx.appcompat.widget.AppCompatImageView seeBenefitRewardNewIcon, ShimmerLoyaltyPointMeterTileBinding shimmerPointMeterTile, LottieAnimationView sparkleAnimation, View sparkleDivider, androidx.appcompat.widget.AppCompatImageView topLeftStars, androidx.appcompat.widget.AppCompatImageView topRightStar, AppCompatTextView totalPointsLabel, EmojiTextView tvGreeting, AppCompatTextView tvSeeBenefitReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsAchievements = rewardsAchievements;
        this.boostedDivider = boostedDivider;
        this.boostedPointsExpiryLayout = boostedPointsExpiryLayout;
        this.bottomLeftStars = bottomLeftStars;
        this.bottomRightStars = bottomRightStars;
        this.bottomStars = bottomStars;
        this.chooseRewards = chooseRewards;
        this.pointMeterContainer = pointMeterContainer;
        this.dummyPointMeterTile = dummyPointMeterTile;
        this.achievementsContainer = achievementsContainer;
        this.fjaFirstView = fjaFirstView;
        this.visitsInfoLayout = visitsInfoLayout;
        this.pointsTextLayout = pointsTextLayout;
        this.rewardHeaderText = rewardHeaderText;
        this.rewardPointProgressBar = rewardPointProgressBar;
        this.rewardTextCaption = rewardTextCaption;
        this.rewardTextDesc = rewardTextDesc;
        this.rewardTextDescBoosted = rewardTextDescBoosted;
        this.rewardTotalPoints = rewardTotalPoints;
        this.rewardsTipBubble = rewardsTipBubble;
        this.seeBenefitRewardLayout = seeBenefitRewardLayout;
        this.seeBenefitRewardNewIcon = seeBenefitRewardNewIcon;
        this.shimmerPointMeterTile = shimmerPointMeterTile;
        this.sparkleAnimation = sparkleAnimation;
        this.sparkleDivider = sparkleDivider;
        this.topLeftStars = topLeftStars;
        this.topRightStar = topRightStar;
        this.totalPointsLabel = totalPointsLabel;
        this.tvGreeting = tvGreeting;
        this.tvSeeBenefitReward = tvSeeBenefitReward;
    }

    @NonNull
    public static ComponentRewardsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentRewardsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentRewardsPointBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.component_rewards_point, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentRewardsPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentRewardsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ComponentRewardsPointBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.component_rewards_point, null, false, component);
    }

    public static ComponentRewardsPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentRewardsPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentRewardsPointBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.component_rewards_point);
    }
}
