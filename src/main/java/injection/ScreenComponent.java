package injection;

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
import com.ixverix.android.dunkindonuts.activities.PaymentCardDetailsActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppAddValueFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppOrderConfirmationFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppPaymentChoicesFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppPaymentMethodsFragment;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppSelectNewPaymentFragment;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingActivity;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingTutorialActivity;
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment;
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity;
import com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view.RedeemMultipleRewardActivity;
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;
import com.ixverix.android.dunkindonuts.views.StoreInfoView;

/**
 * The component with one typed inject method per class it fills: each sets the injected members
 * of that class and of its superclasses. {@link DaggerDunkinComponent} implements it; callers reach
 * these methods through {@link DunkinComponent#inject(Object)}, which picks the overload from the
 * target's class.
 */
public interface ScreenComponent extends DunkinComponent {
    void inject(DunkinActivity dunkinActivity);

    void inject(HomeActivity homeActivity);

    void inject(HomeFragment homeFragment);

    void inject(MyAccountActivity myAccountActivity);

    void inject(LoginFragment loginFragment);

    void inject(PasswordActivity passwordActivity);

    void inject(ProfileActivity profileActivity);

    void inject(RegistrationActivity registrationActivity);

    void inject(HppAutoReloadActivity hppAutoReloadActivity);

    void inject(ForgotPasswordFragment forgotPasswordFragment);

    void inject(AddCardActivity addCardActivity);

    void inject(FragmentDisplayActivity fragmentDisplayActivity);

    void inject(InfoActivity infoActivity);

    void inject(ModalActivity modalActivity);

    void inject(RedeemOfferActivity redeemOfferActivity);

    void inject(PerksActivity perksActivity);

    void inject(PerksFragment perksFragment);

    void inject(OfferAchievementDetailsActivity offerAchievementDetailsActivity);

    void inject(TransactionHistoryActivity transactionHistoryActivity);

    void inject(EGiftCardActivity eGiftCardActivity);

    void inject(RecipientDetailsActivity recipientDetailsActivity);

    void inject(HppGiftCardDetailsActivity hppGiftCardDetailsActivity);

    void inject(LocationActivity locationActivity);

    void inject(LocationFragment locationFragment);

    void inject(StoreListFragment storeListFragment);

    void inject(FaqActivity faqActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(MenuFragment menuFragment);

    void inject(MenuScreenActivity menuScreenActivity);

    void inject(MenuScreenFragment menuScreenFragment);

    void inject(MenuCustomizeActivity menuCustomizeActivity);

    void inject(MenuCustomizeFragment menuCustomizeFragment);

    void inject(OrderReviewFragment orderReviewFragment);

    void inject(ConfirmationActivity confirmationActivity);

    void inject(RecentOrdersFragment recentOrdersFragment);

    void inject(FavoriteOrdersFragment favoriteOrdersFragment);

    void inject(ReplaceFavoriteActivity replaceFavoriteActivity);

    void inject(OrderConfirmationActivity orderConfirmationActivity);

    void inject(ManageFavoritesActivity manageFavoritesActivity);

    void inject(FavoriteOrderCustomizationActivity favoriteOrderCustomizationActivity);

    void inject(SendEGiftFragment sendEGiftFragment);

    void inject(EGiftHistoryFragment eGiftHistoryFragment);

    void inject(SendEGiftReminderActivity sendEGiftReminderActivity);

    void inject(LauncherActivity launcherActivity);

    void inject(HppAddValueActivity hppAddValueActivity);

    void inject(StoreMapFragment storeMapFragment);

    void inject(BaseActivity baseActivity);

    void inject(SystemSettingsActivity systemSettingsActivity);

    void inject(HppPaymentMethodsFragment hppPaymentMethodsFragment);

    void inject(HppPaymentChoicesFragment hppPaymentChoicesFragment);

    void inject(LoyaltyBannerFragment loyaltyBannerFragment);

    void inject(HppAddValueFragment hppAddValueFragment);

    void inject(AddCardFragment addCardFragment);

    void inject(MFAActivity mFAActivity);

    void inject(StoreInfoView storeInfoView);

    void inject(SimpleStoreInfoView simpleStoreInfoView);

    void inject(CurbsideActivity curbsideActivity);

    void inject(ManagePaymentsFragment managePaymentsFragment);

    void inject(ManagePaymentsTabs managePaymentsTabs);

    void inject(PayWithAppFragment payWithAppFragment);

    void inject(PayAnotherWayFragment payAnotherWayFragment);

    void inject(GuestCheckoutJoinFragment guestCheckoutJoinFragment);

    void inject(ScanPayFragment scanPayFragment);

    void inject(DunkinFragment dunkinFragment);

    void inject(HppOrderConfirmationFragment hppOrderConfirmationFragment);

    void inject(HppCheckoutActivity hppCheckoutActivity);

    void inject(HppCheckoutFragment hppCheckoutFragment);

    void inject(HppSelectNewPaymentFragment hppSelectNewPaymentFragment);

    void inject(TxnHistoryActivity txnHistoryActivity);

    void inject(TransactionReceiptActivity transactionReceiptActivity);

    void inject(DeliveryActivity deliveryActivity);

    void inject(ManagePaymentsActivity managePaymentsActivity);

    void inject(ManagePaymentDetailsActivity managePaymentDetailsActivity);

    void inject(ScheduledReceiptActivity scheduledReceiptActivity);

    void inject(ScheduledReceiptFragment scheduledReceiptFragment);

    void inject(ScheduleOrderStatusDrawer scheduleOrderStatusDrawer);

    void inject(MenuSearchActivity menuSearchActivity);

    void inject(WelcomeOnBoardingActivity welcomeOnBoardingActivity);

    void inject(WelcomeOnBoardingTutorialActivity welcomeOnBoardingTutorialActivity);

    void inject(RedeemMultipleRewardActivity redeemMultipleRewardActivity);

    void inject(NewModalActivity newModalActivity);

    void inject(RewardProgressFragment rewardProgressFragment);

    void inject(InAppMessagePagerFragment inAppMessagePagerFragment);

    void inject(SecondaryMenuRewardFragment secondaryMenuRewardFragment);

    void inject(HomeMastHeadFragment homeMastHeadFragment);

    void inject(HppEditCardActivity hppEditCardActivity);

    void inject(PaymentCardDetailsActivity paymentCardDetailsActivity);

    void inject(AchievementFragment achievementFragment);

    void inject(AllEarnedBadgeListActivity allEarnedBadgeListActivity);

    void inject(StoreExperienceActivity storeExperienceActivity);

    void inject(GuestCheckoutPaymentActivity guestCheckoutPaymentActivity);

    void inject(TermsConditionsFragment termsConditionsFragment);

    void inject(PrivacyPolicyFragment privacyPolicyFragment);

    void inject(PointsHistoryActivity pointsHistoryActivity);
}
