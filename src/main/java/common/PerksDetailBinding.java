package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the perks_detail layout: its views as final fields.
 */
public abstract class PerksDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView btnSecondary;
    @NonNull
    public final android.widget.TextView btnPrimary;
    @NonNull
    public final android.view.View btnSecondaryAction;
    @NonNull
    public final android.view.View btnPrimaryAction;
    @NonNull
    public final android.widget.TextView tvPrimary;
    @NonNull
    public final android.view.View btnReturnPoints;
    @NonNull
    public final android.widget.TextView tvNoRedeem;
    @NonNull
    public final android.widget.TextView tvExpires;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvActivateInfo;
    @NonNull
    public final android.widget.TextView tvTerms;
    @NonNull
    public final android.widget.TextView termsHeader;
    @NonNull
    public final android.widget.ImageView ivTermsArrow;
    @NonNull
    public final android.widget.FrameLayout termsContainer;
    @NonNull
    public final android.widget.TextView tvVisitMessage;
    @NonNull
    public final android.widget.TextView tvChallengeExpires;
    @NonNull
    public final android.view.View btnShare;
    @NonNull
    public final android.widget.TextView tvSecondary;
    @NonNull
    public final android.widget.ImageView ivSecondaryIcon;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvLevel1Name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLevel1;
    @NonNull
    public final android.widget.TextView tvLevel2Name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLevel2;
    @NonNull
    public final android.widget.TextView tvLevel3Name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLevel3;
    @NonNull
    public final android.widget.TextView tvLevel4Name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLevel4;
    @NonNull
    public final android.widget.TextView tvLevel5Name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLevel5;
    @NonNull
    public final android.widget.FrameLayout shareContainer;
    @NonNull
    public final android.widget.ImageView ivOffer;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieCup;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieCustom;
    /** Badge image shown instead of ivOffer for a challenge. */
    @NonNull
    public final android.widget.ImageView ivBadge;
    /** Row of a challenge's level slots; level1 to level5 each hold a level's name and badge. */
    @NonNull
    public final android.view.View levelsContainer;
    @NonNull
    public final android.view.View level1;
    @NonNull
    public final android.view.View level2;
    @NonNull
    public final android.view.View level3;
    @NonNull
    public final android.view.View level4;
    @NonNull
    public final android.view.View level5;
    @NonNull
    public final android.widget.ScrollView scrollView;

    protected PerksDetailBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvTitle
            , android.widget.TextView btnSecondary
            , android.widget.TextView btnPrimary
            , android.view.View btnSecondaryAction
            , android.view.View btnPrimaryAction
            , android.widget.TextView tvPrimary
            , android.view.View btnReturnPoints
            , android.widget.TextView tvNoRedeem
            , android.widget.TextView tvExpires
            , android.widget.TextView tvDescription
            , android.widget.TextView tvActivateInfo
            , android.widget.TextView tvTerms
            , android.widget.TextView termsHeader
            , android.widget.ImageView ivTermsArrow
            , android.widget.FrameLayout termsContainer
            , android.widget.TextView tvVisitMessage
            , android.widget.TextView tvChallengeExpires
            , android.view.View btnShare
            , android.widget.TextView tvSecondary
            , android.widget.ImageView ivSecondaryIcon
            , android.widget.TextView tvStatus
            , android.widget.TextView tvLevel1Name
            , androidx.appcompat.widget.AppCompatImageView ivLevel1
            , android.widget.TextView tvLevel2Name
            , androidx.appcompat.widget.AppCompatImageView ivLevel2
            , android.widget.TextView tvLevel3Name
            , androidx.appcompat.widget.AppCompatImageView ivLevel3
            , android.widget.TextView tvLevel4Name
            , androidx.appcompat.widget.AppCompatImageView ivLevel4
            , android.widget.TextView tvLevel5Name
            , androidx.appcompat.widget.AppCompatImageView ivLevel5
            , android.widget.FrameLayout shareContainer
            , android.widget.ImageView ivOffer
            , com.airbnb.lottie.LottieAnimationView lottieCup
            , com.airbnb.lottie.LottieAnimationView lottieCustom
            , android.widget.ImageView ivBadge
            , android.view.View levelsContainer
            , android.view.View level1
            , android.view.View level2
            , android.view.View level3
            , android.view.View level4
            , android.view.View level5
            , android.widget.ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.btnSecondary = btnSecondary;
        this.btnPrimary = btnPrimary;
        this.btnSecondaryAction = btnSecondaryAction;
        this.btnPrimaryAction = btnPrimaryAction;
        this.tvPrimary = tvPrimary;
        this.btnReturnPoints = btnReturnPoints;
        this.tvNoRedeem = tvNoRedeem;
        this.tvExpires = tvExpires;
        this.tvDescription = tvDescription;
        this.tvActivateInfo = tvActivateInfo;
        this.tvTerms = tvTerms;
        this.termsHeader = termsHeader;
        this.ivTermsArrow = ivTermsArrow;
        this.termsContainer = termsContainer;
        this.tvVisitMessage = tvVisitMessage;
        this.tvChallengeExpires = tvChallengeExpires;
        this.btnShare = btnShare;
        this.tvSecondary = tvSecondary;
        this.ivSecondaryIcon = ivSecondaryIcon;
        this.tvStatus = tvStatus;
        this.tvLevel1Name = tvLevel1Name;
        this.ivLevel1 = ivLevel1;
        this.tvLevel2Name = tvLevel2Name;
        this.ivLevel2 = ivLevel2;
        this.tvLevel3Name = tvLevel3Name;
        this.ivLevel3 = ivLevel3;
        this.tvLevel4Name = tvLevel4Name;
        this.ivLevel4 = ivLevel4;
        this.tvLevel5Name = tvLevel5Name;
        this.ivLevel5 = ivLevel5;
        this.shareContainer = shareContainer;
        this.ivOffer = ivOffer;
        this.lottieCup = lottieCup;
        this.lottieCustom = lottieCustom;
        this.ivBadge = ivBadge;
        this.levelsContainer = levelsContainer;
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.level5 = level5;
        this.scrollView = scrollView;
    }

    @NonNull
    public static PerksDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.perks_detail, root, attachToRoot, null);
    }

    @NonNull
    public static PerksDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.perks_detail, null, false, null);
    }

    public static PerksDetailBinding bind(@NonNull View view) {
        return (PerksDetailBinding) ViewDataBinding.bind(null, view, R.layout.perks_detail);
    }
}
