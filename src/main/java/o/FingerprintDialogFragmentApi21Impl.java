/*
 * Declares a long set of void visit overloads under the javax.inject Singleton scope, one per
 * type: many activities and fragments, two store info views, the application class and a settings
 * manager. A caller hands in an already-built instance and gets no value back, so any effect of a
 * call must land on that instance or inside the implementation. Java picks the overload at compile
 * time from the static type of the argument, so the declared type at the call site, not the
 * runtime class, decides which method runs.
 */
package o;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.AllEarnedBadgeListActivity;
import com.ixverix.android.dunkindonuts.activities.BaseActivity;
import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity;
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity;
import com.ixverix.android.dunkindonuts.activities.DeliveryActivity;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.EGiftCardActivity;
import com.ixverix.android.dunkindonuts.activities.FaqActivity;
import com.ixverix.android.dunkindonuts.activities.FavoriteOrderCustomizationActivity;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.GuestCheckoutPaymentActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.InfoActivity;
import com.ixverix.android.dunkindonuts.activities.LauncherActivity;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.MFAActivity;
import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentDetailsActivity;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.MenuSearchActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.MyAccountActivity;
import com.ixverix.android.dunkindonuts.activities.NewModalActivity;
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity;
import com.ixverix.android.dunkindonuts.activities.OrderConfirmationActivity;
import com.ixverix.android.dunkindonuts.activities.PasswordActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;
import com.ixverix.android.dunkindonuts.activities.PointsHistoryActivity;
import com.ixverix.android.dunkindonuts.activities.ProfileActivity;
import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity;
import com.ixverix.android.dunkindonuts.activities.RedeemOfferActivity;
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity;
import com.ixverix.android.dunkindonuts.activities.ReplaceFavoriteActivity;
import com.ixverix.android.dunkindonuts.activities.ScheduledReceiptActivity;
import com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity;
import com.ixverix.android.dunkindonuts.activities.SettingsActivity;
import com.ixverix.android.dunkindonuts.activities.StoreExperienceActivity;
import com.ixverix.android.dunkindonuts.activities.TransactionHistoryActivity;
import com.ixverix.android.dunkindonuts.customize.SystemSettingsActivity;
import com.ixverix.android.dunkindonuts.fragments.AchievementFragment;
import com.ixverix.android.dunkindonuts.fragments.AddCardFragment;
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment;
import com.ixverix.android.dunkindonuts.fragments.EGiftHistoryFragment;
import com.ixverix.android.dunkindonuts.fragments.FavoriteOrdersFragment;
import com.ixverix.android.dunkindonuts.fragments.ForgotPasswordFragment;
import com.ixverix.android.dunkindonuts.fragments.GuestCheckoutJoinFragment;
import com.ixverix.android.dunkindonuts.fragments.HomeFragment;
import com.ixverix.android.dunkindonuts.fragments.HomeMastHeadFragment;
import com.ixverix.android.dunkindonuts.fragments.InAppMessagePagerFragment;
import com.ixverix.android.dunkindonuts.fragments.LoginFragment;
import com.ixverix.android.dunkindonuts.fragments.LoyaltyBannerFragment;
import com.ixverix.android.dunkindonuts.fragments.MenuCustomizeFragment;
import com.ixverix.android.dunkindonuts.fragments.MenuFragment;
import com.ixverix.android.dunkindonuts.fragments.MenuScreenFragment;
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment;
import com.ixverix.android.dunkindonuts.fragments.PayAnotherWayFragment;
import com.ixverix.android.dunkindonuts.fragments.PayWithAppFragment;
import com.ixverix.android.dunkindonuts.fragments.PerksFragment;
import com.ixverix.android.dunkindonuts.fragments.PrivacyPolicyFragment;
import com.ixverix.android.dunkindonuts.fragments.RecentOrdersFragment;
import com.ixverix.android.dunkindonuts.fragments.ScanPayFragment;
import com.ixverix.android.dunkindonuts.fragments.ScheduleOrderStatusDrawer;
import com.ixverix.android.dunkindonuts.fragments.ScheduledReceiptFragment;
import com.ixverix.android.dunkindonuts.fragments.SecondaryMenuRewardFragment;
import com.ixverix.android.dunkindonuts.fragments.SendEGiftFragment;
import com.ixverix.android.dunkindonuts.fragments.TermsConditionsFragment;
import com.ixverix.android.dunkindonuts.fragments.managepayments.ManagePaymentsFragment;
import com.ixverix.android.dunkindonuts.fragments.managepayments.ManagePaymentsTabs;
import com.ixverix.android.dunkindonuts.fragments.stores.LocationFragment;
import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment;
import com.ixverix.android.dunkindonuts.fragments.stores.StoreMapFragment;
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppAutoReloadActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppEditCardActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppAddValueFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppOrderConfirmationFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppPaymentChoicesFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppPaymentMethodsFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppSelectNewPaymentFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingActivity;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingTutorialActivity;
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment;
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity;
import com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view.RedeemMultipleRewardActivity;
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;
import com.ixverix.android.dunkindonuts.views.StoreInfoView;

/**
 * The Singleton annotation is a scope marker from javax.inject; it adds no methods and matters
 * only to whatever processes the interface.
 */
@javax.inject.Singleton
public interface FingerprintDialogFragmentApi21Impl {

    /**
     * All members share the name visit and differ only in parameter type. A call with a bare null
     * argument generally needs a cast to name the intended type, because several overloads would
     * otherwise match.
     */
    void visit(DeliveryActivity activity);

    void visit(GuestCheckoutPaymentActivity activity);

    void visit(ManagePaymentDetailsActivity activity);

    void visit(MenuSearchActivity activity);

    void visit(OfferAchievementDetailsActivity activity);

    void visit(RegistrationActivity activity);

    void visit(SendEGiftReminderActivity activity);

    /**
     * Fragment overloads sit among the activity ones in no fixed order. Where each method appears
     * in the interface has no effect on which one a call reaches.
     */
    void visit(ScanPayFragment scanPayFragment);

    void visit(SecondaryMenuRewardFragment secondaryMenuRewardFragment);

    void visit(ManagePaymentsTabs managePaymentsTabs);

    /**
     * The Hpp activity and fragment types come from their own hpp packages. Each still needs its
     * own overload here, since no shared supertype overload is declared for them.
     */
    void visit(HppCheckoutActivity hppCheckoutActivity);

    void visit(HppAddValueFragment hppAddValueFragment);

    void visit(HppCheckoutFragment hppCheckoutFragment);

    void visit(AddCardActivity addCardActivity);

    void visit(ConfirmationActivity confirmationActivity);

    void visit(EGiftCardActivity eGiftCardActivity);

    void visit(FragmentDisplayActivity fragmentDisplayActivity);

    void visit(HomeActivity homeActivity);

    void visit(MenuScreenActivity menuScreenActivity);

    void visit(PerksActivity perksActivity);

    void visit(SettingsActivity settingsActivity);

    void visit(SystemSettingsActivity systemSettingsActivity);

    void visit(AddCardFragment addCardFragment);

    void visit(HomeMastHeadFragment homeMastHeadFragment);

    void visit(InAppMessagePagerFragment inAppMessagePagerFragment);

    void visit(PayAnotherWayFragment payAnotherWayFragment);

    void visit(PerksFragment perksFragment);

    void visit(PrivacyPolicyFragment privacyPolicyFragment);

    void visit(RecentOrdersFragment recentOrdersFragment);

    void visit(ScheduledReceiptFragment scheduledReceiptFragment);

    void visit(ManagePaymentsFragment managePaymentsFragment);

    void visit(StoreListFragment storeListFragment);

    void visit(HppPaymentMethodsFragment hppPaymentMethodsFragment);

    void visit(RewardProgressFragment rewardProgressFragment);

    void visit(TransactionReceiptActivity transactionReceiptActivity);

    void visit(AllEarnedBadgeListActivity allEarnedBadgeListActivity);

    void visit(CurbsideActivity curbsideActivity);

    /**
     * A reference typed as DunkinActivity reaches this overload even if its runtime class has its
     * own overload elsewhere in this interface, because overloads are not dispatched dynamically.
     */
    void visit(DunkinActivity dunkinActivity);

    void visit(LauncherActivity launcherActivity);

    void visit(ModalActivity modalActivity);

    void visit(MyAccountActivity myAccountActivity);

    void visit(NewModalActivity newModalActivity);

    void visit(ProfileActivity profileActivity);

    void visit(ReplaceFavoriteActivity replaceFavoriteActivity);

    void visit(StoreExperienceActivity storeExperienceActivity);

    void visit(TransactionHistoryActivity transactionHistoryActivity);

    /**
     * The same static-type rule applies to DunkinFragment. Pass the most specific declared type to
     * reach a more specific overload.
     */
    void visit(DunkinFragment dunkinFragment);

    void visit(EGiftHistoryFragment eGiftHistoryFragment);

    void visit(FavoriteOrdersFragment favoriteOrdersFragment);

    void visit(HomeFragment homeFragment);

    void visit(LoginFragment loginFragment);

    /**
     * This overload takes MenuScreenFragment and is separate from visit(MenuFragment) further
     * down, even though both parameters are named menuFragment. The two are told apart only by
     * parameter type.
     */
    void visit(MenuScreenFragment menuFragment);

    void visit(ScheduleOrderStatusDrawer scheduleOrderDrawer);

    void visit(StoreMapFragment storeMapFragment);

    void visit(HppAddValueActivity hppAddValueActivity);

    void visit(HppEditCardActivity hppEditCardActivity);

    void visit(HppGiftCardDetailsActivity hppGiftCardDetailsActivity);

    void visit(HppSelectNewPaymentFragment hppSelectNewPaymentFragment);

    /**
     * View types are accepted as well as screens. SimpleStoreInfoView and StoreInfoView each get a
     * separate overload.
     */
    void visit(SimpleStoreInfoView view);

    void visit(StoreInfoView infoView);

    /**
     * The BaseActivity overload is chosen whenever the argument's static type is BaseActivity,
     * whatever subclass instance it holds at runtime.
     */
    void visit(BaseActivity baseActivity);

    void visit(FavoriteOrderCustomizationActivity activity);

    void visit(InfoActivity infoActivity);

    void visit(LocationActivity locationActivity);

    void visit(MenuCustomizeActivity menuCustomizeActivity);

    void visit(OrderConfirmationActivity activity);

    void visit(PasswordActivity passwordActivity);

    void visit(PointsHistoryActivity pointsHistoryActivity);

    void visit(RedeemOfferActivity redeemOfferActivity);

    void visit(ScheduledReceiptActivity receiptActivity);

    void visit(ForgotPasswordFragment forgotPasswordFragment);

    void visit(MenuFragment menuFragment);

    void visit(SendEGiftFragment sendEGiftFragment);

    void visit(LocationFragment locationFragment);

    void visit(HppAutoReloadActivity hppAutoReloadActivity);

    void visit(HppOrderConfirmationFragment hppOrderConfirmationFragment);

    void visit(WelcomeOnBoardingTutorialActivity welcomeOnBoardingTutorialActivity);

    /**
     * DunkinApplication takes part alongside the screens, so an application-level object can be
     * passed through the same interface.
     */
    void visit(DunkinApplication dunkinApplication);

    void visit(FaqActivity faqActivity);

    void visit(MFAActivity mfaActivity);

    void visit(ManageFavoritesActivity manageFavoritesActivity);

    void visit(ManagePaymentsActivity managePaymentsActivity);

    void visit(RecipientDetailsActivity activity);

    void visit(AchievementFragment achievementFragment);

    void visit(GuestCheckoutJoinFragment guestCheckoutJoinFragment);

    void visit(LoyaltyBannerFragment loyaltyBannerFragment);

    void visit(MenuCustomizeFragment menuCustomizeFragment);

    void visit(OrderReviewFragment orderReviewFragment);

    void visit(PayWithAppFragment payWithAppFragment);

    void visit(TermsConditionsFragment termsConditionsFragment);

    void visit(HppPaymentChoicesFragment hppPaymentChoicesFragment);

    /**
     * DunkinSettingsManager is the one manager type accepted. Its overload is chosen by type
     * exactly like the UI ones.
     */
    void visit(DunkinSettingsManager dunkinSettingsManager);

    void visit(WelcomeOnBoardingActivity welcomeOnBoardingActivity);

    void visit(RedeemMultipleRewardActivity redeemMultipleRewardActivity);

    /**
     * The parameter name has no effect. The overload is selected by the TxnHistoryActivity type
     * alone.
     */
    void visit(TxnHistoryActivity requestRewardListActivity);

}
