/*
 * Builds one object graph from a DunkinModule and uses it to fill MessageBus fields on the
 * application object, activities, fragments, views, adapters and a settings manager; one of these
 * also gets a Context field. Builder holds the module, and build() constructs ComponentImpl.
 * ComponentImpl's initialize wraps the module's bus and context factories with CachingProvider and
 * then fills a class-keyed map of injector lambdas. Callers use either a typed inject overload,
 * which forwards to a private injectMembers helper, or inject(Object), which climbs the target's
 * superclass chain to the first class in the map. Each helper calls busProvider.get() once for
 * every field it writes. The shared activity or fragment writes come before the screen's own.
 */
package injection;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.inject.Provider;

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
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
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
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingActivity;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingTutorialActivity;
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment;
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity;
import com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view.RedeemMultipleRewardActivity;
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;
import com.ixverix.android.dunkindonuts.util.DunkinModule;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView_MembersInjector;
import com.ixverix.android.dunkindonuts.views.StoreInfoView;
import common.MessageBus;
import app.AddCardFragmentInjector;
import app.ForgotPasswordFragmentInjector;
import app.ReplaceFavoriteActivityInjector;
import common.DunkinFragmentInjector;
import common.ScanPayFragmentInjector;
import o.FavoriteOrdersFragmentInjector;
import o.MenuCustomizeActivityInjector;
import o.MenuScreenActivityInjector;
import o.ModalActivityInjector;
import o.NewModalActivityInjector;
import o.TxnHistoryActivityInjector;
import o.NullChecks;
import app.EGiftCardActivityMembersInjector;
import app.MyAccountActivity_MembersInjector;
import app.RecipientDetailsActivityMembersInjector;
import app.RedeemOfferActivityMembersInjector;
import common.PointsHistoryActivityMembersInjector;
import common.ProfileActivityMembersInjector;
import o.AddCardActivityMembersInjector;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import o.CurbsideActivityInjector;
import o.AllEarnedBadgeListActivity_MembersInjector;
import o.ConfirmationActivity_MembersInjector;
import o.EGiftHistoryFragmentMembersInjector;
import o.LocationActivityMembersInjector;
import o.LoginFragmentMembersInjector;
import o.LoyaltyBannerFragment_MembersInjector;
import o.MenuCustomizeFragment_MembersInjector;
import o.TermsConditionsFragment_MembersInjector;
import o.OfferAchievementDetailsActivityMembersInjector;
import o.PayWithAppFragment_MembersInjector;
import o.PerksActivityMembersInjector;
import o.PrivacyPolicyFragmentMembersInjector;
import o.RecentOrdersFragmentMembersInjector;
import o.SettingsActivityMembersInjector;
import o.TransactionHistoryActivityMembersInjector;
import o.TransactionReceiptActivityBusInjector;
import o.StoreExperienceActivity_MembersInjector;

/**
 * Holds no state of its own. A caller starts at builder() and reaches a component only through
 * Builder.build(), so each component comes from a Builder that has been given a module.
 */
public final class DaggerDunkinComponent {
    /**
     * Each call returns a new Builder with no module set. Builders never share state, so two
     * callers configuring components at the same time do not see each other's module.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one input the component needs. A Builder can be reused, because build() reads
     * the stored module each time and constructs a new ComponentImpl. Two build() calls give two
     * components, each with its own wrapped providers.
     */
    public static final class Builder {
        /**
         * Stays null until dunkinModule(...) runs. build() passes it to NullChecks.requireSet
         * together with DunkinModule.class before any component is made from it.
         */
        private DunkinModule dunkinModule;

        /**
         * Private, so instances come only from DaggerDunkinComponent.builder().
         */
        private Builder() {
        }

        /**
         * The argument passes through NullChecks.requireNonNullRef before it is stored. Calling this
         * again replaces the earlier module. It returns this so calls can be chained before
         * build().
         */
        public Builder dunkinModule(DunkinModule dunkinModule) {
            this.dunkinModule = NullChecks.requireNonNullRef(dunkinModule);
            return this;
        }

        /**
         * Hands back a ComponentImpl typed as DunkinComponent. Each call constructs a new one from
         * the module stored at that moment, so a later dunkinModule(...) call does not reach
         * components already built.
         */
        public DunkinComponent build() {
            // The check runs before the constructor, with the stored module and the class it is
            // expected to be. The module object itself is passed on unchanged.
            NullChecks.requireSet(this.dunkinModule, DunkinModule.class);
            // The constructor does all setup, so the returned component can take inject calls at
            // once. The Builder keeps its module and can build again.
            return new ComponentImpl(this.dunkinModule);
        }
    }

    /**
     * Holds the two providers and the class-to-injector map for one component. Work enters in two
     * ways: through the typed inject overloads, each forwarding to one private injectMembers
     * helper, or through inject(Object), which picks a helper by looking up the map. The providers
     * and the map are set up in the constructor, and nothing in the shown code replaces them
     * later.
     */
    static final class ComponentImpl implements ScreenComponent {
        /**
         * Set once in initialize. Every bus field this class writes comes from its own get() call
         * on this provider, so whether a screen's several bus fields hold one MessageBus depends
         * on what the CachingProvider wrapper returns across calls.
         */
        Provider<MessageBus> busProvider;
        /**
         * Set in initialize beside the bus provider. The one reader in the shown code is
         * injectMembersDunkinSettingsManager, which passes its get() result to
         * DunkinSettingsManagerInjector.injectContext.
         */
        Provider<Context> contextProvider;
        /**
         * Refers to the same object as this.
         */
        private final ComponentImpl componentImpl = this;
        /** The typed inject methods by the class they take; filled in initialize. */
        private final Map<Class<?>, Consumer<Object>> injectors = new HashMap<>();

        /**
         * Delegates to initialize. Both providers and the injector map exist before the
         * constructor returns.
         */
        ComponentImpl(DunkinModule dunkinModule) {
            initialize(dunkinModule);
        }

        /**
         * Providers are set first and the injector map second. The map's lambdas read busProvider
         * when they run, not when they are registered. No lambda can run before both fields are
         * set, because this all happens inside the constructor.
         */
        private void initialize(DunkinModule dunkinModule) {
            // The factory is built from the module and wrapped once. Every later busProvider.get()
            // in this component goes through this one wrapper.
            this.busProvider = CachingProvider.wrap(ProvideBusFactory.create(dunkinModule));
            // Same wrapping as for the bus, applied to the module's context factory.
            this.contextProvider = CachingProvider.wrap(ProvideContextFactory.create(dunkinModule));
            // Fills the map exactly once per component. A second call would overwrite each key
            // with an equal lambda, because HashMap.put replaces an existing entry.
            registerInjectors();
        }

        /**
         * One entry per typed inject method, keyed by the class it takes; inject(Object) looks
         * targets up here.
         */
        private void registerInjectors() {
            // Each lambda casts to its key's class and calls the typed overload for that class.
            // The cast holds, because inject(Object) runs a lambda only for a target whose class
            // is the key or extends it. The cast's static type picks the typed overload at compile
            // time, so the call never loops back into inject(Object).
            injectors.put(DunkinApplication.class, target -> inject((DunkinApplication) target));
            injectors.put(DunkinActivity.class, target -> inject((DunkinActivity) target));
            injectors.put(HomeActivity.class, target -> inject((HomeActivity) target));
            // Fragment keys sit in the same map as activity keys. The climb in inject(Object)
            // follows one class chain, so a target reaches only keys on its own chain.
            injectors.put(HomeFragment.class, target -> inject((HomeFragment) target));
            injectors.put(MyAccountActivity.class, target -> inject((MyAccountActivity) target));
            injectors.put(LoginFragment.class, target -> inject((LoginFragment) target));
            injectors.put(PasswordActivity.class, target -> inject((PasswordActivity) target));
            injectors.put(ProfileActivity.class, target -> inject((ProfileActivity) target));
            injectors.put(RegistrationActivity.class, target -> inject((RegistrationActivity) target));
            injectors.put(HppAutoReloadActivity.class, target -> inject((HppAutoReloadActivity) target));
            injectors.put(ForgotPasswordFragment.class, target -> inject((ForgotPasswordFragment) target));
            injectors.put(AddCardActivity.class, target -> inject((AddCardActivity) target));
            injectors.put(FragmentDisplayActivity.class, target -> inject((FragmentDisplayActivity) target));
            injectors.put(InfoActivity.class, target -> inject((InfoActivity) target));
            // This lambda calls injectMembersLoginActivity directly instead of going through a
            // typed overload. The result is the same three bus writes.
            injectors.put(LoginActivity.class, target -> injectMembersLoginActivity((LoginActivity) target));
            injectors.put(ModalActivity.class, target -> inject((ModalActivity) target));
            injectors.put(RedeemOfferActivity.class, target -> inject((RedeemOfferActivity) target));
            injectors.put(PerksActivity.class, target -> inject((PerksActivity) target));
            injectors.put(PerksFragment.class, target -> inject((PerksFragment) target));
            injectors.put(OfferAchievementDetailsActivity.class, target -> inject((OfferAchievementDetailsActivity) target));
            injectors.put(TransactionHistoryActivity.class, target -> inject((TransactionHistoryActivity) target));
            injectors.put(EGiftCardActivity.class, target -> inject((EGiftCardActivity) target));
            injectors.put(RecipientDetailsActivity.class, target -> inject((RecipientDetailsActivity) target));
            injectors.put(HppGiftCardDetailsActivity.class, target -> inject((HppGiftCardDetailsActivity) target));
            injectors.put(LocationActivity.class, target -> inject((LocationActivity) target));
            injectors.put(LocationFragment.class, target -> inject((LocationFragment) target));
            injectors.put(StoreListFragment.class, target -> inject((StoreListFragment) target));
            injectors.put(FaqActivity.class, target -> inject((FaqActivity) target));
            injectors.put(SettingsActivity.class, target -> inject((SettingsActivity) target));
            injectors.put(MenuFragment.class, target -> inject((MenuFragment) target));
            injectors.put(MenuScreenActivity.class, target -> inject((MenuScreenActivity) target));
            injectors.put(MenuScreenFragment.class, target -> inject((MenuScreenFragment) target));
            injectors.put(MenuCustomizeActivity.class, target -> inject((MenuCustomizeActivity) target));
            injectors.put(MenuCustomizeFragment.class, target -> inject((MenuCustomizeFragment) target));
            injectors.put(OrderReviewFragment.class, target -> inject((OrderReviewFragment) target));
            injectors.put(ConfirmationActivity.class, target -> inject((ConfirmationActivity) target));
            injectors.put(RecentOrdersFragment.class, target -> inject((RecentOrdersFragment) target));
            injectors.put(FavoriteOrdersFragment.class, target -> inject((FavoriteOrdersFragment) target));
            injectors.put(ReplaceFavoriteActivity.class, target -> inject((ReplaceFavoriteActivity) target));
            injectors.put(OrderConfirmationActivity.class, target -> inject((OrderConfirmationActivity) target));
            injectors.put(ManageFavoritesActivity.class, target -> inject((ManageFavoritesActivity) target));
            injectors.put(FavoriteOrderCustomizationActivity.class, target -> inject((FavoriteOrderCustomizationActivity) target));
            injectors.put(SendEGiftFragment.class, target -> inject((SendEGiftFragment) target));
            injectors.put(EGiftHistoryFragment.class, target -> inject((EGiftHistoryFragment) target));
            injectors.put(SendEGiftReminderActivity.class, target -> inject((SendEGiftReminderActivity) target));
            // DunkinSettingsManager is registered like the screens. Its
            // inject(DunkinSettingsManager) path is the one that also reads contextProvider.
            injectors.put(DunkinSettingsManager.class, target -> inject((DunkinSettingsManager) target));
            injectors.put(LauncherActivity.class, target -> inject((LauncherActivity) target));
            injectors.put(HppAddValueActivity.class, target -> inject((HppAddValueActivity) target));
            injectors.put(StoreMapFragment.class, target -> inject((StoreMapFragment) target));
            // With BaseActivity as a key, an object whose chain reaches BaseActivity without first
            // passing a closer key gets only the single write in injectMembersBaseActivity. For
            // example, an unregistered class that directly extends BaseActivity misses on itself
            // and then stops at BaseActivity.
            injectors.put(BaseActivity.class, target -> inject((BaseActivity) target));
            injectors.put(SystemSettingsActivity.class, target -> inject((SystemSettingsActivity) target));
            injectors.put(HppPaymentMethodsFragment.class, target -> inject((HppPaymentMethodsFragment) target));
            injectors.put(HppPaymentChoicesFragment.class, target -> inject((HppPaymentChoicesFragment) target));
            injectors.put(LoyaltyBannerFragment.class, target -> inject((LoyaltyBannerFragment) target));
            injectors.put(HppAddValueFragment.class, target -> inject((HppAddValueFragment) target));
            injectors.put(AddCardFragment.class, target -> inject((AddCardFragment) target));
            injectors.put(MFAActivity.class, target -> inject((MFAActivity) target));
            // The StoreInfoView entry runs inject(StoreInfoView), whose body is empty. A
            // StoreInfoView given to inject(Object) is therefore matched and left as it is, and
            // the climb does not go on to any key for its superclasses.
            injectors.put(StoreInfoView.class, target -> inject((StoreInfoView) target));
            // SimpleStoreInfoView has its own key, so the climb stops at its own class before it
            // could reach any key further up.
            injectors.put(SimpleStoreInfoView.class, target -> inject((SimpleStoreInfoView) target));
            injectors.put(CurbsideActivity.class, target -> inject((CurbsideActivity) target));
            // This is the managepayments-package ManagePaymentsFragment. The fragments-package
            // class with the same simple name is registered separately further down, with an
            // inline lambda.
            injectors.put(ManagePaymentsFragment.class, target -> inject((ManagePaymentsFragment) target));
            injectors.put(ManagePaymentsTabs.class, target -> inject((ManagePaymentsTabs) target));
            injectors.put(PayWithAppFragment.class, target -> inject((PayWithAppFragment) target));
            injectors.put(PayAnotherWayFragment.class, target -> inject((PayAnotherWayFragment) target));
            injectors.put(GuestCheckoutJoinFragment.class, target -> inject((GuestCheckoutJoinFragment) target));
            injectors.put(ScanPayFragment.class, target -> inject((ScanPayFragment) target));
            // The DunkinFragment key catches fragments with no closer entry. Such fragments get
            // only the DunkinFragmentInjector write.
            injectors.put(DunkinFragment.class, target -> inject((DunkinFragment) target));
            injectors.put(HppOrderConfirmationFragment.class, target -> inject((HppOrderConfirmationFragment) target));
            injectors.put(HppCheckoutActivity.class, target -> inject((HppCheckoutActivity) target));
            // The older store locator (the map screen and its pages), opened from the menu and checkout.
            injectors.put(com.ixverix.android.dunkindonuts.activities.MapActivity.class, target -> injectMembersMapActivity((com.ixverix.android.dunkindonuts.activities.MapActivity) target));
            // The fragments-package StoreListFragment is a different class from the stores-package
            // StoreListFragment registered earlier. Both keys can live in the map because Class
            // keys match only the exact class. Each routes to its own helper, and this one adds a
            // direct bus field write.
            injectors.put(com.ixverix.android.dunkindonuts.fragments.StoreListFragment.class, target -> injectMembersOldStoreListFragment((com.ixverix.android.dunkindonuts.fragments.StoreListFragment) target));
            // StoreFavoritesFragment needs its own key. It is passed to
            // injectMembersOldStoreListFragment, so it is a fragments.StoreListFragment. Without
            // this entry the climb would stop at that parent's key and skip the favorites
            // fragment's own bus assignment.
            injectors.put(com.ixverix.android.dunkindonuts.fragments.StoreFavoritesFragment.class, target -> injectMembersStoreFavoritesFragment((com.ixverix.android.dunkindonuts.fragments.StoreFavoritesFragment) target));
            // The same name split as the StoreListFragment pair. This key is the fragments-package
            // StoreMapFragment, while the stores-package one routes to inject(StoreMapFragment)
            // with a single write.
            injectors.put(com.ixverix.android.dunkindonuts.fragments.StoreMapFragment.class, target -> injectMembersOldStoreMapFragment((com.ixverix.android.dunkindonuts.fragments.StoreMapFragment) target));
            injectors.put(HppCheckoutFragment.class, target -> inject((HppCheckoutFragment) target));
            injectors.put(HppSelectNewPaymentFragment.class, target -> inject((HppSelectNewPaymentFragment) target));
            // This is the newloyalty TxnHistoryActivity from the imports. The transationhistory
            // class with the same simple name is keyed separately at the end of this method.
            injectors.put(TxnHistoryActivity.class, target -> inject((TxnHistoryActivity) target));
            injectors.put(TransactionReceiptActivity.class, target -> inject((TransactionReceiptActivity) target));
            injectors.put(DeliveryActivity.class, target -> inject((DeliveryActivity) target));
            injectors.put(ManagePaymentsActivity.class, target -> inject((ManagePaymentsActivity) target));
            injectors.put(ManagePaymentDetailsActivity.class, target -> inject((ManagePaymentDetailsActivity) target));
            injectors.put(ScheduledReceiptActivity.class, target -> inject((ScheduledReceiptActivity) target));
            injectors.put(ScheduledReceiptFragment.class, target -> inject((ScheduledReceiptFragment) target));
            injectors.put(ScheduleOrderStatusDrawer.class, target -> inject((ScheduleOrderStatusDrawer) target));
            injectors.put(MenuSearchActivity.class, target -> inject((MenuSearchActivity) target));
            injectors.put(WelcomeOnBoardingActivity.class, target -> inject((WelcomeOnBoardingActivity) target));
            injectors.put(WelcomeOnBoardingTutorialActivity.class, target -> inject((WelcomeOnBoardingTutorialActivity) target));
            injectors.put(RedeemMultipleRewardActivity.class, target -> inject((RedeemMultipleRewardActivity) target));
            injectors.put(NewModalActivity.class, target -> inject((NewModalActivity) target));
            injectors.put(RewardProgressFragment.class, target -> inject((RewardProgressFragment) target));
            injectors.put(InAppMessagePagerFragment.class, target -> inject((InAppMessagePagerFragment) target));
            injectors.put(SecondaryMenuRewardFragment.class, target -> inject((SecondaryMenuRewardFragment) target));
            injectors.put(HomeMastHeadFragment.class, target -> inject((HomeMastHeadFragment) target));
            injectors.put(HppEditCardActivity.class, target -> inject((HppEditCardActivity) target));
            injectors.put(PaymentCardDetailsActivity.class, target -> inject((PaymentCardDetailsActivity) target));
            injectors.put(AchievementFragment.class, target -> inject((AchievementFragment) target));
            injectors.put(AllEarnedBadgeListActivity.class, target -> inject((AllEarnedBadgeListActivity) target));
            injectors.put(StoreExperienceActivity.class, target -> inject((StoreExperienceActivity) target));
            injectors.put(GuestCheckoutPaymentActivity.class, target -> inject((GuestCheckoutPaymentActivity) target));
            injectors.put(TermsConditionsFragment.class, target -> inject((TermsConditionsFragment) target));
            injectors.put(PrivacyPolicyFragment.class, target -> inject((PrivacyPolicyFragment) target));
            injectors.put(PointsHistoryActivity.class, target -> inject((PointsHistoryActivity) target));
            // Screens that declare their own bus field besides DunkinActivity's.
            injectors.put(com.ixverix.android.dunkindonuts.activities.CardDetailsActivity.class, target -> injectMembersCardDetailsActivity((com.ixverix.android.dunkindonuts.activities.CardDetailsActivity) target));
            // Entries in this group follow one shape. The shared activity or fragment writes come
            // first, then a direct assignment to the class's bus field, which gives one more get()
            // call than the shared writes alone.
            injectors.put(com.ixverix.android.dunkindonuts.activities.CheckoutActivity.class, target -> injectMembersCheckoutActivity((com.ixverix.android.dunkindonuts.activities.CheckoutActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.ContactActivity.class, target -> injectMembersContactActivity((com.ixverix.android.dunkindonuts.activities.ContactActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.MenuActivity.class, target -> injectMembersMenuActivity((com.ixverix.android.dunkindonuts.activities.MenuActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.MenuItemActivity.class, target -> injectMembersMenuItemActivity((com.ixverix.android.dunkindonuts.activities.MenuItemActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.MyCardsActivity.class, target -> injectMembersMyCardsActivity((com.ixverix.android.dunkindonuts.activities.MyCardsActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.PerksDetailActivity.class, target -> injectMembersPerksDetailActivity((com.ixverix.android.dunkindonuts.activities.PerksDetailActivity) target));
            // The fragment helpers in this group make two writes: DunkinFragmentInjector, then the
            // fragment's own bus field.
            injectors.put(com.ixverix.android.dunkindonuts.fragments.CardPagerFragment.class, target -> injectMembersCardPagerFragment((com.ixverix.android.dunkindonuts.fragments.CardPagerFragment) target));
            injectors.put(com.ixverix.android.dunkindonuts.fragments.ManageCardsFragment.class, target -> injectMembersManageCardsFragment((com.ixverix.android.dunkindonuts.fragments.ManageCardsFragment) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.QRActivity.class, target -> injectMembersQRActivity((com.ixverix.android.dunkindonuts.activities.QRActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.fragments.CardFragment.class, target -> injectMembersCardFragment((com.ixverix.android.dunkindonuts.fragments.CardFragment) target));
            injectors.put(com.ixverix.android.dunkindonuts.fragments.AddValueFragment.class, target -> injectMembersAddValueFragment((com.ixverix.android.dunkindonuts.fragments.AddValueFragment) target));
            injectors.put(com.ixverix.android.dunkindonuts.fragments.SelectPaymentCardFragment.class, target -> injectMembersSelectPaymentCardFragment((com.ixverix.android.dunkindonuts.fragments.SelectPaymentCardFragment) target));
            // First-commit screens brought into the build: the base screen's bus, and their own where they declare one.
            injectors.put(com.ixverix.android.dunkindonuts.fragments.PaymentMethodsFragment.class, target -> injectMembersPaymentMethodsFragment((com.ixverix.android.dunkindonuts.fragments.PaymentMethodsFragment) target));
            // Adapters get one direct field assignment, written inline in the lambda, with no
            // shared activity or fragment injector and one busProvider.get() per inject call.
            injectors.put(com.ixverix.android.dunkindonuts.adapters.HomeBackgroundAdapter.class, target -> ((com.ixverix.android.dunkindonuts.adapters.HomeBackgroundAdapter) target).bus = this.busProvider.get());
            injectors.put(com.ixverix.android.dunkindonuts.adapters.SelectPaymentAdapter.class, target -> ((com.ixverix.android.dunkindonuts.adapters.SelectPaymentAdapter) target).bus = this.busProvider.get());
            // HppSelectPaymentAdapter in hpp.adapters is keyed apart from SelectPaymentAdapter.
            // Each entry matches only its own class chain, so both keep their own lambda.
            injectors.put(com.ixverix.android.dunkindonuts.hpp.adapters.HppSelectPaymentAdapter.class, target -> ((com.ixverix.android.dunkindonuts.hpp.adapters.HppSelectPaymentAdapter) target).bus = this.busProvider.get());
            injectors.put(com.ixverix.android.dunkindonuts.fragments.PaymentChoicesFragment.class, target -> injectMembersPaymentChoicesFragment((com.ixverix.android.dunkindonuts.fragments.PaymentChoicesFragment) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.ShareRewardActivity.class, target -> injectMembersShareRewardActivity((com.ixverix.android.dunkindonuts.activities.ShareRewardActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.NutritionActivity.class, target -> injectMembersNutritionActivity((com.ixverix.android.dunkindonuts.activities.NutritionActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.ReceiptActivity.class, target -> injectMembersReceiptActivity((com.ixverix.android.dunkindonuts.activities.ReceiptActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.OrderHistoryActivity.class, target -> injectMembersOrderHistoryActivity((com.ixverix.android.dunkindonuts.activities.OrderHistoryActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.PostOrderActivity.class, target -> injectMembersPostOrderActivity((com.ixverix.android.dunkindonuts.activities.PostOrderActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.EnrollActivity.class, target -> injectMembersEnrollActivity((com.ixverix.android.dunkindonuts.activities.EnrollActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.PaymentDetailsActivity.class, target -> injectMembersPaymentDetailsActivity((com.ixverix.android.dunkindonuts.activities.PaymentDetailsActivity) target));
            injectors.put(com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity.class, target -> injectMembersGiftCardDetailsActivity((com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity) target));
            // The fragments-package ManagePaymentsFragment, not the managepayments one. The lambda
            // casts the target to DunkinFragment for the shared write, so the class must be a
            // DunkinFragment or the cast throws ClassCastException. After that it assigns its own
            // bus, for two get() calls.
            injectors.put(com.ixverix.android.dunkindonuts.fragments.ManagePaymentsFragment.class, target -> {
                DunkinFragmentInjector.injectBus((DunkinFragment) target, this.busProvider.get());
                ((com.ixverix.android.dunkindonuts.fragments.ManagePaymentsFragment) target).bus = this.busProvider.get();
            });
            // The same inline two-write shape as the entry above, for the container fragment,
            // including the cast to DunkinFragment.
            injectors.put(com.ixverix.android.dunkindonuts.fragments.ManagePaymentsContainerFragment.class, target -> {
                DunkinFragmentInjector.injectBus((DunkinFragment) target, this.busProvider.get());
                ((com.ixverix.android.dunkindonuts.fragments.ManagePaymentsContainerFragment) target).bus = this.busProvider.get();
            });
            // The transationhistory TxnHistoryActivity reuses injectMembersDunkinActivity for the
            // two shared writes and then sets its eventBus field, for three get() calls. The cast
            // to DunkinActivity must hold for the target.
            injectors.put(com.ixverix.android.dunkindonuts.transationhistory.txnhistory.view.TxnHistoryActivity.class, target -> {
                injectMembersDunkinActivity((DunkinActivity) target);
                ((com.ixverix.android.dunkindonuts.transationhistory.txnhistory.view.TxnHistoryActivity) target).eventBus = this.busProvider.get();
            });
        }

        /**
         * Callers hold the component as DunkinComponent, so the typed method is picked here from the
         * target's run-time class: the one for its own class, else the one for its nearest
         * superclass that has one. A target with none of them in its class chain is left as it is.
         */
        @Override
        public void inject(Object target) {
            // Starts at the run-time class and climbs getSuperclass(). The loop ends after Object,
            // whose superclass is null. A null target fails at target.getClass() with
            // NullPointerException. Interfaces are never visited, so only class keys can match.
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                // Looks up the exact Class. A key matches only that class, and subclasses are
                // reached by the climb itself, one step per loop pass.
                Consumer<Object> injector = injectors.get(type);
                if (injector != null) {
                    // For example, an unregistered subclass of HomeActivity misses on its own
                    // class, then finds HomeActivity and runs inject(HomeActivity). That writes
                    // the two shared activity members and nothing else, even if the subclass
                    // declares more fields.
                    injector.accept(target);
                    // Returning at the first match means at most one lambda runs per call. A
                    // registered class never also gets its superclass's entry, so its own helper
                    // has to repeat any shared writes, as the helpers in this class do.
                    return;
                }
            }
        }

        /**
         * Application path: a single DunkinApplicationInjector.injectBus call with one get(). None
         * of the activity or fragment injectors run for the application object.
         */
        private DunkinApplication injectMembersDunkinApplication(DunkinApplication dunkinApplication) {
            DunkinApplicationInjector.injectBus(dunkinApplication, this.busProvider.get());
            return dunkinApplication;
        }

        /**
         * The activity pattern used throughout: the BaseActivity injector runs first, then
         * DunkinActivityInjector. Each injector call makes its own busProvider.get() call. Whether
         * the two members end up holding the same MessageBus depends on what the wrapped provider
         * returns across calls.
         */
        private DunkinActivity injectMembersDunkinActivity(DunkinActivity dunkinActivity) {
            // This is the same call injectMembersBaseActivity makes, and it comes before the
            // DunkinActivity write. Every activity helper here that makes both calls keeps this
            // order, so a screen's own write always comes last.
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(dunkinActivity, this.busProvider.get());
            // The second of the two shared writes. inject(DunkinActivity) lands here, as does the
            // transationhistory TxnHistoryActivity lambda.
            DunkinActivityInjector.injectBus(dunkinActivity, this.busProvider.get());
            return dunkinActivity;
        }

        /**
         * Repeats the two shared writes inline instead of calling injectMembersDunkinActivity. A
         * change to the shared activity pattern has to be copied into each helper like this one,
         * since none of them delegate.
         */
        private HomeActivity injectMembersHomeActivity(HomeActivity homeActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(homeActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(homeActivity, this.busProvider.get());
            return homeActivity;
        }

        /**
         * Fragment counterpart of the shared pattern: one DunkinFragmentInjector write and one
         * get().
         */
        private HomeFragment injectMembersHomeFragment(HomeFragment homeFragment) {
            DunkinFragmentInjector.injectBus(homeFragment, this.busProvider.get());
            return homeFragment;
        }

        /**
         * Three writes in a fixed order, each with its own get() call: the member also written for
         * BaseActivity, the DunkinActivity member, then MyAccountActivity_MembersInjector's
         * member.
         */
        private MyAccountActivity injectMembersMyAccountActivity(MyAccountActivity myAccountActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(myAccountActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(myAccountActivity, this.busProvider.get());
            MyAccountActivity_MembersInjector.injectBus(myAccountActivity, this.busProvider.get());
            return myAccountActivity;
        }

        /**
         * Shared fragment write first, then LoginFragmentMembersInjector, for two get() calls.
         */
        private LoginFragment injectMembersLoginFragment(LoginFragment loginFragment) {
            DunkinFragmentInjector.injectBus(loginFragment, this.busProvider.get());
            LoginFragmentMembersInjector.injectBus(loginFragment, this.busProvider.get());
            return loginFragment;
        }

        /**
         * The standard three-write activity shape, ending with PasswordActivityInjector.
         */
        private PasswordActivity injectMembersPasswordActivity(PasswordActivity passwordActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(passwordActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(passwordActivity, this.busProvider.get());
            PasswordActivityInjector.injectBus(passwordActivity, this.busProvider.get());
            return passwordActivity;
        }

        /**
         * The three-write shape again. ProfileActivityMembersInjector runs last.
         */
        private ProfileActivity injectMembersProfileActivity(ProfileActivity profileActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(profileActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(profileActivity, this.busProvider.get());
            ProfileActivityMembersInjector.injectBus(profileActivity, this.busProvider.get());
            return profileActivity;
        }

        /**
         * The three-write shape, with RegistrationActivityInjector as the screen's own call.
         */
        private RegistrationActivity injectMembersRegistrationActivity(RegistrationActivity registrationActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(registrationActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(registrationActivity, this.busProvider.get());
            RegistrationActivityInjector.injectBus(registrationActivity, this.busProvider.get());
            return registrationActivity;
        }

        /**
         * Two writes only. This helper makes no screen-level injector call, so
         * HppAutoReloadActivity gets the shared activity members and nothing more.
         */
        private HppAutoReloadActivity injectMembersHppAutoReloadActivity(HppAutoReloadActivity hppAutoReloadActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(hppAutoReloadActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(hppAutoReloadActivity, this.busProvider.get());
            return hppAutoReloadActivity;
        }

        /**
         * Two fragment writes, with ForgotPasswordFragmentInjector after the shared one.
         */
        private ForgotPasswordFragment injectMembersForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
            DunkinFragmentInjector.injectBus(forgotPasswordFragment, this.busProvider.get());
            ForgotPasswordFragmentInjector.injectBus(forgotPasswordFragment, this.busProvider.get());
            return forgotPasswordFragment;
        }

        /**
         * The three-write shape, ending with AddCardActivityMembersInjector.
         */
        private AddCardActivity injectMembersAddCardActivity(AddCardActivity addCardActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(addCardActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(addCardActivity, this.busProvider.get());
            AddCardActivityMembersInjector.injectBus(addCardActivity, this.busProvider.get());
            return addCardActivity;
        }

        /**
         * The three-write shape, ending with FragmentDisplayActivityInjector.
         */
        private FragmentDisplayActivity injectMembersFragmentDisplayActivity(FragmentDisplayActivity fragmentDisplayActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(fragmentDisplayActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(fragmentDisplayActivity, this.busProvider.get());
            FragmentDisplayActivityInjector.injectBus(fragmentDisplayActivity, this.busProvider.get());
            return fragmentDisplayActivity;
        }

        /** The sign-in landing screen declares its own bus field besides DunkinActivity's. */
        private LoginActivity injectMembersLoginActivity(LoginActivity loginActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(loginActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(loginActivity, this.busProvider.get());
            // A direct field write rather than an injector class. Running last, it takes the third
            // get() result.
            loginActivity.bus = this.busProvider.get();
            return loginActivity;
        }

        /**
         * The three-write shape, ending with InfoActivityInjector.
         */
        private InfoActivity injectMembersInfoActivity(InfoActivity infoActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(infoActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(infoActivity, this.busProvider.get());
            InfoActivityInjector.injectBus(infoActivity, this.busProvider.get());
            return infoActivity;
        }

        /**
         * ModalActivity gets the BaseActivity injector and its own injector, but no
         * DunkinActivityInjector call.
         */
        private ModalActivity injectMembersModalActivity(ModalActivity modalActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(modalActivity, this.busProvider.get());
            // ModalActivityInjector writes after the member shared with BaseActivity. That makes
            // two get() calls in total rather than three.
            ModalActivityInjector.injectBus(modalActivity, this.busProvider.get());
            return modalActivity;
        }

        /**
         * The three-write shape, ending with RedeemOfferActivityMembersInjector.
         */
        private RedeemOfferActivity injectMembersRedeemOfferActivity(RedeemOfferActivity redeemOfferActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(redeemOfferActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(redeemOfferActivity, this.busProvider.get());
            RedeemOfferActivityMembersInjector.injectBus(redeemOfferActivity, this.busProvider.get());
            return redeemOfferActivity;
        }

        /**
         * The three-write shape, ending with PerksActivityMembersInjector.
         */
        private PerksActivity injectMembersPerksActivity(PerksActivity perksActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(perksActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(perksActivity, this.busProvider.get());
            PerksActivityMembersInjector.injectBus(perksActivity, this.busProvider.get());
            return perksActivity;
        }

        /**
         * PerksFragment takes only the shared fragment write.
         */
        private PerksFragment injectMembersPerksFragment(PerksFragment perksFragment) {
            DunkinFragmentInjector.injectBus(perksFragment, this.busProvider.get());
            return perksFragment;
        }

        /**
         * The three-write shape, ending with OfferAchievementDetailsActivityMembersInjector.
         */
        private OfferAchievementDetailsActivity injectMembersOfferAchievementDetailsActivity(OfferAchievementDetailsActivity offerAchievementDetailsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(offerAchievementDetailsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(offerAchievementDetailsActivity, this.busProvider.get());
            OfferAchievementDetailsActivityMembersInjector.injectBus(offerAchievementDetailsActivity, this.busProvider.get());
            return offerAchievementDetailsActivity;
        }

        /**
         * The three-write shape, ending with TransactionHistoryActivityMembersInjector.
         */
        private TransactionHistoryActivity injectMembersTransactionHistoryActivity(TransactionHistoryActivity transactionHistoryActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(transactionHistoryActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(transactionHistoryActivity, this.busProvider.get());
            TransactionHistoryActivityMembersInjector.injectBus(transactionHistoryActivity, this.busProvider.get());
            return transactionHistoryActivity;
        }

        /**
         * The three-write shape, ending with EGiftCardActivityMembersInjector.
         */
        private EGiftCardActivity injectMembersEGiftCardActivity(EGiftCardActivity eGiftCardActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(eGiftCardActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(eGiftCardActivity, this.busProvider.get());
            EGiftCardActivityMembersInjector.injectBus(eGiftCardActivity, this.busProvider.get());
            return eGiftCardActivity;
        }

        /**
         * The three-write shape, ending with RecipientDetailsActivityMembersInjector.
         */
        private RecipientDetailsActivity injectMembersRecipientDetailsActivity(RecipientDetailsActivity recipientDetailsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(recipientDetailsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(recipientDetailsActivity, this.busProvider.get());
            RecipientDetailsActivityMembersInjector.injectBus(recipientDetailsActivity, this.busProvider.get());
            return recipientDetailsActivity;
        }

        /**
         * Shared activity writes only, for two get() calls.
         */
        private HppGiftCardDetailsActivity injectMembersHppGiftCardDetailsActivity(HppGiftCardDetailsActivity hppGiftCardDetailsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(hppGiftCardDetailsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(hppGiftCardDetailsActivity, this.busProvider.get());
            return hppGiftCardDetailsActivity;
        }

        /**
         * The three-write shape, ending with LocationActivityMembersInjector.
         */
        private LocationActivity injectMembersLocationActivity(LocationActivity locationActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(locationActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(locationActivity, this.busProvider.get());
            LocationActivityMembersInjector.injectBus(locationActivity, this.busProvider.get());
            return locationActivity;
        }

        /**
         * One shared fragment write. LocationFragment has no screen-level call in this helper.
         */
        private LocationFragment injectMembersLocationFragment(LocationFragment locationFragment) {
            DunkinFragmentInjector.injectBus(locationFragment, this.busProvider.get());
            return locationFragment;
        }

        /**
         * The stores-package StoreListFragment gets one write. Compare
         * injectMembersOldStoreListFragment, which adds a direct bus write for the
         * fragments-package class with the same name.
         */
        private StoreListFragment injectMembersStoreListFragment(StoreListFragment storeListFragment) {
            DunkinFragmentInjector.injectBus(storeListFragment, this.busProvider.get());
            return storeListFragment;
        }

        /**
         * The three-write shape, ending with FaqActivityInjector.
         */
        private FaqActivity injectMembersFaqActivity(FaqActivity faqActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(faqActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(faqActivity, this.busProvider.get());
            FaqActivityInjector.injectBus(faqActivity, this.busProvider.get());
            return faqActivity;
        }

        /**
         * The three-write shape, ending with SettingsActivityMembersInjector.
         */
        private SettingsActivity injectMembersSettingsActivity(SettingsActivity settingsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(settingsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(settingsActivity, this.busProvider.get());
            SettingsActivityMembersInjector.injectBus(settingsActivity, this.busProvider.get());
            return settingsActivity;
        }

        /**
         * Two fragment writes, with MenuFragmentInjector last.
         */
        private MenuFragment injectMembersMenuFragment(MenuFragment menuFragment) {
            DunkinFragmentInjector.injectBus(menuFragment, this.busProvider.get());
            MenuFragmentInjector.injectBus(menuFragment, this.busProvider.get());
            return menuFragment;
        }

        /**
         * The three-write shape, ending with MenuScreenActivityInjector.
         */
        private MenuScreenActivity injectMembersMenuScreenActivity(MenuScreenActivity menuScreenActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(menuScreenActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(menuScreenActivity, this.busProvider.get());
            MenuScreenActivityInjector.injectBus(menuScreenActivity, this.busProvider.get());
            return menuScreenActivity;
        }

        /**
         * One shared fragment write.
         */
        private MenuScreenFragment injectMembersMenuScreenFragment(MenuScreenFragment menuScreenFragment) {
            DunkinFragmentInjector.injectBus(menuScreenFragment, this.busProvider.get());
            return menuScreenFragment;
        }

        /**
         * The three-write shape, ending with MenuCustomizeActivityInjector.
         */
        private MenuCustomizeActivity injectMembersMenuCustomizeActivity(MenuCustomizeActivity menuCustomizeActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(menuCustomizeActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(menuCustomizeActivity, this.busProvider.get());
            MenuCustomizeActivityInjector.injectBus(menuCustomizeActivity, this.busProvider.get());
            return menuCustomizeActivity;
        }

        /**
         * Only MenuCustomizeFragment_MembersInjector runs here. Unlike most fragments in this class, there
         * is no DunkinFragmentInjector call.
         */
        private MenuCustomizeFragment injectMembersMenuCustomizeFragment(MenuCustomizeFragment menuCustomizeFragment) {
            MenuCustomizeFragment_MembersInjector.injectBus(menuCustomizeFragment, this.busProvider.get());
            return menuCustomizeFragment;
        }

        /**
         * Two fragment writes, with OrderReviewFragmentInjector last.
         */
        private OrderReviewFragment injectMembersOrderReviewFragment(OrderReviewFragment orderReviewFragment) {
            DunkinFragmentInjector.injectBus(orderReviewFragment, this.busProvider.get());
            OrderReviewFragmentInjector.injectBus(orderReviewFragment, this.busProvider.get());
            return orderReviewFragment;
        }

        /**
         * The three-write shape, ending with ConfirmationActivity_MembersInjector.
         */
        private ConfirmationActivity injectMembersConfirmationActivity(ConfirmationActivity confirmationActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(confirmationActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(confirmationActivity, this.busProvider.get());
            ConfirmationActivity_MembersInjector.injectBus(confirmationActivity, this.busProvider.get());
            return confirmationActivity;
        }

        /**
         * Two fragment writes, with RecentOrdersFragmentMembersInjector last.
         */
        private RecentOrdersFragment injectMembersRecentOrdersFragment(RecentOrdersFragment recentOrdersFragment) {
            DunkinFragmentInjector.injectBus(recentOrdersFragment, this.busProvider.get());
            RecentOrdersFragmentMembersInjector.injectBus(recentOrdersFragment, this.busProvider.get());
            return recentOrdersFragment;
        }

        /**
         * Two fragment writes, with FavoriteOrdersFragmentInjector last.
         */
        private FavoriteOrdersFragment injectMembersFavoriteOrdersFragment(FavoriteOrdersFragment favoriteOrdersFragment) {
            DunkinFragmentInjector.injectBus(favoriteOrdersFragment, this.busProvider.get());
            FavoriteOrdersFragmentInjector.injectBus(favoriteOrdersFragment, this.busProvider.get());
            return favoriteOrdersFragment;
        }

        /**
         * The three-write shape, ending with ReplaceFavoriteActivityInjector.
         */
        private ReplaceFavoriteActivity injectMembersReplaceFavoriteActivity(ReplaceFavoriteActivity replaceFavoriteActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(replaceFavoriteActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(replaceFavoriteActivity, this.busProvider.get());
            ReplaceFavoriteActivityInjector.injectBus(replaceFavoriteActivity, this.busProvider.get());
            return replaceFavoriteActivity;
        }

        /**
         * Shared activity writes only, for two get() calls.
         */
        private OrderConfirmationActivity injectMembersOrderConfirmationActivity(OrderConfirmationActivity orderConfirmationActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(orderConfirmationActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(orderConfirmationActivity, this.busProvider.get());
            return orderConfirmationActivity;
        }

        /**
         * The three-write shape, ending with ManageFavoritesActivityInjector.
         */
        private ManageFavoritesActivity injectMembersManageFavoritesActivity(ManageFavoritesActivity manageFavoritesActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(manageFavoritesActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(manageFavoritesActivity, this.busProvider.get());
            ManageFavoritesActivityInjector.injectBus(manageFavoritesActivity, this.busProvider.get());
            return manageFavoritesActivity;
        }

        /**
         * The three-write shape, ending with FavoriteOrderCustomizationActivityInjector.
         */
        private FavoriteOrderCustomizationActivity injectMembersFavoriteOrderCustomizationActivity(FavoriteOrderCustomizationActivity favoriteOrderCustomizationActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(favoriteOrderCustomizationActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(favoriteOrderCustomizationActivity, this.busProvider.get());
            FavoriteOrderCustomizationActivityInjector.injectBus(favoriteOrderCustomizationActivity, this.busProvider.get());
            return favoriteOrderCustomizationActivity;
        }

        /**
         * Two fragment writes, with SendEGiftFragmentInjector last.
         */
        private SendEGiftFragment injectMembersSendEGiftFragment(SendEGiftFragment sendEGiftFragment) {
            DunkinFragmentInjector.injectBus(sendEGiftFragment, this.busProvider.get());
            SendEGiftFragmentInjector.injectBus(sendEGiftFragment, this.busProvider.get());
            return sendEGiftFragment;
        }

        /**
         * Two fragment writes, with EGiftHistoryFragmentMembersInjector last.
         */
        private EGiftHistoryFragment injectMembersEGiftHistoryFragment(EGiftHistoryFragment eGiftHistoryFragment) {
            DunkinFragmentInjector.injectBus(eGiftHistoryFragment, this.busProvider.get());
            EGiftHistoryFragmentMembersInjector.injectBus(eGiftHistoryFragment, this.busProvider.get());
            return eGiftHistoryFragment;
        }

        /**
         * The three-write shape, ending with SendEGiftReminderActivityInjector.
         */
        private SendEGiftReminderActivity injectMembersSendEGiftReminderActivity(SendEGiftReminderActivity sendEGiftReminderActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(sendEGiftReminderActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(sendEGiftReminderActivity, this.busProvider.get());
            SendEGiftReminderActivityInjector.injectBus(sendEGiftReminderActivity, this.busProvider.get());
            return sendEGiftReminderActivity;
        }

        /**
         * The one helper that reads contextProvider. The bus is written before the context, each
         * through its own DunkinSettingsManagerInjector call, with one get() on each provider. No
         * activity or fragment injector runs here.
         */
        private DunkinSettingsManager injectMembersDunkinSettingsManager(DunkinSettingsManager dunkinSettingsManager) {
            DunkinSettingsManagerInjector.injectBus(dunkinSettingsManager, this.busProvider.get());
            DunkinSettingsManagerInjector.injectContext(dunkinSettingsManager, this.contextProvider.get());
            return dunkinSettingsManager;
        }

        /**
         * LauncherActivity receives only the BaseActivity injector's member.
         */
        private LauncherActivity injectMembersLauncherActivity(LauncherActivity launcherActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(launcherActivity, this.busProvider.get());
            return launcherActivity;
        }

        /**
         * Shared activity writes only, for two get() calls.
         */
        private HppAddValueActivity injectMembersHppAddValueActivity(HppAddValueActivity hppAddValueActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(hppAddValueActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(hppAddValueActivity, this.busProvider.get());
            return hppAddValueActivity;
        }

        /**
         * The stores-package StoreMapFragment gets one write. The fragments-package class with the
         * same name goes through injectMembersOldStoreMapFragment and gets two writes.
         */
        private StoreMapFragment injectMembersStoreMapFragment(StoreMapFragment storeMapFragment) {
            DunkinFragmentInjector.injectBus(storeMapFragment, this.busProvider.get());
            return storeMapFragment;
        }

        /**
         * Sets only the member that the BaseActivity injector covers. Any further members declared on a
         * concrete activity are untouched by this path.
         */
        private BaseActivity injectMembersBaseActivity(BaseActivity baseActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(baseActivity, this.busProvider.get());
            return baseActivity;
        }

        /**
         * The three-write shape, ending with SystemSettingsActivityInjector.
         */
        private SystemSettingsActivity injectMembersSystemSettingsActivity(SystemSettingsActivity systemSettingsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(systemSettingsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(systemSettingsActivity, this.busProvider.get());
            SystemSettingsActivityInjector.injectBus(systemSettingsActivity, this.busProvider.get());
            return systemSettingsActivity;
        }

        /**
         * One shared fragment write.
         */
        private HppPaymentMethodsFragment injectMembersHppPaymentMethodsFragment(HppPaymentMethodsFragment hppPaymentMethodsFragment) {
            DunkinFragmentInjector.injectBus(hppPaymentMethodsFragment, this.busProvider.get());
            return hppPaymentMethodsFragment;
        }

        /**
         * One shared fragment write.
         */
        private HppPaymentChoicesFragment injectMembersHppPaymentChoicesFragment(HppPaymentChoicesFragment hppPaymentChoicesFragment) {
            DunkinFragmentInjector.injectBus(hppPaymentChoicesFragment, this.busProvider.get());
            return hppPaymentChoicesFragment;
        }

        /**
         * Two fragment writes, with LoyaltyBannerFragment_MembersInjector last.
         */
        private LoyaltyBannerFragment injectMembersLoyaltyBannerFragment(LoyaltyBannerFragment loyaltyBannerFragment) {
            DunkinFragmentInjector.injectBus(loyaltyBannerFragment, this.busProvider.get());
            LoyaltyBannerFragment_MembersInjector.injectBus(loyaltyBannerFragment, this.busProvider.get());
            return loyaltyBannerFragment;
        }

        /**
         * One shared fragment write.
         */
        private HppAddValueFragment injectMembersHppAddValueFragment(HppAddValueFragment hppAddValueFragment) {
            DunkinFragmentInjector.injectBus(hppAddValueFragment, this.busProvider.get());
            return hppAddValueFragment;
        }

        /**
         * Two fragment writes, with AddCardFragmentInjector last.
         */
        private AddCardFragment injectMembersAddCardFragment(AddCardFragment addCardFragment) {
            DunkinFragmentInjector.injectBus(addCardFragment, this.busProvider.get());
            AddCardFragmentInjector.injectBus(addCardFragment, this.busProvider.get());
            return addCardFragment;
        }

        /**
         * The three-write shape, ending with MFAActivityInjector.
         */
        private MFAActivity injectMembersMFAActivity(MFAActivity mFAActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(mFAActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(mFAActivity, this.busProvider.get());
            MFAActivityInjector.injectBus(mFAActivity, this.busProvider.get());
            return mFAActivity;
        }

        /**
         * The view gets neither shared injector. SimpleStoreInfoView_MembersInjector makes the
         * only write, with one get() call.
         */
        private SimpleStoreInfoView injectMembersSimpleStoreInfoView(SimpleStoreInfoView simpleStoreInfoView) {
            SimpleStoreInfoView_MembersInjector.injectBus(simpleStoreInfoView, this.busProvider.get());
            return simpleStoreInfoView;
        }

        /**
         * The three-write shape, ending with CurbsideActivityInjector.
         */
        private CurbsideActivity injectMembersCurbsideActivity(CurbsideActivity curbsideActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(curbsideActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(curbsideActivity, this.busProvider.get());
            CurbsideActivityInjector.injectBus(curbsideActivity, this.busProvider.get());
            return curbsideActivity;
        }

        /**
         * The managepayments-package fragment gets a single shared write. This differs from the
         * fragments-package ManagePaymentsFragment lambda, which also assigns a bus field.
         */
        private ManagePaymentsFragment injectMembersManagePaymentsFragment(ManagePaymentsFragment managePaymentsFragment) {
            DunkinFragmentInjector.injectBus(managePaymentsFragment, this.busProvider.get());
            return managePaymentsFragment;
        }

        /**
         * One shared fragment write.
         */
        private ManagePaymentsTabs injectMembersManagePaymentsTabs(ManagePaymentsTabs managePaymentsTabs) {
            DunkinFragmentInjector.injectBus(managePaymentsTabs, this.busProvider.get());
            return managePaymentsTabs;
        }

        /**
         * Two fragment writes, with PayWithAppFragment_MembersInjector last.
         */
        private PayWithAppFragment injectMembersPayWithAppFragment(PayWithAppFragment payWithAppFragment) {
            DunkinFragmentInjector.injectBus(payWithAppFragment, this.busProvider.get());
            PayWithAppFragment_MembersInjector.injectBus(payWithAppFragment, this.busProvider.get());
            return payWithAppFragment;
        }

        /**
         * Two fragment writes, with PayAnotherWayFragmentInjector last.
         */
        private PayAnotherWayFragment injectMembersPayAnotherWayFragment(PayAnotherWayFragment payAnotherWayFragment) {
            DunkinFragmentInjector.injectBus(payAnotherWayFragment, this.busProvider.get());
            PayAnotherWayFragmentInjector.injectBus(payAnotherWayFragment, this.busProvider.get());
            return payAnotherWayFragment;
        }

        /**
         * Like injectMembersMenuCustomizeFragment, this skips DunkinFragmentInjector and makes one
         * get() call through the fragment's own injector.
         */
        private GuestCheckoutJoinFragment injectMembersGuestCheckoutJoinFragment(GuestCheckoutJoinFragment guestCheckoutJoinFragment) {
            GuestCheckoutJoinFragmentInjector.injectBus(guestCheckoutJoinFragment, this.busProvider.get());
            return guestCheckoutJoinFragment;
        }

        /**
         * Two fragment writes, with ScanPayFragmentInjector last.
         */
        private ScanPayFragment injectMembersScanPayFragment(ScanPayFragment scanPayFragment) {
            DunkinFragmentInjector.injectBus(scanPayFragment, this.busProvider.get());
            ScanPayFragmentInjector.injectBus(scanPayFragment, this.busProvider.get());
            return scanPayFragment;
        }

        /**
         * Writes only the DunkinFragmentInjector member. inject(Object) also lands here for
         * fragments whose nearest registered class is DunkinFragment.
         */
        private DunkinFragment injectMembersDunkinFragment(DunkinFragment dunkinFragment) {
            DunkinFragmentInjector.injectBus(dunkinFragment, this.busProvider.get());
            return dunkinFragment;
        }

        /**
         * One shared fragment write.
         */
        private HppOrderConfirmationFragment injectMembersHppOrderConfirmationFragment(HppOrderConfirmationFragment hppOrderConfirmationFragment) {
            DunkinFragmentInjector.injectBus(hppOrderConfirmationFragment, this.busProvider.get());
            return hppOrderConfirmationFragment;
        }

        /**
         * Returns nothing. Its one caller is the MapActivity lambda in registerInjectors. It makes
         * the shared activity writes, then a direct assignment to MapActivity's bus field, for
         * three get() calls.
         */
        private void injectMembersMapActivity(com.ixverix.android.dunkindonuts.activities.MapActivity mapActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(mapActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(mapActivity, this.busProvider.get());
            mapActivity.bus = this.busProvider.get();
        }

        /**
         * The shared fragment write plus the direct bus field of the fragments-package
         * StoreListFragment. This also forms the first two writes of
         * injectMembersStoreFavoritesFragment.
         */
        private void injectMembersOldStoreListFragment(com.ixverix.android.dunkindonuts.fragments.StoreListFragment storeListFragment) {
            DunkinFragmentInjector.injectBus(storeListFragment, this.busProvider.get());
            storeListFragment.bus = this.busProvider.get();
        }

        /**
         * Runs the whole StoreListFragment path first, then assigns bus on the favorites fragment,
         * for three get() calls. For example, inject(Object) on a StoreFavoritesFragment matches
         * its own key and calls this, and the delegation still gives it the
         * StoreListFragment-level writes.
         */
        private void injectMembersStoreFavoritesFragment(com.ixverix.android.dunkindonuts.fragments.StoreFavoritesFragment storeFavoritesFragment) {
            injectMembersOldStoreListFragment(storeFavoritesFragment);
            storeFavoritesFragment.bus = this.busProvider.get();
        }

        /**
         * Two writes for the fragments-package StoreMapFragment: the shared fragment member, then
         * the fragment's own bus field.
         */
        private void injectMembersOldStoreMapFragment(com.ixverix.android.dunkindonuts.fragments.StoreMapFragment storeMapFragment) {
            DunkinFragmentInjector.injectBus(storeMapFragment, this.busProvider.get());
            storeMapFragment.bus = this.busProvider.get();
        }

        /**
         * Three get() calls: the two shared activity writes, then CardDetailsActivity's own bus
         * field.
         */
        private void injectMembersCardDetailsActivity(com.ixverix.android.dunkindonuts.activities.CardDetailsActivity cardDetailsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(cardDetailsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(cardDetailsActivity, this.busProvider.get());
            cardDetailsActivity.bus = this.busProvider.get();
        }

        /**
         * The same three-call shape, ending with CheckoutActivity's bus field.
         */
        private void injectMembersCheckoutActivity(com.ixverix.android.dunkindonuts.activities.CheckoutActivity checkoutActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(checkoutActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(checkoutActivity, this.busProvider.get());
            checkoutActivity.bus = this.busProvider.get();
        }

        /**
         * The same three-call shape, ending with ContactActivity's bus field.
         */
        private void injectMembersContactActivity(com.ixverix.android.dunkindonuts.activities.ContactActivity contactActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(contactActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(contactActivity, this.busProvider.get());
            contactActivity.bus = this.busProvider.get();
        }

        /**
         * The same three-call shape, ending with MenuActivity's bus field.
         */
        private void injectMembersMenuActivity(com.ixverix.android.dunkindonuts.activities.MenuActivity menuActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(menuActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(menuActivity, this.busProvider.get());
            menuActivity.bus = this.busProvider.get();
        }

        /**
         * The same three-call shape, ending with MenuItemActivity's bus field.
         */
        private void injectMembersMenuItemActivity(com.ixverix.android.dunkindonuts.activities.MenuItemActivity menuItemActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(menuItemActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(menuItemActivity, this.busProvider.get());
            menuItemActivity.bus = this.busProvider.get();
        }

        /**
         * The same three-call shape, ending with MyCardsActivity's bus field.
         */
        private void injectMembersMyCardsActivity(com.ixverix.android.dunkindonuts.activities.MyCardsActivity myCardsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(myCardsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(myCardsActivity, this.busProvider.get());
            myCardsActivity.bus = this.busProvider.get();
        }

        /**
         * The same three-call shape, ending with PerksDetailActivity's bus field.
         */
        private void injectMembersPerksDetailActivity(com.ixverix.android.dunkindonuts.activities.PerksDetailActivity perksDetailActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(perksDetailActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(perksDetailActivity, this.busProvider.get());
            perksDetailActivity.bus = this.busProvider.get();
        }

        /**
         * Two fragment writes: DunkinFragmentInjector, then CardPagerFragment's bus field.
         */
        private void injectMembersCardPagerFragment(com.ixverix.android.dunkindonuts.fragments.CardPagerFragment cardPagerFragment) {
            DunkinFragmentInjector.injectBus(cardPagerFragment, this.busProvider.get());
            cardPagerFragment.bus = this.busProvider.get();
        }

        /**
         * Two fragment writes, ending with ManageCardsFragment's bus field.
         */
        private void injectMembersManageCardsFragment(com.ixverix.android.dunkindonuts.fragments.ManageCardsFragment manageCardsFragment) {
            DunkinFragmentInjector.injectBus(manageCardsFragment, this.busProvider.get());
            manageCardsFragment.bus = this.busProvider.get();
        }

        /**
         * The three-call activity shape, ending with QRActivity's bus field.
         */
        private void injectMembersQRActivity(com.ixverix.android.dunkindonuts.activities.QRActivity qrActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(qrActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(qrActivity, this.busProvider.get());
            qrActivity.bus = this.busProvider.get();
        }

        /**
         * Two fragment writes, ending with CardFragment's bus field.
         */
        private void injectMembersCardFragment(com.ixverix.android.dunkindonuts.fragments.CardFragment cardFragment) {
            DunkinFragmentInjector.injectBus(cardFragment, this.busProvider.get());
            cardFragment.bus = this.busProvider.get();
        }

        /**
         * Two fragment writes, ending with AddValueFragment's bus field.
         */
        private void injectMembersAddValueFragment(com.ixverix.android.dunkindonuts.fragments.AddValueFragment addValueFragment) {
            DunkinFragmentInjector.injectBus(addValueFragment, this.busProvider.get());
            addValueFragment.bus = this.busProvider.get();
        }

        /**
         * Two fragment writes, ending with SelectPaymentCardFragment's bus field.
         */
        private void injectMembersSelectPaymentCardFragment(com.ixverix.android.dunkindonuts.fragments.SelectPaymentCardFragment selectPaymentCardFragment) {
            DunkinFragmentInjector.injectBus(selectPaymentCardFragment, this.busProvider.get());
            selectPaymentCardFragment.bus = this.busProvider.get();
        }

        /**
         * Shared activity writes only, for two get() calls.
         */
        private HppCheckoutActivity injectMembersHppCheckoutActivity(HppCheckoutActivity hppCheckoutActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(hppCheckoutActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(hppCheckoutActivity, this.busProvider.get());
            return hppCheckoutActivity;
        }

        /**
         * One shared fragment write.
         */
        private HppCheckoutFragment injectMembersHppCheckoutFragment(HppCheckoutFragment hppCheckoutFragment) {
            DunkinFragmentInjector.injectBus(hppCheckoutFragment, this.busProvider.get());
            return hppCheckoutFragment;
        }

        /**
         * One shared fragment write.
         */
        private HppSelectNewPaymentFragment injectMembersHppSelectNewPaymentFragment(HppSelectNewPaymentFragment hppSelectNewPaymentFragment) {
            DunkinFragmentInjector.injectBus(hppSelectNewPaymentFragment, this.busProvider.get());
            return hppSelectNewPaymentFragment;
        }

        /**
         * The newloyalty TxnHistoryActivity gets three writes, ending with
         * TxnHistoryActivityInjector. The transationhistory class with the same name sets eventBus
         * directly instead.
         */
        private TxnHistoryActivity injectMembersTxnHistoryActivity(TxnHistoryActivity txnHistoryActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(txnHistoryActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(txnHistoryActivity, this.busProvider.get());
            TxnHistoryActivityInjector.injectBus(txnHistoryActivity, this.busProvider.get());
            return txnHistoryActivity;
        }

        /**
         * The three-write shape, ending with TransactionReceiptActivityBusInjector.
         */
        private TransactionReceiptActivity injectMembersTransactionReceiptActivity(TransactionReceiptActivity transactionReceiptActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(transactionReceiptActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(transactionReceiptActivity, this.busProvider.get());
            TransactionReceiptActivityBusInjector.injectBus(transactionReceiptActivity, this.busProvider.get());
            return transactionReceiptActivity;
        }

        /**
         * Shared activity writes only.
         */
        private DeliveryActivity injectMembersDeliveryActivity(DeliveryActivity deliveryActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(deliveryActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(deliveryActivity, this.busProvider.get());
            return deliveryActivity;
        }

        /**
         * Shared activity writes only.
         */
        private ManagePaymentsActivity injectMembersManagePaymentsActivity(ManagePaymentsActivity managePaymentsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(managePaymentsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(managePaymentsActivity, this.busProvider.get());
            return managePaymentsActivity;
        }

        /**
         * Shared activity writes only.
         */
        private ManagePaymentDetailsActivity injectMembersManagePaymentDetailsActivity(ManagePaymentDetailsActivity managePaymentDetailsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(managePaymentDetailsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(managePaymentDetailsActivity, this.busProvider.get());
            return managePaymentDetailsActivity;
        }

        /**
         * Shared activity writes only.
         */
        private ScheduledReceiptActivity injectMembersScheduledReceiptActivity(ScheduledReceiptActivity scheduledReceiptActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(scheduledReceiptActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(scheduledReceiptActivity, this.busProvider.get());
            return scheduledReceiptActivity;
        }

        /**
         * One shared fragment write.
         */
        private ScheduledReceiptFragment injectMembersScheduledReceiptFragment(ScheduledReceiptFragment scheduledReceiptFragment) {
            DunkinFragmentInjector.injectBus(scheduledReceiptFragment, this.busProvider.get());
            return scheduledReceiptFragment;
        }

        /**
         * One shared fragment write. The drawer is treated as a fragment here, since it goes
         * through DunkinFragmentInjector.
         */
        private ScheduleOrderStatusDrawer injectMembersScheduleOrderStatusDrawer(ScheduleOrderStatusDrawer scheduleOrderStatusDrawer) {
            DunkinFragmentInjector.injectBus(scheduleOrderStatusDrawer, this.busProvider.get());
            return scheduleOrderStatusDrawer;
        }

        /**
         * Shared activity writes only.
         */
        private MenuSearchActivity injectMembersMenuSearchActivity(MenuSearchActivity menuSearchActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(menuSearchActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(menuSearchActivity, this.busProvider.get());
            return menuSearchActivity;
        }

        /**
         * Shared activity writes only.
         */
        private WelcomeOnBoardingActivity injectMembersWelcomeOnBoardingActivity(WelcomeOnBoardingActivity welcomeOnBoardingActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(welcomeOnBoardingActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(welcomeOnBoardingActivity, this.busProvider.get());
            return welcomeOnBoardingActivity;
        }

        /**
         * Shared activity writes only.
         */
        private WelcomeOnBoardingTutorialActivity injectMembersWelcomeOnBoardingTutorialActivity(WelcomeOnBoardingTutorialActivity welcomeOnBoardingTutorialActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(welcomeOnBoardingTutorialActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(welcomeOnBoardingTutorialActivity, this.busProvider.get());
            return welcomeOnBoardingTutorialActivity;
        }

        /**
         * Shared activity writes only.
         */
        private RedeemMultipleRewardActivity injectMembersRedeemMultipleRewardActivity(RedeemMultipleRewardActivity redeemMultipleRewardActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(redeemMultipleRewardActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(redeemMultipleRewardActivity, this.busProvider.get());
            return redeemMultipleRewardActivity;
        }

        /**
         * Unlike ModalActivity, NewModalActivity also gets the DunkinActivity write, so
         * NewModalActivityInjector's call is the third of three.
         */
        private NewModalActivity injectMembersNewModalActivity(NewModalActivity newModalActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(newModalActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(newModalActivity, this.busProvider.get());
            NewModalActivityInjector.injectBus(newModalActivity, this.busProvider.get());
            return newModalActivity;
        }

        /**
         * One shared fragment write.
         */
        private RewardProgressFragment injectMembersRewardProgressFragment(RewardProgressFragment rewardProgressFragment) {
            DunkinFragmentInjector.injectBus(rewardProgressFragment, this.busProvider.get());
            return rewardProgressFragment;
        }

        /**
         * One shared fragment write.
         */
        private InAppMessagePagerFragment injectMembersInAppMessagePagerFragment(InAppMessagePagerFragment inAppMessagePagerFragment) {
            DunkinFragmentInjector.injectBus(inAppMessagePagerFragment, this.busProvider.get());
            return inAppMessagePagerFragment;
        }

        /**
         * One shared fragment write.
         */
        private SecondaryMenuRewardFragment injectMembersSecondaryMenuRewardFragment(SecondaryMenuRewardFragment secondaryMenuRewardFragment) {
            DunkinFragmentInjector.injectBus(secondaryMenuRewardFragment, this.busProvider.get());
            return secondaryMenuRewardFragment;
        }

        /**
         * One shared fragment write.
         */
        private HomeMastHeadFragment injectMembersHomeMastHeadFragment(HomeMastHeadFragment homeMastHeadFragment) {
            DunkinFragmentInjector.injectBus(homeMastHeadFragment, this.busProvider.get());
            return homeMastHeadFragment;
        }

        /**
         * Shared activity writes only.
         */
        private HppEditCardActivity injectMembersHppEditCardActivity(HppEditCardActivity hppEditCardActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(hppEditCardActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(hppEditCardActivity, this.busProvider.get());
            return hppEditCardActivity;
        }

        /**
         * The three-write shape, ending with PaymentCardDetailsActivityInjector.
         */
        private PaymentCardDetailsActivity injectMembersPaymentCardDetailsActivity(PaymentCardDetailsActivity paymentCardDetailsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(paymentCardDetailsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(paymentCardDetailsActivity, this.busProvider.get());
            PaymentCardDetailsActivityInjector.injectBus(paymentCardDetailsActivity, this.busProvider.get());
            return paymentCardDetailsActivity;
        }

        /**
         * One shared fragment write.
         */
        private AchievementFragment injectMembersAchievementFragment(AchievementFragment achievementFragment) {
            DunkinFragmentInjector.injectBus(achievementFragment, this.busProvider.get());
            return achievementFragment;
        }

        /**
         * The three-write shape, ending with AllEarnedBadgeListActivity_MembersInjector.
         */
        private AllEarnedBadgeListActivity injectMembersAllEarnedBadgeListActivity(AllEarnedBadgeListActivity allEarnedBadgeListActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(allEarnedBadgeListActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(allEarnedBadgeListActivity, this.busProvider.get());
            AllEarnedBadgeListActivity_MembersInjector.injectBus(allEarnedBadgeListActivity, this.busProvider.get());
            return allEarnedBadgeListActivity;
        }

        /**
         * The three-write shape, ending with StoreExperienceActivity_MembersInjector.
         */
        private StoreExperienceActivity injectMembersStoreExperienceActivity(StoreExperienceActivity storeExperienceActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(storeExperienceActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(storeExperienceActivity, this.busProvider.get());
            StoreExperienceActivity_MembersInjector.injectBus(storeExperienceActivity, this.busProvider.get());
            return storeExperienceActivity;
        }

        /**
         * The three-write shape, ending with GuestCheckoutPaymentActivityInjector.
         */
        private GuestCheckoutPaymentActivity injectMembersGuestCheckoutPaymentActivity(GuestCheckoutPaymentActivity guestCheckoutPaymentActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(guestCheckoutPaymentActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(guestCheckoutPaymentActivity, this.busProvider.get());
            GuestCheckoutPaymentActivityInjector.injectBus(guestCheckoutPaymentActivity, this.busProvider.get());
            return guestCheckoutPaymentActivity;
        }

        /**
         * Two fragment writes, with TermsConditionsFragment_MembersInjector last.
         */
        private TermsConditionsFragment injectMembersTermsConditionsFragment(TermsConditionsFragment termsConditionsFragment) {
            DunkinFragmentInjector.injectBus(termsConditionsFragment, this.busProvider.get());
            TermsConditionsFragment_MembersInjector.injectBus(termsConditionsFragment, this.busProvider.get());
            return termsConditionsFragment;
        }

        /**
         * Two fragment writes, with PrivacyPolicyFragmentMembersInjector last.
         */
        private PrivacyPolicyFragment injectMembersPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
            DunkinFragmentInjector.injectBus(privacyPolicyFragment, this.busProvider.get());
            PrivacyPolicyFragmentMembersInjector.injectBus(privacyPolicyFragment, this.busProvider.get());
            return privacyPolicyFragment;
        }

        /**
         * The three-write shape, ending with PointsHistoryActivityMembersInjector.
         */
        private PointsHistoryActivity injectMembersPointsHistoryActivity(PointsHistoryActivity pointsHistoryActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(pointsHistoryActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(pointsHistoryActivity, this.busProvider.get());
            PointsHistoryActivityMembersInjector.injectBus(pointsHistoryActivity, this.busProvider.get());
            return pointsHistoryActivity;
        }

        /**
         * Reached only from its registerInjectors lambda. It makes the shared activity writes,
         * then a direct bus assignment, for three get() calls.
         */
        private com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity injectMembersGiftCardDetailsActivity(com.ixverix.android.dunkindonuts.activities.GiftCardDetailsActivity giftCardDetailsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(giftCardDetailsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(giftCardDetailsActivity, this.busProvider.get());
            giftCardDetailsActivity.bus = this.busProvider.get();
            return giftCardDetailsActivity;
        }

        /** The payment choices of the gift card details screen declare their own bus besides DunkinFragment's. */
        private com.ixverix.android.dunkindonuts.fragments.PaymentChoicesFragment injectMembersPaymentChoicesFragment(com.ixverix.android.dunkindonuts.fragments.PaymentChoicesFragment paymentChoicesFragment) {
            DunkinFragmentInjector.injectBus(paymentChoicesFragment, this.busProvider.get());
            paymentChoicesFragment.bus = this.busProvider.get();
            return paymentChoicesFragment;
        }

        /** The saved cards list of the payment details screen declares its own bus besides DunkinFragment's. */
        private com.ixverix.android.dunkindonuts.fragments.PaymentMethodsFragment injectMembersPaymentMethodsFragment(com.ixverix.android.dunkindonuts.fragments.PaymentMethodsFragment paymentMethodsFragment) {
            DunkinFragmentInjector.injectBus(paymentMethodsFragment, this.busProvider.get());
            // The field written here is eventBus, not bus. Renaming that field on the fragment
            // means changing this assignment too.
            paymentMethodsFragment.eventBus = this.busProvider.get();
            return paymentMethodsFragment;
        }

        /**
         * Three get() calls: the two shared activity writes, then PaymentDetailsActivity's bus
         * field.
         */
        private com.ixverix.android.dunkindonuts.activities.PaymentDetailsActivity injectMembersPaymentDetailsActivity(com.ixverix.android.dunkindonuts.activities.PaymentDetailsActivity paymentDetailsActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(paymentDetailsActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(paymentDetailsActivity, this.busProvider.get());
            paymentDetailsActivity.bus = this.busProvider.get();
            return paymentDetailsActivity;
        }

        /**
         * The same three-call shape, ending with EnrollActivity's bus field.
         */
        private com.ixverix.android.dunkindonuts.activities.EnrollActivity injectMembersEnrollActivity(com.ixverix.android.dunkindonuts.activities.EnrollActivity enrollActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(enrollActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(enrollActivity, this.busProvider.get());
            enrollActivity.bus = this.busProvider.get();
            return enrollActivity;
        }

        /**
         * The same three-call shape, ending with PostOrderActivity's bus field.
         */
        private com.ixverix.android.dunkindonuts.activities.PostOrderActivity injectMembersPostOrderActivity(com.ixverix.android.dunkindonuts.activities.PostOrderActivity postOrderActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(postOrderActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(postOrderActivity, this.busProvider.get());
            postOrderActivity.bus = this.busProvider.get();
            return postOrderActivity;
        }

        /**
         * The same three-call shape, ending with OrderHistoryActivity's bus field.
         */
        private com.ixverix.android.dunkindonuts.activities.OrderHistoryActivity injectMembersOrderHistoryActivity(com.ixverix.android.dunkindonuts.activities.OrderHistoryActivity orderHistoryActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(orderHistoryActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(orderHistoryActivity, this.busProvider.get());
            orderHistoryActivity.bus = this.busProvider.get();
            return orderHistoryActivity;
        }

        /**
         * The same three-call shape, ending with ReceiptActivity's bus field.
         */
        private com.ixverix.android.dunkindonuts.activities.ReceiptActivity injectMembersReceiptActivity(com.ixverix.android.dunkindonuts.activities.ReceiptActivity receiptActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(receiptActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(receiptActivity, this.busProvider.get());
            receiptActivity.bus = this.busProvider.get();
            return receiptActivity;
        }

        /**
         * The same three-call shape, ending with NutritionActivity's bus field.
         */
        private com.ixverix.android.dunkindonuts.activities.NutritionActivity injectMembersNutritionActivity(com.ixverix.android.dunkindonuts.activities.NutritionActivity nutritionActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(nutritionActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(nutritionActivity, this.busProvider.get());
            nutritionActivity.bus = this.busProvider.get();
            return nutritionActivity;
        }

        /**
         * The same three-call shape, ending with ShareRewardActivity's bus field.
         */
        private com.ixverix.android.dunkindonuts.activities.ShareRewardActivity injectMembersShareRewardActivity(com.ixverix.android.dunkindonuts.activities.ShareRewardActivity shareRewardActivity) {
            ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(shareRewardActivity, this.busProvider.get());
            DunkinActivityInjector.injectBus(shareRewardActivity, this.busProvider.get());
            shareRewardActivity.bus = this.busProvider.get();
            return shareRewardActivity;
        }

        /**
         * Typed entry point for the application object. inject(Object) also reaches it when
         * DunkinApplication is the first registered class on the target's chain.
         */
        @Override
        public void inject(DunkinApplication dunkinApplication) {
            injectMembersDunkinApplication(dunkinApplication);
        }

        /**
         * Runs the shared activity pair only. Through inject(Object) this is the fallback for any
         * DunkinActivity subclass with no closer key.
         */
        @Override
        public void inject(DunkinActivity dunkinActivity) {
            injectMembersDunkinActivity(dunkinActivity);
        }

        /**
         * Every typed overload from here on except inject(StoreInfoView) forwards to its helper in
         * one line. The compiler picks the overload from the argument's static type, so a
         * HomeActivity subclass passed as a HomeActivity gets HomeActivity's writes only.
         */
        @Override
        public void inject(HomeActivity homeActivity) {
            injectMembersHomeActivity(homeActivity);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectMembersHomeFragment(homeFragment);
        }

        @Override
        public void inject(MyAccountActivity myAccountActivity) {
            injectMembersMyAccountActivity(myAccountActivity);
        }

        @Override
        public void inject(LoginFragment loginFragment) {
            injectMembersLoginFragment(loginFragment);
        }

        @Override
        public void inject(PasswordActivity passwordActivity) {
            injectMembersPasswordActivity(passwordActivity);
        }

        @Override
        public void inject(ProfileActivity profileActivity) {
            injectMembersProfileActivity(profileActivity);
        }

        @Override
        public void inject(RegistrationActivity registrationActivity) {
            injectMembersRegistrationActivity(registrationActivity);
        }

        @Override
        public void inject(HppAutoReloadActivity hppAutoReloadActivity) {
            injectMembersHppAutoReloadActivity(hppAutoReloadActivity);
        }

        @Override
        public void inject(ForgotPasswordFragment forgotPasswordFragment) {
            injectMembersForgotPasswordFragment(forgotPasswordFragment);
        }

        @Override
        public void inject(AddCardActivity addCardActivity) {
            injectMembersAddCardActivity(addCardActivity);
        }

        @Override
        public void inject(FragmentDisplayActivity fragmentDisplayActivity) {
            injectMembersFragmentDisplayActivity(fragmentDisplayActivity);
        }

        @Override
        public void inject(InfoActivity infoActivity) {
            injectMembersInfoActivity(infoActivity);
        }

        /**
         * Modal path: two writes and no DunkinActivity member.
         */
        @Override
        public void inject(ModalActivity modalActivity) {
            injectMembersModalActivity(modalActivity);
        }

        @Override
        public void inject(RedeemOfferActivity redeemOfferActivity) {
            injectMembersRedeemOfferActivity(redeemOfferActivity);
        }

        @Override
        public void inject(PerksActivity perksActivity) {
            injectMembersPerksActivity(perksActivity);
        }

        @Override
        public void inject(PerksFragment perksFragment) {
            injectMembersPerksFragment(perksFragment);
        }

        @Override
        public void inject(OfferAchievementDetailsActivity offerAchievementDetailsActivity) {
            injectMembersOfferAchievementDetailsActivity(offerAchievementDetailsActivity);
        }

        @Override
        public void inject(TransactionHistoryActivity transactionHistoryActivity) {
            injectMembersTransactionHistoryActivity(transactionHistoryActivity);
        }

        @Override
        public void inject(EGiftCardActivity eGiftCardActivity) {
            injectMembersEGiftCardActivity(eGiftCardActivity);
        }

        @Override
        public void inject(RecipientDetailsActivity recipientDetailsActivity) {
            injectMembersRecipientDetailsActivity(recipientDetailsActivity);
        }

        @Override
        public void inject(HppGiftCardDetailsActivity hppGiftCardDetailsActivity) {
            injectMembersHppGiftCardDetailsActivity(hppGiftCardDetailsActivity);
        }

        @Override
        public void inject(LocationActivity locationActivity) {
            injectMembersLocationActivity(locationActivity);
        }

        @Override
        public void inject(LocationFragment locationFragment) {
            injectMembersLocationFragment(locationFragment);
        }

        /**
         * The parameter is the stores-package StoreListFragment from the imports. The
         * fragments-package class with the same name is reached only through its map entry.
         */
        @Override
        public void inject(StoreListFragment storeListFragment) {
            injectMembersStoreListFragment(storeListFragment);
        }

        @Override
        public void inject(FaqActivity faqActivity) {
            injectMembersFaqActivity(faqActivity);
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
            injectMembersSettingsActivity(settingsActivity);
        }

        @Override
        public void inject(MenuFragment menuFragment) {
            injectMembersMenuFragment(menuFragment);
        }

        @Override
        public void inject(MenuScreenActivity menuScreenActivity) {
            injectMembersMenuScreenActivity(menuScreenActivity);
        }

        @Override
        public void inject(MenuScreenFragment menuScreenFragment) {
            injectMembersMenuScreenFragment(menuScreenFragment);
        }

        @Override
        public void inject(MenuCustomizeActivity menuCustomizeActivity) {
            injectMembersMenuCustomizeActivity(menuCustomizeActivity);
        }

        @Override
        public void inject(MenuCustomizeFragment menuCustomizeFragment) {
            injectMembersMenuCustomizeFragment(menuCustomizeFragment);
        }

        @Override
        public void inject(OrderReviewFragment orderReviewFragment) {
            injectMembersOrderReviewFragment(orderReviewFragment);
        }

        @Override
        public void inject(ConfirmationActivity confirmationActivity) {
            injectMembersConfirmationActivity(confirmationActivity);
        }

        @Override
        public void inject(RecentOrdersFragment recentOrdersFragment) {
            injectMembersRecentOrdersFragment(recentOrdersFragment);
        }

        @Override
        public void inject(FavoriteOrdersFragment favoriteOrdersFragment) {
            injectMembersFavoriteOrdersFragment(favoriteOrdersFragment);
        }

        @Override
        public void inject(ReplaceFavoriteActivity replaceFavoriteActivity) {
            injectMembersReplaceFavoriteActivity(replaceFavoriteActivity);
        }

        @Override
        public void inject(OrderConfirmationActivity orderConfirmationActivity) {
            injectMembersOrderConfirmationActivity(orderConfirmationActivity);
        }

        @Override
        public void inject(ManageFavoritesActivity manageFavoritesActivity) {
            injectMembersManageFavoritesActivity(manageFavoritesActivity);
        }

        @Override
        public void inject(FavoriteOrderCustomizationActivity favoriteOrderCustomizationActivity) {
            injectMembersFavoriteOrderCustomizationActivity(favoriteOrderCustomizationActivity);
        }

        @Override
        public void inject(SendEGiftFragment sendEGiftFragment) {
            injectMembersSendEGiftFragment(sendEGiftFragment);
        }

        @Override
        public void inject(EGiftHistoryFragment eGiftHistoryFragment) {
            injectMembersEGiftHistoryFragment(eGiftHistoryFragment);
        }

        @Override
        public void inject(SendEGiftReminderActivity sendEGiftReminderActivity) {
            injectMembersSendEGiftReminderActivity(sendEGiftReminderActivity);
        }

        /**
         * Writes the context member as well as the bus. See injectMembersDunkinSettingsManager.
         */
        @Override
        public void inject(DunkinSettingsManager dunkinSettingsManager) {
            injectMembersDunkinSettingsManager(dunkinSettingsManager);
        }

        @Override
        public void inject(LauncherActivity launcherActivity) {
            injectMembersLauncherActivity(launcherActivity);
        }

        @Override
        public void inject(HppAddValueActivity hppAddValueActivity) {
            injectMembersHppAddValueActivity(hppAddValueActivity);
        }

        @Override
        public void inject(StoreMapFragment storeMapFragment) {
            injectMembersStoreMapFragment(storeMapFragment);
        }

        /**
         * Writes only the member shared with the activity helpers, even for a subclass instance,
         * because the static type chooses this overload.
         */
        @Override
        public void inject(BaseActivity baseActivity) {
            injectMembersBaseActivity(baseActivity);
        }

        @Override
        public void inject(SystemSettingsActivity systemSettingsActivity) {
            injectMembersSystemSettingsActivity(systemSettingsActivity);
        }

        @Override
        public void inject(HppPaymentMethodsFragment hppPaymentMethodsFragment) {
            injectMembersHppPaymentMethodsFragment(hppPaymentMethodsFragment);
        }

        @Override
        public void inject(HppPaymentChoicesFragment hppPaymentChoicesFragment) {
            injectMembersHppPaymentChoicesFragment(hppPaymentChoicesFragment);
        }

        @Override
        public void inject(LoyaltyBannerFragment loyaltyBannerFragment) {
            injectMembersLoyaltyBannerFragment(loyaltyBannerFragment);
        }

        @Override
        public void inject(HppAddValueFragment hppAddValueFragment) {
            injectMembersHppAddValueFragment(hppAddValueFragment);
        }

        @Override
        public void inject(AddCardFragment addCardFragment) {
            injectMembersAddCardFragment(addCardFragment);
        }

        @Override
        public void inject(MFAActivity mFAActivity) {
            injectMembersMFAActivity(mFAActivity);
        }

        // StoreInfoView has no members to inject.
        @Override
        public void inject(StoreInfoView storeInfoView) {
        }

        @Override
        public void inject(SimpleStoreInfoView simpleStoreInfoView) {
            injectMembersSimpleStoreInfoView(simpleStoreInfoView);
        }

        @Override
        public void inject(CurbsideActivity curbsideActivity) {
            injectMembersCurbsideActivity(curbsideActivity);
        }

        /**
         * The managepayments-package ManagePaymentsFragment gets one write.
         */
        @Override
        public void inject(ManagePaymentsFragment managePaymentsFragment) {
            injectMembersManagePaymentsFragment(managePaymentsFragment);
        }

        @Override
        public void inject(ManagePaymentsTabs managePaymentsTabs) {
            injectMembersManagePaymentsTabs(managePaymentsTabs);
        }

        @Override
        public void inject(PayWithAppFragment payWithAppFragment) {
            injectMembersPayWithAppFragment(payWithAppFragment);
        }

        @Override
        public void inject(PayAnotherWayFragment payAnotherWayFragment) {
            injectMembersPayAnotherWayFragment(payAnotherWayFragment);
        }

        /**
         * One write, with no DunkinFragmentInjector call.
         */
        @Override
        public void inject(GuestCheckoutJoinFragment guestCheckoutJoinFragment) {
            injectMembersGuestCheckoutJoinFragment(guestCheckoutJoinFragment);
        }

        @Override
        public void inject(ScanPayFragment scanPayFragment) {
            injectMembersScanPayFragment(scanPayFragment);
        }

        /**
         * The shared fragment write only, whatever DunkinFragment subclass is passed.
         */
        @Override
        public void inject(DunkinFragment dunkinFragment) {
            injectMembersDunkinFragment(dunkinFragment);
        }

        @Override
        public void inject(HppOrderConfirmationFragment hppOrderConfirmationFragment) {
            injectMembersHppOrderConfirmationFragment(hppOrderConfirmationFragment);
        }

        @Override
        public void inject(HppCheckoutActivity hppCheckoutActivity) {
            injectMembersHppCheckoutActivity(hppCheckoutActivity);
        }

        @Override
        public void inject(HppCheckoutFragment hppCheckoutFragment) {
            injectMembersHppCheckoutFragment(hppCheckoutFragment);
        }

        @Override
        public void inject(HppSelectNewPaymentFragment hppSelectNewPaymentFragment) {
            injectMembersHppSelectNewPaymentFragment(hppSelectNewPaymentFragment);
        }

        /**
         * Takes the newloyalty TxnHistoryActivity from the imports.
         */
        @Override
        public void inject(TxnHistoryActivity txnHistoryActivity) {
            injectMembersTxnHistoryActivity(txnHistoryActivity);
        }

        @Override
        public void inject(TransactionReceiptActivity transactionReceiptActivity) {
            injectMembersTransactionReceiptActivity(transactionReceiptActivity);
        }

        @Override
        public void inject(DeliveryActivity deliveryActivity) {
            injectMembersDeliveryActivity(deliveryActivity);
        }

        @Override
        public void inject(ManagePaymentsActivity managePaymentsActivity) {
            injectMembersManagePaymentsActivity(managePaymentsActivity);
        }

        @Override
        public void inject(ManagePaymentDetailsActivity managePaymentDetailsActivity) {
            injectMembersManagePaymentDetailsActivity(managePaymentDetailsActivity);
        }

        @Override
        public void inject(ScheduledReceiptActivity scheduledReceiptActivity) {
            injectMembersScheduledReceiptActivity(scheduledReceiptActivity);
        }

        @Override
        public void inject(ScheduledReceiptFragment scheduledReceiptFragment) {
            injectMembersScheduledReceiptFragment(scheduledReceiptFragment);
        }

        @Override
        public void inject(ScheduleOrderStatusDrawer scheduleOrderStatusDrawer) {
            injectMembersScheduleOrderStatusDrawer(scheduleOrderStatusDrawer);
        }

        @Override
        public void inject(MenuSearchActivity menuSearchActivity) {
            injectMembersMenuSearchActivity(menuSearchActivity);
        }

        @Override
        public void inject(WelcomeOnBoardingActivity welcomeOnBoardingActivity) {
            injectMembersWelcomeOnBoardingActivity(welcomeOnBoardingActivity);
        }

        @Override
        public void inject(WelcomeOnBoardingTutorialActivity welcomeOnBoardingTutorialActivity) {
            injectMembersWelcomeOnBoardingTutorialActivity(welcomeOnBoardingTutorialActivity);
        }

        @Override
        public void inject(RedeemMultipleRewardActivity redeemMultipleRewardActivity) {
            injectMembersRedeemMultipleRewardActivity(redeemMultipleRewardActivity);
        }

        @Override
        public void inject(NewModalActivity newModalActivity) {
            // Three writes, unlike the two of inject(ModalActivity).
            injectMembersNewModalActivity(newModalActivity);
        }

        @Override
        public void inject(RewardProgressFragment rewardProgressFragment) {
            injectMembersRewardProgressFragment(rewardProgressFragment);
        }

        @Override
        public void inject(InAppMessagePagerFragment inAppMessagePagerFragment) {
            injectMembersInAppMessagePagerFragment(inAppMessagePagerFragment);
        }

        @Override
        public void inject(SecondaryMenuRewardFragment secondaryMenuRewardFragment) {
            injectMembersSecondaryMenuRewardFragment(secondaryMenuRewardFragment);
        }

        @Override
        public void inject(HomeMastHeadFragment homeMastHeadFragment) {
            injectMembersHomeMastHeadFragment(homeMastHeadFragment);
        }

        @Override
        public void inject(HppEditCardActivity hppEditCardActivity) {
            injectMembersHppEditCardActivity(hppEditCardActivity);
        }

        @Override
        public void inject(PaymentCardDetailsActivity paymentCardDetailsActivity) {
            injectMembersPaymentCardDetailsActivity(paymentCardDetailsActivity);
        }

        @Override
        public void inject(AchievementFragment achievementFragment) {
            injectMembersAchievementFragment(achievementFragment);
        }

        @Override
        public void inject(AllEarnedBadgeListActivity allEarnedBadgeListActivity) {
            injectMembersAllEarnedBadgeListActivity(allEarnedBadgeListActivity);
        }

        @Override
        public void inject(StoreExperienceActivity storeExperienceActivity) {
            injectMembersStoreExperienceActivity(storeExperienceActivity);
        }

        @Override
        public void inject(GuestCheckoutPaymentActivity guestCheckoutPaymentActivity) {
            injectMembersGuestCheckoutPaymentActivity(guestCheckoutPaymentActivity);
        }

        @Override
        public void inject(TermsConditionsFragment termsConditionsFragment) {
            injectMembersTermsConditionsFragment(termsConditionsFragment);
        }

        @Override
        public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
            injectMembersPrivacyPolicyFragment(privacyPolicyFragment);
        }

        @Override
        public void inject(PointsHistoryActivity pointsHistoryActivity) {
            // Three writes, ending with PointsHistoryActivityMembersInjector.
            injectMembersPointsHistoryActivity(pointsHistoryActivity);
        }
    }
}
