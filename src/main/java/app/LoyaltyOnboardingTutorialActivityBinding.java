package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the loyalty_onboarding_tutorial_activity layout: its views with ids.
 */
public abstract class LoyaltyOnboardingTutorialActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOnBoardingImageClose;
    @NonNull
    public final ImageView onBoardingClubDunkinLogo;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView onBoardingContinueToApp;
    @NonNull
    public final TextView onBoardingNoHandShakeext;
    @NonNull
    public final TextView onBoardingWelcomeText;
    @NonNull
    public final Button seeWhatsNewCTA;
    /** The tour's animation (id animationView). */
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /** The tour's view model; the layout only holds it. */
    @Nullable
    protected common.WelcomeOnBoardingTutorialViewModel mViewModel;

    protected LoyaltyOnboardingTutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOnBoardingImageClose, ImageView onBoardingClubDunkinLogo, ConstraintLayout rootLayout, TextView onBoardingContinueToApp, TextView onBoardingNoHandShakeext, TextView onBoardingWelcomeText, Button seeWhatsNewCTA) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOnBoardingImageClose = ivOnBoardingImageClose;
        this.onBoardingClubDunkinLogo = onBoardingClubDunkinLogo;
        this.rootLayout = rootLayout;
        this.onBoardingContinueToApp = onBoardingContinueToApp;
        this.onBoardingNoHandShakeext = onBoardingNoHandShakeext;
        this.onBoardingWelcomeText = onBoardingWelcomeText;
        this.seeWhatsNewCTA = seeWhatsNewCTA;
        this.animationView = _root.findViewById(com.dunkinbrands.otgo.R.id.animationView);
    }

    public void setViewModel(@Nullable common.WelcomeOnBoardingTutorialViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public common.WelcomeOnBoardingTutorialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoyaltyOnboardingTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoyaltyOnboardingTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoyaltyOnboardingTutorialActivityBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loyalty_onboarding_tutorial_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LoyaltyOnboardingTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoyaltyOnboardingTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoyaltyOnboardingTutorialActivityBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.loyalty_onboarding_tutorial_activity, null, false, component);
    }

    public static LoyaltyOnboardingTutorialActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyOnboardingTutorialActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoyaltyOnboardingTutorialActivityBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.loyalty_onboarding_tutorial_activity);
    }
}
