/*
 * Routes the app's analytics through one lazily created singleton that reports to the mParticle
 * SDK. Construction registers the Firebase app instance id and the current mParticle user id as
 * MixpanelHelper properties and initializes SmartypeManager. syncIdentity then logs the signed-in
 * loyalty user into mParticle and, on success, rewrites a set of user attributes before it
 * notifies the callback. Most log methods build a typed payload with NavigationEventFactory,
 * OtherEventFactory, ScreenViewDataFactory or SearchDataFactory and pass it to SmartypeManager's
 * api. Commerce methods and a few string-keyed events instead build MPEvent or CommerceEvent
 * objects and log them straight on the MParticle instance. The cached mParticleUser is shared
 * state: identity listeners replace it, and most attribute setters reload it from the current user
 * while it is still null.
 */
package app;


import common.CartManager;
import o.StoreManager;
import common.GiftCardManager;
import com.ixverix.android.sdk.user.loyalty.Loyalty;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import util.LocationUtils;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import com.ixverix.android.sdk.store.StoreCoordinates;
import o.OrderProductBuilder;
import o.GiftCardUtils;
import o.BiometricSettings;
import common.PreferencesHelper;
import o.IdentityType;
import o.SmartypeManager;
import o.CheckoutUtils;
import analytics.NavigationEventFactory;
import analytics.OtherEventFactory;
import analytics.ScreenViewDataFactory;
import util.SearchDataFactory;
import o.SessionManager;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import o.UserManager;

import common.PickupOptions;
import common.RewardItem;
import common.LoyaltyOffer;
import common.CommonUtils;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.services.MobileMonitoringService;
import com.ixverix.android.sdk.services.ServiceManager;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.commerce.Product;
import com.mparticle.commerce.TransactionAttributes;
import com.mparticle.identity.IdentityApiRequest;
import com.mparticle.identity.IdentityApiResult;
import com.mparticle.identity.IdentityHttpResponse;
import com.mparticle.identity.MParticleUser;
import com.mparticle.smartype.NavigationMfaActionDataCustomAttributesMfaAction;
import com.mparticle.smartype.api.MessageReceiver;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import common.AppLogger;
import common.CompletionCallback;

public class MParticleManager extends OrderProductBuilder implements MessageReceiver {

    /**
     * The string fields below are sent verbatim as attribute keys or event names, so changing a
     * value changes what reaches the analytics backend. The public ones (userType, distance,
     * address, screenName, storeId) can also be read by callers that build their own maps.
     */
    private final String newLoyaltyExperience = "new-loyalty-experience";
    private final String dltTier = "dlt-tier";
    private final String enrollmentDate = "enrollment-date";
    private final String searchLocationSearch = "search-location-search";
    private final String otherCheckoutCustomize = "other-checkout-customize";
    private final String navigationMainmenuFeaturedcategory = "navigation-mainmenu-featuredcategory";
    private final String navigationAddValue = "navigation-add-value";
    private final String otherClearmenusearch = "other-clearmenusearch";
    private final String otherRecentsearch = "other-recentsearch";
    public final String userType = "User-Type";
    public final String distance = "distance";
    public final String address = "address";
    private final String position = "position";
    private final String positionCapital = "Position";
    public final String screenName = "Screen-Name";
    private final String recommenderType = "Recommender-Type";
    private final String positionType = "Position-Type";
    private final String amountAdded = "Amount-Added";
    /**
     * guest and loyaltyMember are the two values getUserType can return. logSmfc also sends guest
     * in place of an email for guest users.
     */
    private final String guest = "Guest";
    private final String loyaltyMember = "Member Perks";
    private final String ddProfileNumber = "dd_profile_number";
    private final String mfaStatus = "mfa-status";
    private final String otgValue = "otg-value";
    private final String otgStoreId = "otg-store-id";
    private final String dma = "dma";
    private final String favoriteItems = "favorite-items";
    private final String favoriteStore = "favorite-store";
    private final String giftCard = "gift-card";
    private final String giftCardLabel = "GiftCard";
    private final String giftCardValue = "gift-card-value";
    private final String pushNotification = "push-notification";
    private final String rewardsPointsAmount = "Rewards-Points-Amount";
    private final String loyaltyId = "loyalty-id";
    public final String storeId = "Store-Id";
    private final String locationPermissionSettings = "location-permission-settings";
    private final String numberOfCards = "number-dunkin-cards";
    private final String biometricAuthentication = "biometric-authentication";
    private final String giftCardsSent = "gift-cards-sent";
    private final String userTypeAttribute = "user-type";
    private final String autoReloadStatus = "auto-reload-status";
    private final String textNotification = "text-notification";
    private final String phoneType = "phone-type";
    private final String autoReloadType = "auto-reload-type";
    private final String autoReloadPaymentMethod = "auto-reload-payment-method";
    private final String epsilonGuid = "epsilon-guid";
    private final String numberVisits = "number-visits";
    /**
     * Cached mParticle user that receives every user attribute. syncIdentity and setUserAttributes
     * overwrite it with the SDK's current user, and the identity listener replaces it when the
     * identity changes. Most setters reload it only while it is null. A few setters use it with no
     * null check and rely on catching NullPointerException when no user exists.
     */
    private MParticleUser mParticleUser;
    /**
     * Set once syncIdentity has registered its identity listener, so it is registered only once.
     */
    private boolean identityListenerAdded = false;
    /**
     * When true, logError sends a null store location even if a store is selected. It is only
     * changed from outside, through setErrorStoreSuppressed.
     */
    private boolean errorStoreSuppressed = false;

    /**
     * Receiver hook for the Smartype api. Incoming messages are only written to the debug log and
     * have no other effect.
     */
    @Override
    public void receive(String s) {
        AppLogger.Companion.debug("onMessage Receiver ", s);
    }

    /**
     * Pickup choices for logLocationDestination, which turns each constant into a label such as
     * Drive-Thru or Walk-Up before sending it.
     */
    public enum PickupDestination {
        DRIVETHRU,
        WALKIN,
        CURBSIDE,
        WALKUP
    }

    /**
     * Order timing handed to logCancelOrder. toString returns the label, so ASAP_TYPE prints as
     * ASAP and SCHEDULED_TYPE as Scheduled.
     */
    public enum OrderTimeType {
        ASAP_TYPE("ASAP"), SCHEDULED_TYPE("Scheduled");

        public final String label;

        OrderTimeType(String type) {
            this.label = type;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    public enum ProductSource {
        FROM_PRODUCT_LIST,
        FROM_ADD_TO_CART_CHECKOUT
    }

    /**
     * The single shared instance. It is created on the first getInstance call and then reused for
     * as long as the class stays loaded.
     */
    private static MParticleManager sInstance;

    /**
     * The constructor label is the value sent as the screen attribute of events. Some constants
     * share a label: MANAGE_PAYMENT and MANAGE_PAYMENTS, CHECKOUT_CHANGE_PICKUP_METHOD and
     * CHANGE_PICKUP_TYPE, and SCHEDULED_ORDER_RECEIPT and SCHEDULE_ORDER_RECEIPT. Events tagged
     * with either member of a pair look the same downstream.
     */
    public enum Screen {
        HOME("Home"),
        ADD_ITEMS("Add Items"),
        ADD_VALUE("Add Value"),
        ADD_PAYMENT("Add Payment"),
        MANAGE_PAYMENT("MANAGE PAYMENTS"),
        AUTO_RELOAD("Auto Reload"),
        CHECKOUT("Checkout"),
        GUEST_CHECKOUT("Guest Checkout"),
        ALMOST_DONE("Almost Done"),
        SELECT_LOCATION("Select a Location"),
        STORE_INFO("Store Info"),
        RECEIPT("Receipt"),
        SCHEDULED_ORDER("SCHEDULED ORDER"),
        SCHEDULED_ORDER_RECEIPT("Scheduled Order Receipt"),
        VIEW_DETAILS("VIEW DETAILS"),
        ITEM_ADDED("Item Added"),
        CHECKOUT_CHANGE_PICKUP_METHOD("CHANGE PICKUP METHOD"),
        OFFERS_AND_REWARDS("Offers & Rewards"),
        OFFERS_REWARDS_DETAILS("Offers Rewards Details"),
        IN_APP_TAKEOVER("In-App Takeover"),
        MAIN_MENU("Main Menu"),
        MENU("Menu"),
        SIGN_IN("Sign In Form"),
        EMAIL_ENROLLMENT("Email Enrollment Form"),
        POST_CHECKOUT_ENROLLMENT("Post-Checkout Enrollment Form"),
        STORE_CLOSED_MODAL("Store Closed Modal"),
        CURBSIDE_MODEL("Continue with Curbside modal"),
        SCHEDULED_ORDER_ISSUE_MODAL("Scheduled Order Issue Modal"),
        SCHEDULE_ORDER_EXPIRED("Scheduled Order Expired Date/Time Modal"),
        CANCEL_CONFIRMATION("Cancel Confirmation"),
        SCHEDULE_ORDER_RECEIPT("Scheduled Order Receipt"),
        ORDER_STATUS("ORDER STATUS"),
        EXISTING_SCHEDULED("Existing Scheduled Order"),
        ORDER_IN_PROGRESS("Order in Progress"),
        EXISTING_SCHEDULED_MODAL("Existing Scheduled Order Modal"),
        FAVORITE("Favorite"),
        ORDER_HISTORY("Order History"),
        TRANSACTION_HISTORY("Transaction History"),
        POINTS_HISTORY("Points History"),
        ORDER_STATUS_DRAWER("Order Status Drawer"),
        LOGOUT_CONFIRMATION_DRAWER("Logout Confirmation Drawer"),
        SCHEDULE_ORDER_PRICE_CHANGED("Price Change modal"),
        SCHEDULE_ORDER_REWARD_EXPIRED("Reward Expired modal"),
        MENUSEARCH("MenuSearch"),
        CARD_HISTORY("Card History"),
        ORDER_PLACED("Order Placed"),
        PERKS_DETAILS("Perks Details"),
        MANAGE_PAYMENTS("MANAGE PAYMENTS"),
        CHANGE_PICKUP_TYPE("CHANGE PICKUP METHOD"),
        MERGE_BALANCE_DRAWER("Merge Balances"),
        PROFILE("Profile Information"),
        RETURNPOINTS("Return Points"),
        DELIVERY("Delivery"),
        GET_HELP("Get Help"),
        ASAP_ORDER_MODAL("Change to ASAP Notification Modal"),
        ORDER_CONFIRMATION("Order Confirmation"),
        HOME_SCREEN("Home Screen"),
        ORDER_TILE("Change to ASAP"),
        MODIFY_ORDER("modify order"),
        REWARD_CONFORMATION_MODAL("Reward Confirmation Modal"),
        REWARD_COUPON_DETAIL("Reward Coupon Detail"),
        MEMBER_EXCLUSIVE_MODAL_DIALOG("Member Exclusive Modal"),
        PDP("PDP"),
        PLACE_ORDER_FOR_DIALOG("Place Order"),
        LARGE_ORDER_MODAL("Large Order Modal"),
        BOOSTED_STATUS_INFO_MODAL("Boosted Status Info"),
        CONTACT_SUPPORT("Contact Support"),
        SECURE_SIGN_IN("Secure Sign-In"),
        SPLASH("Launcher"),
        KETCH_CONSENT_FORM("Ketch Consent Form"),
        KETCH_CONSENT_ACTION_TYPE_ACCEPT_ALL("Accept All"),
        KETCH_CONSENT_ACTION_TYPE_REJECT_NON_ESSENTIAL("Reject Non-Essential");

        public final String screenName;

        Screen(String screenName) {
            this.screenName = screenName;
        }

        @Override
        public String toString() {
            return screenName;
        }
    }

    /**
     * Picks which of four store info events logStoreInfo sends: a view event, or an Other event
     * for the day, directions or phone tap.
     */
    public enum StoreInfoAction {
        STORE_INFO, STORE_INFO_DAY, STORE_INFO_DIRECTIONS, STORE_INFO_PHONE
    }

    /**
     * Recommendation source passed through to the upsell event. toString returns Upsell or Prex.
     */
    public enum RecommendationType {
        UPSELL_TYPE("Upsell"), PREX_TYPE("Prex");

        public final String label;

        RecommendationType(String str) {
            label = str;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Drawer kinds with display labels. toString returns the label, so string concatenation yields
     * the label rather than the constant name.
     */
    public enum DrawerType {
        FILTER_DRAWER("Filter"), AVAILABLE_DISCOUNTS_DRAWER("Available Discounts"), LOCATION_FILTER_DRAWER("Location Filter");
        public final String label;

        DrawerType(String type) {
            this.label = type;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Kind of cart change. onProductAdded maps ADD and EDIT to the add-to-cart commerce action and
     * REMOVE to remove-from-cart.
     */
    public enum CartAction {
        ADD,
        EDIT,
        REMOVE
    }

    /**
     * Runs once, from getInstance, with the application context. It handles the Firebase id first,
     * then initializes SmartypeManager, then registers the distinct id. Every Smartype-based log
     * method later calls SmartypeManager.INSTANCE.getApi(), so it depends on this constructor
     * having run.
     */
    private MParticleManager(Context context) {
        final PreferencesHelper keyValueStorage = new PreferencesHelper(context);

        String firebaseInstanceId = keyValueStorage.getString("firebase_app_instance_id_value", null);

        // If the firebaseInstanceId is not available, fetch again from Firebase
        if (TextUtils.isEmpty(firebaseInstanceId)) {
            // A freshly fetched id is only stored here and is not registered with MixpanelHelper.
            // It is picked up by the else branch the next time the constructor runs, which for
            // this singleton means a later process.
            fetchFirebaseInstanceId(context, keyValueStorage);
        } else {
            // An id that was stored earlier is attached at once as the $firebase_app_instance_id
            // property.
            registerFirebaseInstanceId(context, firebaseInstanceId);
        }
        // Smartype is configured to key its identity on the mParticle id.
        SmartypeManager.INSTANCE.initialize(context, EnumSet.of(IdentityType.ID_MPARTICLE));

        registerMixpanelDistinctId(context);
    }

    /**
     * Asks Firebase Analytics for the app instance id asynchronously. The result is handled later
     * by onFirebaseInstanceIdFetched, not in this method.
     */
    private static void fetchFirebaseInstanceId(Context context, final PreferencesHelper keyValueStorage) {
        FirebaseAnalytics.getInstance(context).getAppInstanceId().addOnCompleteListener(task -> onFirebaseInstanceIdFetched(keyValueStorage, task));
    }

    /**
     * Stores the id under the same preference key the constructor reads. A failed task or an empty
     * result stores nothing, so the next construction fetches again.
     */
    private static void onFirebaseInstanceIdFetched(PreferencesHelper keyValueStorage, Task<String> task) {
        if (task.isSuccessful()) {
            String firebaseInstanceId = task.getResult();
            if (!TextUtils.isEmpty(firebaseInstanceId)) {
                keyValueStorage.putString("firebase_app_instance_id_value", firebaseInstanceId);
            }
        }
    }

    /**
     * Makes sure MixpanelHelper exists before attaching the Firebase id as a registered property.
     */
    private void registerFirebaseInstanceId(Context context, String firebaseInstanceId) {
        MixpanelHelper.initialize(context);
        MixpanelHelper.getInstance().registerProperty("$firebase_app_instance_id", firebaseInstanceId);
    }

    /**
     * Registers the mParticle user id as $mixpanel_distinct_id. With a current user, the id is
     * written immediately. Without one, an identity state listener writes it on each later
     * identity change. With no MParticle instance, only MixpanelHelper initialization happens. It
     * is called from the constructor and again after each successful identity sync.
     */
    private void registerMixpanelDistinctId(Context context) {
        MixpanelHelper.initialize(context);
        MParticle instance = MParticle.getInstance();
        if (instance != null) {
            MParticleUser currentUser = instance.Identity().getCurrentUser();
            if (currentUser != null) {
                MixpanelHelper.getInstance().registerProperty("$mixpanel_distinct_id", String.valueOf(currentUser.getId()));
            } else {
                instance.Identity().addIdentityStateListener((user, previousUser) -> onIdentityChangedForMixpanel("$mixpanel_distinct_id", user, previousUser));
            }
        }
    }

    /**
     * Listener body. The first argument is the property name, and the new user's numeric id is
     * written as a string.
     */
    private static void onIdentityChangedForMixpanel(String distinctId, MParticleUser user, MParticleUser previousUser) {
        MixpanelHelper.getInstance().registerProperty(distinctId, String.valueOf(user.getId()));
    }

    /**
     * Copies the cached mParticle user id to the tracker from UserTrackerProvider when one exists.
     * It reads mParticleUser directly, so it expects the sync that calls it to have left a user
     * cached.
     */
    private void updateTrackerUserId() {
        UserTracker userTracker = UserTrackerProvider.Companion.getTracker();
        if (userTracker != null) {
            userTracker.setUserId(String.valueOf(mParticleUser.getId()));
        }
    }

    /**
     * Logs the signed-in loyalty user into mParticle so that later events tie to the account.
     * onComplete is reached in one of three ways. It runs at once when there is no session, SDK or
     * user. It runs from onIdentitySyncFailed on a login failure. Or it runs from
     * onIdentitySyncSucceeded, one second after the attributes are updated.
     */
    public void syncIdentity(Context context, final IdentitySyncCallback idsyncApi) {
        User loyaltyUser = UserManager.getInstance().getLoggedInUser();
        final MParticle mParticle = MParticle.getInstance();

        if (!SessionManager.getInstance().isLoggedIn() || mParticle == null || loyaltyUser == null) {
            idsyncApi.onComplete();
            return;
        }
        mParticleUser = mParticle.Identity().getCurrentUser();
        // The flag keeps this listener to one registration per instance. If the SDK has no user
        // yet, the listener keeps mParticleUser current once a user is assigned.
        if (mParticleUser == null && !identityListenerAdded) {
            identityListenerAdded = true;
            mParticle.Identity().addIdentityStateListener((user, previousUser) -> onIdentityChanged(user, previousUser));
        }
        // Only non-empty values enter the map: profile number as CustomerId, email as Email,
        // loyalty id as Other and alternate id as Other2. For example, a user with an email and a
        // loyalty id but no profile number or alternate id sends exactly two identities.
        Map<MParticle.IdentityType, String> identityMap = new HashMap<>();
        ProfileStore profileStore = ProfileStore.INSTANCE;
        String profileNumber = profileStore.getProfileNumber();
        String email = loyaltyUser.getEmail();
        String alternateId = profileStore.getAlternateId();
        String userLoyaltyId = loyaltyUser.getLoyaltyId();
        if (!(profileNumber == null || profileNumber.isEmpty())) {
            identityMap.put(MParticle.IdentityType.CustomerId, profileNumber);
        }
        if (email != null && !email.isEmpty()) {
            identityMap.put(MParticle.IdentityType.Email, email);
        }
        if (userLoyaltyId != null && !userLoyaltyId.isEmpty()) {
            identityMap.put(MParticle.IdentityType.Other, userLoyaltyId);
        }
        if (alternateId != null && !alternateId.isEmpty()) {
            identityMap.put(MParticle.IdentityType.Other2, alternateId);
        }

        // The request is based on the current user, which may still be null at this point.
        IdentityApiRequest identityApiRequest = IdentityApiRequest.withUser(mParticleUser)
                .userIdentities(identityMap)
                .build();

        // The singleton is checked again before login. If it is gone, the callback is still
        // completed so the caller is not left waiting.
        if (MParticle.getInstance() != null) {
            mParticle.Identity()
                    .login(identityApiRequest)
                    .addFailureListener(response -> onIdentitySyncFailed(idsyncApi, response))
                    .addSuccessListener(result -> onIdentitySyncSucceeded(context, idsyncApi, result));
        } else {
            idsyncApi.onComplete();
        }
    }

    /**
     * Identity listener body: adopts whichever user the SDK now reports.
     */
    private void onIdentityChanged(MParticleUser user, MParticleUser previousUser) {
        mParticleUser = user;
    }

    /**
     * Logs the failure response when one is present, then completes the callback without touching
     * any user attributes.
     */
    private static void onIdentitySyncFailed(IdentitySyncCallback idsyncApi, IdentityHttpResponse identityHttpResponse) {
        if (identityHttpResponse != null) {
            AppLogger.Companion.debug("IDSync Error", identityHttpResponse.toString());
        }
        idsyncApi.onComplete();
    }

    /**
     * After a successful login, the attributes are rewritten, the distinct id is registered again
     * and the tracker id is updated. onComplete is posted to the main looper with a one second
     * delay instead of being called directly, so the caller resumes on the main thread after that
     * pause.
     */
    private void onIdentitySyncSucceeded(Context context, final IdentitySyncCallback idsyncApi, IdentityApiResult result) {
        setUserAttributes(context);
        registerMixpanelDistinctId(context);

        updateTrackerUserId();
        new Handler(Looper.getMainLooper()).postDelayed(idsyncApi::onComplete, 1000);
    }

    /**
     * Builds the singleton from the application context on the first call. Later calls ignore
     * their context argument and return the existing instance.
     */
    public static MParticleManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MParticleManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Logs a Navigation-type MPEvent with the map as custom attributes. A null map is sent as an
     * empty one, a missing MParticle instance drops the event, and a NullPointerException from the
     * SDK is reported instead of thrown.
     */
    private void logNavigationEvent(String name, Map<String, String> data) {
        if (data == null) {
            data = new HashMap<>();
        }
        MPEvent event = new MPEvent.Builder(name, MParticle.EventType.Navigation).customAttributes(data).build();
        try {
            MParticle instance = MParticle.getInstance();
            if (instance != null) {
                instance.logEvent(event);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Logs a product click commerce event. Store-Location and dma are added only when a store is
     * selected, as empty strings when blank. The search term becomes the product category and
     * position the list position. A null product gives a price of 0. The event is batched, not
     * uploaded at once.
     */
    public void logProductClick(MenuItem product, int position, String searchTerm) {
        DunkinStore store = StoreManager.getInstance().getSelectedStore();
        Map<String, String> dataMapping = new HashMap<>();
        if (store != null) {
            dataMapping.put("Store-Location", TextUtils.isEmpty(store.getStoreLocation()) ? "" : store.getStoreLocation());
            dataMapping.put("dma", !TextUtils.isEmpty(store.getDma()) ? store.getDma() : "");
        }
        addProductAttributes(product, dataMapping);
        double price = 0;
        if (product != null) {
            price = product.getPrice();
        }
        Product mpProduct = new Product.Builder(getProductName(product), getProductSku(product), price)
                .customAttributes(dataMapping)
                .category(searchTerm)
                .position(position)
                .build();

        logProductAction("PRODUCT_CLICK", mpProduct, false);
    }

    /**
     * Logs a product detail view. Price and quantity fall back to 0 for a null product. The
     * category name is looked up in the menu by id, and the modifier and store attributes come
     * from getProductAttributes.
     */
    public void logProductDetail(MenuItem product, String id, boolean isFeature, List<Modifier> priceData) {
        double price = 0, quantity = 0;
        if (product != null) {
            price = product.getPrice();
            quantity = product.getQuantity();
        }
        Product mpProduct = new Product.Builder(getProductName(product), getProductSku(product), price)
                .quantity(quantity)
                .category(getCategoryName(id))
                .customAttributes(getProductAttributes(product, isFeature, priceData))
                .build();
        logProductAction("PRODUCT_VIEW_DETAIL", mpProduct, false);
    }

    /**
     * Builds the comma-separated offer codes of an order, used as its coupon code.
     *
     * @param data order whose offers are joined
     * @return offers string
     */
    private String getCouponCodes(DunkinOrder data) {
        // Example: offers with codes A1 and B2 give "A1, B2". A null order, a null offer list or
        // an empty list gives an empty string.
        List<String> offerList = new ArrayList<>();
        if (data != null && data.getOffers() != null) {
            for (DunkinOffer offer : data.getOffers()) {
                offerList.add(offer.getOfferCode());
            }
        }
        return !offerList.isEmpty() ? TextUtils.join(", ", offerList) : "";
    }

    /**
     * Sends a Purchase action event to MParticle servers
     *
     * @param cartItem the order being purchased
     * @param products the products included in the order
     */
    @Override
    public void logPurchase(@NonNull final DunkinOrder cartItem, @NonNull final List<Product> products) {
        try {
            // An order with no items is not logged at all, and its category entries are not
            // cleared.
            if (CollectionUtils.isEmpty(cartItem.getItems())) {
                return;
            }

            String eventName = Product.PURCHASE;

            // The purchase event carries no single product. All products go in through products(),
            // order details as custom attributes, and id, coupons and tax as transaction
            // attributes.
            CommerceEvent event = new CommerceEvent.Builder(eventName, (Product) null)
                    .products(products)
                    .customAttributes(getPurchaseAttributes(cartItem))
                    .transactionAttributes(getTransactionAttributes(cartItem))
                    .build();

            // The cart's category entries are cleared after the event is built and before it is
            // sent, so they are cleared even when no MParticle instance exists.
            CartManager.getInstance().getCategoryEntries().clear();

            MParticle instance = MParticle.getInstance();
            if (instance != null) {
                instance.logEvent(event);
                // upload() sends the purchase right away instead of waiting for the SDK's next
                // batch.
                instance.upload();
            }
        } catch (Exception e) {
            CommonUtils.reportException(e);
        }

    }

    /**
     * Builds the purchase custom attributes. Store-Location and Store-Busy appear only when a
     * store is selected. Tip Amount appears only for a non-null, non-negative tip, so a zero tip
     * is still sent. Amounts pass through formatAmount, so a subtotal of 7.50 is sent as 7.5.
     */
    private Map<String, String> getPurchaseAttributes(DunkinOrder cartItem) {
        Map<String, String> customAttributes = new HashMap<>();
        DunkinStore store = StoreManager.getInstance().getSelectedStore();
        if (store != null) {
            String storeLocation = "";
            if (!TextUtils.isEmpty(store.getStoreLocation())) {
                storeLocation = store.getStoreLocation();
            }
            customAttributes.put("Store-Location", storeLocation);

            String storeBusy = "";
            if (store.isStoreBusyIndicatorEnabled()) {
                storeBusy = "Yes";
            } else {
                storeBusy = "No";
            }
            customAttributes.put("Store-Busy", storeBusy);
        }

        PickupOptions.PickupType sType = DunkinSettingsManager.getInstance().getPickupType();
        customAttributes.put("Pick-Up-Type", sType != null ? sType.getLabel() : "");
        customAttributes.put("Subtotal", formatAmount(cartItem.getSubtotal()));
        customAttributes.put("Discount-Total", formatAmount(cartItem.getTotalDiscounts()));
        customAttributes.put("Total", formatAmount(cartItem.getTotal()));
        if (cartItem.getTip() != null && cartItem.getTip() >= 0) {
            customAttributes.put("Tip Amount", formatAmount(cartItem.getTip()));
        }
        String paymentTypeValue = "";
        if (!TextUtils.isEmpty(cartItem.getPaymentType())) {
            paymentTypeValue = cartItem.getPaymentType();
        }
        customAttributes.put("Payment-Type", paymentTypeValue);
        String cartIdValue = "";
        if (!TextUtils.isEmpty(cartItem.getCartId())) {
            cartIdValue = cartItem.getCartId();
        }
        customAttributes.put("Cart-Id", cartIdValue);
        customAttributes.put("Platform", "Mobile App");
        customAttributes.put("Product-Count", String.valueOf(getProductCount(cartItem)));
        // The entry point that CartManager recorded for the current order flow.
        customAttributes.put("Order-Entry-Point", CartManager.getInstance().getOrderEntryPoint());
        String asapOrder = "";
        // Asap-Order is Yes only when the stored order timing equals ASAP exactly, including case.
        // Any other timing value gives No.
        if (ProfileStore.INSTANCE.getOrderTiming().equals("ASAP")) {
            asapOrder = "Yes";
        } else {
            asapOrder = "No";
        }
        customAttributes.put("Asap-Order", asapOrder);
        return customAttributes;
    }

    /**
     * The transaction id is the order id, or an empty string when blank. The coupon code is the
     * joined offer codes, and tax is passed through as the order reports it.
     */
    private TransactionAttributes getTransactionAttributes(DunkinOrder cartItem) {
        TransactionAttributes transactionAttributes = new TransactionAttributes();
        String orderId = "";
        if (!TextUtils.isEmpty(cartItem.getOrderId())) {
            orderId = cartItem.getOrderId();
        }
        transactionAttributes.setId(orderId);
        transactionAttributes.setCouponCode(getCouponCodes(cartItem));
        transactionAttributes.setTax(cartItem.getTax());
        return transactionAttributes;
    }

    /**
     * Builds product attributes keyed by modifier group display name. Each key holds a
     * comma-separated list of chosen modifier names, and every group gets a key even when nothing
     * is chosen (empty string). For featured items with a non-empty prices list, modifiers are
     * chosen by matching menu item ids against that list instead of by isSelected.
     */
    private Map<String, String> getProductAttributes(MenuItem product, boolean isFeaturedMenu, List<Modifier> prices) {
        DunkinStore store = StoreManager.getInstance().getSelectedStore();
        Map<String, String> customAttributes = new HashMap<>();

        if (product != null && product.getModifierGroups() != null) {
            for (ModifierGroup pd : product.getModifierGroups()) {
                final StringBuilder sb = new StringBuilder();
                for (Modifier price : pd.getModifierGroupValues()) {
                    // Featured path: a modifier is appended once for each entry in prices with the
                    // same menu item id, so an id repeated in prices lists that name twice.
                    if (isFeaturedMenu && !CollectionUtils.isEmpty(prices)) {
                        for (Modifier p : prices) {
                            if (price.getMenuItemId().equals(p.getMenuItemId())) {
                                if (sb.toString().isEmpty()) {
                                    sb.append(price.getDisplayName());
                                } else {
                                    sb.append(", ").append(price.getDisplayName());
                                }
                            }
                        }
                    } else if (price.isSelected()) {
                        if (sb.length() > 0) {
                            sb.append(", ");
                        }
                        sb.append(price.getDisplayName());
                    }
                }
                // Two groups with the same display name share a key, and the later group
                // overwrites the earlier one.
                customAttributes.put(pd.getDisplayName(), sb.toString());
            }
        }

        // Store fields are written after the modifier groups, so a group named Store-Location or
        // dma is overwritten by the store values.
        if (store != null) {
            customAttributes.put("Store-Location", TextUtils.isEmpty(store.getStoreLocation()) ? "" : store.getStoreLocation());
            customAttributes.put("dma", !TextUtils.isEmpty(store.getDma()) ? store.getDma() : "");
        }

        addProductAttributes(product, customAttributes);

        return customAttributes;
    }

    /**
     * Returns the display name of the first category whose id equals id. A null id, a missing menu
     * or no match returns an empty string.
     */
    private String getCategoryName(String id) {
        if (id != null && MenuManager.getInstance() != null && MenuManager.getInstance().getMenu() != null) {
            List<MenuCategory> menuCategories = MenuManager.getInstance().getListCategories();
            if (!CollectionUtils.isEmpty(menuCategories)) {
                for (MenuCategory category : menuCategories) {
                    if (category.getCategoryId() != null && category.getCategoryId().equals(id)) {
                        return category.getDisplayName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * When tracking Product objects for actions other than "Purchase", this convenience method
     * builds the commerce event for the Product and logs it to MParticle servers. The action names used:
     * <p>
     * PRODUCT_CLICK,
     * PRODUCT_VIEW_DETAIL,
     * PRODUCT_ADD_TO_CART,
     * PRODUCT_REMOVE_FROM_CART
     *
     * @param action               one of the action names declared above
     * @param product              Product to be logged along with this action
     * @param shouldLogImmediately whether the event is uploaded right away
     */
    private void logProductAction(final String action, Product product, boolean shouldLogImmediately) {
        // Any action not listed in the switch leaves event null, and then nothing is logged.
        CommerceEvent event = null;

        switch (action) {
            case "PRODUCT_CLICK":
                event = new CommerceEvent.Builder(Product.CLICK, product)
                        .build();
                break;
            case "PRODUCT_VIEW_DETAIL":
                event = new CommerceEvent.Builder(Product.DETAIL, product)
                        .build();
                break;
            case "PRODUCT_ADD_TO_CART":
                event = new CommerceEvent.Builder(Product.ADD_TO_CART, product)
                        .build();
                break;
            case "PRODUCT_REMOVE_FROM_CART":
                event = new CommerceEvent.Builder(Product.REMOVE_FROM_CART, product)
                        .build();
                break;
            default:
                break;
        }

        try {
            MParticle instance = MParticle.getInstance();

            if (event != null && instance != null) {
                instance.logEvent(event);

                // The event is uploaded at once only on request. Otherwise it waits for the SDK's
                // regular batching.
                if (shouldLogImmediately) {
                    instance.upload();
                }
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Same pattern as logNavigationEvent, but the event type is Other and the map is passed
     * through info() instead of customAttributes().
     */
    private void logOtherEvent(String name, Map<String, String> data) {
        if (data == null) {
            data = new HashMap<>();
        }
        MPEvent event = new MPEvent.Builder(name, MParticle.EventType.Other).info(data).build();
        try {
            MParticle instance = MParticle.getInstance();
            if (instance != null) {
                instance.logEvent(event);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Search-type variant of the same pattern. Here it is used only for the location search event.
     */
    private void logSearchEvent(final String filterEventName, Map<String, String> data) {
        if (data == null) {
            data = new HashMap<>();
        }

        MPEvent event = new MPEvent.Builder(filterEventName, MParticle.EventType.Search).info(data).build();

        try {
            MParticle instance = MParticle.getInstance();
            if (instance != null) {
                instance.logEvent(event);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sets the user attributes for this Mparticle user
     * when the user is logged in to the application
     */
    public void setUserAttributes(Context context) {
        User loyaltyUser = UserManager.getInstance().getLoggedInUser();
        final MParticle mParticle = MParticle.getInstance();

        // Without a logged-in user or an SDK instance, nothing is written, including the flags set
        // by the setters further down.
        if (loyaltyUser == null || mParticle == null) {
            return;
        }
        try {
            // get current user
            mParticleUser = mParticle.Identity().getCurrentUser();
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute("$FirstName", loyaltyUser.getFirstName());
                mParticleUser.setUserAttribute("$LastName", loyaltyUser.getLastName());
                // The same flag is written again further down through
                // setNewLoyaltyExperienceAttribute.
                mParticleUser.setUserAttribute(newLoyaltyExperience, true);

                // Set user attributes for zip, address, state and city
                String zip = loyaltyUser.getZip();
                if (zip != null && !zip.isEmpty()) {
                    mParticleUser.setUserAttribute("$Zip", zip); // Set zip under separate mparticle user attribute
                    setDmaFromZip(zip, context); // fetch lat, long, and use it to set the DMA
                }
                if (loyaltyUser.getAddresses() != null && !CollectionUtils.isEmpty(loyaltyUser.getAddresses().getData())) {
                    List addresses = loyaltyUser.getAddresses().getData();
                    mParticleUser.setUserAttribute("$Address", ((app.Address) addresses.get(0)).getLine1());
                    mParticleUser.setUserAttribute("$State", ((app.Address) addresses.get(0)).getState());
                    mParticleUser.setUserAttribute("$City", ((app.Address) addresses.get(0)).getCity());
                }
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }

        // Each setter below catches its own errors, so a failure in one does not stop the others.
        // Several of them use mParticleUser without a null check and depend on catching
        // NullPointerException when the SDK had no current user.
        setNewLoyaltyExperienceAttribute(true);
        setProfileNumberAttribute();
        setMfaStatusAttribute(loyaltyUser);
        setGiftCardValueAttribute();
        setGiftCardAttribute();
        setFavoriteItemsAttribute();
        setFavoriteStoreAttribute();
        setPushNotificationAttribute();
        setRewardsPointsAttribute();
        setLoyaltyIdAttribute();
        setLocationPermissionAttribute(context);
        setGiftCardCountAttribute();
        setBiometricAttribute();
        setPhoneTypeAttribute(loyaltyUser);
        setEpsilonGuidAttribute();
        setUserTypeAttribute();
    }

    /**
     * Writes the getUserType result (Member Perks or Guest) under user-type.
     */
    private void setUserTypeAttribute() {
        try {
            mParticleUser.setUserAttribute(userTypeAttribute, getUserType());
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * The attribute is skipped when EpsilonManager has no GUID.
     */
    private void setEpsilonGuidAttribute() {
        try {
            if (!TextUtils.isEmpty(EpsilonManager.getInstance().getGuid())) {
                mParticleUser.setUserAttribute(epsilonGuid, EpsilonManager.getInstance().getGuid());
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sends Fingerprint when biometric login is enabled and Not enabled otherwise. The user is
     * reloaded from the SDK first if none is cached.
     */
    private void setBiometricAttribute() {
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute(biometricAuthentication, BiometricSettings.isBiometricEnabled() ? "Fingerprint" : "Not enabled");
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }

    }

    /**
     * Maps location permission to a string resource. Fine plus background permission gives
     * allow_all_the_time, fine alone gives allow_when_using, and no fine permission gives deny,
     * even when coarse permission is granted. A null context sends an empty string.
     */
    public void setLocationPermissionAttribute(Context context) {
        String locationPermissionSettingsValue = "";
        MParticle instance = MParticle.getInstance();
        if (mParticleUser == null && instance != null) {
            mParticleUser = instance.Identity().getCurrentUser();
        }
        if (context != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                locationPermissionSettingsValue = context.getString(R.string.allow_all_the_time);
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    locationPermissionSettingsValue = context.getString(R.string.allow_when_using);
                }
            } else {
                locationPermissionSettingsValue = context.getString(R.string.deny);
            }
        }

        try {
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute(locationPermissionSettings, locationPermissionSettingsValue);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sends the number of gift cards. A null or empty list sends 0.
     */
    public void setGiftCardCountAttribute() {
        final List<GiftCard> giftCards = GiftCardManager.getInstance().getGiftCards();
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (mParticleUser != null) {
                if (!CollectionUtils.isEmpty(giftCards)) {
                    mParticleUser.setUserAttribute(numberOfCards, giftCards.size());
                } else {
                    mParticleUser.setUserAttribute(numberOfCards, 0);
                }
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }

    }

    /* OTG */
    public void setOtgValueAttribute(DunkinOrder cartItem) {
        // Sends the order total as otg-value. A null order is ignored.
        if (cartItem != null) {
            try {
                MParticle instance = MParticle.getInstance();
                if (mParticleUser == null && instance != null) {
                    mParticleUser = instance.Identity().getCurrentUser();
                }
                if (mParticleUser != null) {
                    mParticleUser.setUserAttribute(otgValue, cartItem.getTotal());
                }
            } catch (NullPointerException e) {
                CommonUtils.reportException(e);
            }
        }
    }

    /**
     * Sends the order's store id. Skipped when the order or its store id is null.
     */
    public void setOtgStoreIdAttribute(DunkinOrder cartItem) {
        if (cartItem != null && cartItem.getStoreId() != null) {
            try {
                MParticle instance = MParticle.getInstance();
                if (mParticleUser == null && instance != null) {
                    mParticleUser = instance.Identity().getCurrentUser();
                }
                if (mParticleUser != null) {
                    mParticleUser.setUserAttribute(otgStoreId, cartItem.getStoreId());
                }
            } catch (NullPointerException e) {
                CommonUtils.reportException(e);
            }
        }
    }

    /**
     * Public so that the flag can be changed outside setUserAttributes. A missing user makes the
     * call do nothing.
     */
    public void setNewLoyaltyExperienceAttribute(boolean isFlagSet) {
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute(newLoyaltyExperience, isFlagSet);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sent only when loyalty data holds an enrollment date. The value goes to the SDK in the type
     * the loyalty model returns.
     */
    public void setEnrollmentDateAttribute() {
        Loyalty loyaltyUserData = DunkinSettingsManager.getInstance().getUserLoyaltyData();
        if (loyaltyUserData != null && loyaltyUserData.getLoyaltyEnrollmentDate() != null) {
            try {
                MParticle instance = MParticle.getInstance();
                if (mParticleUser == null && instance != null) {
                    mParticleUser = instance.Identity().getCurrentUser();
                }
                if (mParticleUser != null) {
                    mParticleUser.setUserAttribute(enrollmentDate, loyaltyUserData.getLoyaltyEnrollmentDate());
                }
            } catch (NullPointerException e) {
                CommonUtils.reportException(e);
            }
        }
    }

    /**
     * A null value is skipped. Unlike the other setters, a NullPointerException here goes to
     * CommonUtils.logException instead of reportException.
     */
    public void setDltTierAttribute(String dltValue) {
        if (dltValue != null) {
            try {
                MParticle instance = MParticle.getInstance();
                if (mParticleUser == null && instance != null) {
                    mParticleUser = instance.Identity().getCurrentUser();
                }
                if (mParticleUser != null) {
                    mParticleUser.setUserAttribute(dltTier, dltValue);
                }
            } catch (NullPointerException e) {
                CommonUtils.logException(e);
            }
        }
    }

    /**
     * Sent only when the profile number is non-empty. The cached mParticleUser is used as is,
     * without reloading from the SDK.
     */
    private void setProfileNumberAttribute() {
        String profileNumberValue = ProfileStore.INSTANCE.getProfileNumber();
        if (profileNumberValue != null && !profileNumberValue.isEmpty()) {
            try {
                mParticleUser.setUserAttribute(ddProfileNumber, profileNumberValue);
            } catch (NullPointerException e) {
                CommonUtils.reportException(e);
            }
        }
    }

    /**
     * Records whether the loyalty user's phone is verified. A null user records false.
     */
    private void setMfaStatusAttribute(User loyaltyUser) {
        try {
            if (loyaltyUser != null) {
                mParticleUser.setUserAttribute(mfaStatus, loyaltyUser.isPhoneVerified());
            } else {
                mParticleUser.setUserAttribute(mfaStatus, false);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sums the balances of active cards only. For example, active cards of 10.0 and 5.5 plus an
     * inactive 3.0 card give 15.5. A null list gives 0.
     */
    private void setGiftCardValueAttribute() {
        double giftValue = 0;
        final List<GiftCard> giftCards = GiftCardManager.getInstance().getGiftCards();
        if (giftCards != null) {
            for (GiftCard card : giftCards) {
                if (card.isActive()) {
                    giftValue += card.getBalance();
                }
            }
        }
        try {
            mParticleUser.setUserAttribute(giftCardValue, giftValue);
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * true when the user has at least one gift card, active or not. A null or empty list gives
     * false.
     */
    private void setGiftCardAttribute() {
        try {
            if (mParticleUser != null) {
                boolean containsGiftCards = false;
                final List<GiftCard> giftCards = GiftCardManager.getInstance().getGiftCards();
                if (giftCards != null && !giftCards.isEmpty()) {
                    containsGiftCards = true;
                }
                mParticleUser.setUserAttribute(giftCard, containsGiftCards);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * true when CartManager holds at least one favorite order.
     */
    private void setFavoriteItemsAttribute() {
        final List<DunkinOrder> favoriteOrders = CartManager.getInstance().getFavoriteOrders();
        try {
            mParticleUser.setUserAttribute(favoriteItems,
                    favoriteOrders != null && !favoriteOrders.isEmpty());
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * true when at least one favorite store is stored.
     */
    private void setFavoriteStoreAttribute() {
        try {
            mParticleUser.setUserAttribute(favoriteStore, !CollectionUtils.isEmpty(StoreManager.getInstance().getFavoriteStores()));
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Reflects the system-level notification setting for the app, read through
     * NotificationManagerCompat.
     */
    private void setPushNotificationAttribute() {
        try {
            mParticleUser.setUserAttribute(pushNotification, NotificationManagerCompat.from(DunkinApplication.getInstance()).areNotificationsEnabled());
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sends the loyalty points balance only when loyalty data exists.
     */
    private void setRewardsPointsAttribute() {
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (DunkinSettingsManager.getInstance().getUserLoyaltyData() != null) {
                mParticleUser.setUserAttribute(rewardsPointsAmount, DunkinSettingsManager.getInstance().getUserLoyaltyData().getPoints());
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sends UserManager's loyalty id, which is passed through even if null.
     */
    private void setLoyaltyIdAttribute() {
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute(loyaltyId, UserManager.getInstance().getLoyaltyId());
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Public setter for the count of gift cards sent. The amount is passed through unchanged.
     */
    public void setGiftCardsSentAttribute(int amount) {
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute(giftCardsSent, amount);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }


    /**
     * Resolves the zip code to coordinates with a US-locale Geocoder, then asks
     * MobileMonitoringService for the region and stores its DMA code. The geocoder lookup runs
     * synchronously on the calling thread. No match, or an IOException, ends the method without
     * changing the DMA.
     */
    public void setDmaFromZip(String zip, Context context) {
        Geocoder geocoder = new Geocoder(context, Locale.US);
        Location userLocation = new Location("");

        try {
            List<Address> matchList = geocoder.getFromLocationName(zip, 1); // get location via zip code
            if (CollectionUtils.isEmpty(matchList)) {
                LogInstrumentation.d("MParticleManager", "Could not find address with user's zip code via Geocoder");
                return;
            }
            userLocation.setLatitude(matchList.get(0).getLatitude()); // set location by latitude and longitude retrieved from Geocoder class
            userLocation.setLongitude(matchList.get(0).getLongitude());
        } catch (IOException e) {
            CommonUtils.reportException(e);

            return;
        }

        // Get the DMA via the MobileMonitoringService
        MobileMonitoringService mobileMonitoringService = (MobileMonitoringService) ServiceManager.getInstance().getService("MobileMonitoringService");
        if (mobileMonitoringService != null) {
            mobileMonitoringService.fetchMonitoring(userLocation, new CompletionCallback() {
                @Override
                public void complete(int i, Object data) {
                    // The attribute is written only when the service reports a location with a
                    // DMA. The null check uses getDma, but the value sent is getDmaCode.
                    if (mobileMonitoringService.getGeographicLocation() != null && mobileMonitoringService.getGeographicLocation().getDma() != null) {
                        try {
                            MParticle instance = MParticle.getInstance();
                            if (mParticleUser == null && instance != null) {
                                mParticleUser = instance.Identity().getCurrentUser();
                            }
                            String dmaData = mobileMonitoringService.getGeographicLocation().getDmaCode();
                            mParticleUser.setUserAttribute(dma, dmaData);
                        } catch (NullPointerException e) {
                            CommonUtils.reportException(e);
                        }

                    }
                }

                @Override
                public void error(Throwable cause) {
                    // A failed fetch is only logged, and any earlier DMA attribute stays in place.
                    LogInstrumentation.d("MParticleManager", "could not retrieve user DMA from zip");
                }
            });
        }
    }

    /**
     * Status, text notification and type are derived from the whole list through GiftCardUtils.
     * The payment method comes from the first card that has auto reload. If no card has it, the
     * payment method attribute is left unchanged.
     */
    public void setAutoReloadAttributes(List<GiftCard> newGiftCards) {
        setAutoReloadStatusAttribute(GiftCardUtils.getAutoReloadStatus(newGiftCards));
        setTextNotificationAttribute(GiftCardUtils.getTextNotificationStatus(newGiftCards));
        setAutoReloadTypeAttribute(GiftCardUtils.getAutoReloadType(newGiftCards));
        if (newGiftCards != null) {
            for (int i = 0; i < newGiftCards.size(); i++) {
                if (newGiftCards.get(i).hasAutoReload()) {
                    setAutoReloadPaymentMethodAttribute(GiftCardUtils.getAutoReloadPaymentMethod(newGiftCards.get(i)));
                    break;
                }
            }
        }
    }

    /**
     * Sends the integer status from GiftCardUtils unchanged.
     */
    private void setAutoReloadStatusAttribute(int value) {
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute(autoReloadStatus, value);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sends the integer text-notification status from GiftCardUtils unchanged.
     */
    private void setTextNotificationAttribute(int value) {
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute(textNotification, value);
            }
        } catch (NullPointerException e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Sends Wireless when the primary SMS number type is WIRELESS in any letter case, and Landline
     * for every other value. A null type raises NullPointerException, which is reported and leaves
     * the attribute unset.
     */
    private void setPhoneTypeAttribute(User loyaltyUser) {
        if (loyaltyUser != null) {
            try {
                mParticleUser.setUserAttribute(phoneType, loyaltyUser.getPrimarySmsNumberType().equalsIgnoreCase("WIRELESS") ? "Wireless" : "Landline");
            } catch (NullPointerException e) {
                CommonUtils.reportException(e);
            }
        }
    }

    /**
     * Null or empty types are not sent.
     */
    private void setAutoReloadTypeAttribute(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                MParticle instance = MParticle.getInstance();
                if (mParticleUser == null && instance != null) {
                    mParticleUser = instance.Identity().getCurrentUser();
                }
                if (mParticleUser != null) {
                    mParticleUser.setUserAttribute(autoReloadType, value);
                }
            } catch (NullPointerException e) {
                CommonUtils.reportException(e);
            }
        }
    }

    /**
     * Null or empty methods are not sent. logAutoReloadDisabled passes None, and
     * logAutoReloadSuccess passes the card's method.
     */
    private void setAutoReloadPaymentMethodAttribute(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                MParticle instance = MParticle.getInstance();
                if (mParticleUser == null && instance != null) {
                    mParticleUser = instance.Identity().getCurrentUser();
                }
                if (mParticleUser != null) {
                    mParticleUser.setUserAttribute(autoReloadPaymentMethod, value);
                }
            } catch (NullPointerException e) {
                CommonUtils.reportException(e);
            }
        }
    }

    /**
     * Sends one Smartype event per reward, in list order. Each event carries the reward title,
     * reward id, the given DMA, price and points cost as a string. An empty list sends nothing.
     */
    public void logRewardsDrawerConvertPoints(List<RewardItem> rewards, String locationDma) {
        if (!rewards.isEmpty()) {
            int rewardIndex = 0;
            while (rewardIndex < rewards.size()) {
                SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationRewardsDrawerConvertPoints(NavigationEventFactory.INSTANCE.buildRewardsDrawerConvertPointsData(rewards.get(rewardIndex).getModel().getTitle(),
                        rewards.get(rewardIndex).rewardId(), locationDma, rewards.get(rewardIndex).getModel().getPrice(),
                        String.valueOf(rewards.get(rewardIndex).getPointsCost()))));
                rewardIndex++;
            }
        }
    }


    /**
     * Learn-more tap, always attributed to the Home screen.
     */
    public void logLearnMore() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationLearnMore(NavigationEventFactory.INSTANCE.buildLearnMoreData("Home")));
    }


    /**
     * The screen label from the Screen constant is the only attribute.
     */
    public void logChooseRewards(Screen currentScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationChooseRewards(NavigationEventFactory.INSTANCE.buildChooseRewardsData(currentScreen.screenName)));
    }

    /**
     * A null or empty opt-in status is sent as None.
     */
    public void logProgramDetailsRewardsTab(final String optInStatus, Screen currentScreen) {
        String optIn = optInStatus;
        if (optIn == null || optIn.isEmpty()) {
            optIn = "None";
        }
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherProgramdetailsRewardstab(OtherEventFactory.INSTANCE.createProgramdetailsRewardstabData(currentScreen.screenName, optIn)));
    }

    public void logRewardsDrawerReward(String rewardName) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherRewardsdrawerReward(OtherEventFactory.INSTANCE.createRewardsdrawerRewardData(rewardName)));
    }

    public void logApplyToOrder() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationRewardsdrawerApplytoorder(NavigationEventFactory.INSTANCE.buildRewardsDrawerApplyReward()));
    }

    public void logContinueOrder() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationRewardsdrawerContinueorder(NavigationEventFactory.INSTANCE.buildRewardsDrawerContinueorderData()));
    }


    /**
     * Members are reported as coming from PDP and everyone else from Home. An empty opt-in status
     * becomes None.
     */
    public void logViewRewards(final boolean isMember, final String optInStatus) {
        String optIn = optInStatus;
        if (optIn == null || optIn.isEmpty()) {
            optIn = "None";
        }
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationViewRewards(NavigationEventFactory.INSTANCE.buildViewRewardsData(isMember ? "PDP" : "Home", optIn)));
    }

    public void logRedeemRewardsExpand() {
        // Sent with the fixed section name RedeemRewards.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationRedeemrewardsExpand(NavigationEventFactory.INSTANCE.buildRedeemrewardsExpandData("RedeemRewards")));
    }

    public void logBack(Screen currentScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationBack(NavigationEventFactory.INSTANCE.buildBackData(currentScreen.screenName)));
    }

    public void logClose(Screen currentScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationClose(NavigationEventFactory.INSTANCE.buildCloseData(currentScreen.screenName)));
    }

    public void logJoin(int confirmations) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationJoin(NavigationEventFactory.INSTANCE.buildJoinData(confirmations)));
    }

    /**
     * A null or empty source is sent as an empty string.
     */
    public void logNavigationLogin(String source) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationLogin(NavigationEventFactory.INSTANCE.buildLoginData(TextUtils.isEmpty(source) ? "" : source)));
    }


    public void logNavigationHome() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationHome(NavigationEventFactory.INSTANCE.buildHomeData()));
    }


    public void logNavigationOffers() {
        // Offers, pay and location navigation events below are all attributed to Home.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationOffers(NavigationEventFactory.INSTANCE.buildOffersData("Home")));
    }


    public void logNavigationPay() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationPay(NavigationEventFactory.INSTANCE.buildPayData("Home")));
    }


    /**
     * Order navigation carries the entry point that CartManager recorded.
     */
    public void logNavigationOrder() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationOrder(NavigationEventFactory.INSTANCE.buildOrderData(CartManager.getInstance().getOrderEntryPoint())));
    }


    public void logNavigationLocation() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationLocation(NavigationEventFactory.INSTANCE.buildLocationData("Home")));
    }

    /**
     * The factory receives the FAQ URL, the donate URL, then maxRetries before retries, and
     * finally Home. Empty URLs become empty strings.
     */
    public void logNewsfeed(int retries, int maxRetries, String jicfFaqURL, String jicfDonateURL) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationNewsfeed(NavigationEventFactory.INSTANCE.buildNewsfeedData(!TextUtils.isEmpty(jicfFaqURL) ? jicfFaqURL : "", !TextUtils.isEmpty(jicfDonateURL) ? jicfDonateURL : "", maxRetries, retries, "Home")));
    }


    public void logReload(final String offId) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationReload(NavigationEventFactory.INSTANCE.buildReloadData(offId)));
    }

    /**
     * The offer click and screen name default to empty strings. The bonus and date values pass
     * through unchanged.
     */
    public void logMyEarnedRewards(final String offerClickR2, final String screenName, final String dailyBonusRBT, final String date) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationMyEarnedRewards(NavigationEventFactory.INSTANCE.buildMyEarnedRewardsData(TextUtils.isEmpty(offerClickR2) ? "" : offerClickR2, TextUtils.isEmpty(screenName) ? "" : screenName, dailyBonusRBT, date)));
    }


    /**
     * An empty id is sent as an empty string together with the MFA action enum.
     */
    public void logMfaAction(final String offId, NavigationMfaActionDataCustomAttributesMfaAction mfaAction) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationMfaAction(NavigationEventFactory.INSTANCE.buildMfaActionData(TextUtils.isEmpty(offId) ? "" : offId, mfaAction)));
    }

    /**
     * Sends the destination label (Drive-Thru, Walk-In, Curbside or Walk-Up) with the selected
     * store location, a Saturday Yes/No flag and the current location tab name. isSat is unboxed,
     * so it must not be null.
     */
    public void logLocationDestination(PickupDestination ds, final String sName, final Boolean isSat) {
        final String cardId = getStoreLocation();

        String saturday = "No";
        if (isSat) {
            saturday = "Yes";
        }

        String filterEventName = "";

        switch (ds) {
            case DRIVETHRU:
                filterEventName = "Drive-Thru";
                break;
            case WALKIN:
                filterEventName = "Walk-In";
                break;
            case CURBSIDE:
                filterEventName = "Curbside";
                break;
            case WALKUP:
                filterEventName = "Walk-Up";
                break;
            default:
        }

        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationLocationDestination(NavigationEventFactory.INSTANCE.buildLocationDestinationData(sName, !TextUtils.isEmpty(cardId) ? cardId : "", filterEventName, saturday, getLocationTabName())));
    }

    public void logEnableAutoReload(final boolean isAutoReloadOn, final String sortType, final boolean saturday, final String data) {
        // An empty sort type is sent as an empty string. The other arguments pass through.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherEnableAutoReload(OtherEventFactory.INSTANCE.enableAutoReloadEvent(isAutoReloadOn, TextUtils.isEmpty(sortType) ? "" : sortType, saturday, data)));
    }

    public void logOrderAgain(DunkinOrder appCart, String orderId, String withPrex) {
        // orderId is parsed as a double, and an empty id sends 0. Total and store id come from the
        // order.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationOrderAgain(NavigationEventFactory.INSTANCE.buildOrderAgainData(withPrex, appCart.getTotal(), !TextUtils.isEmpty(orderId) ? Double.parseDouble(orderId) : 0, appCart.getStoreId())));
    }

    public void logActivateOffers(final String clickData) {
        // Always attributed to the Offers & Rewards screen.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherOffersActivateoffers(OtherEventFactory.INSTANCE.createOffersActivateofferData(Screen.OFFERS_AND_REWARDS.screenName, clickData)));
    }

    public void logFilters(final String boostedPrograms, final String boostedRewards, final String boostedOffers, final double expireDays, final String expireDate) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherFilters(OtherEventFactory.INSTANCE.createFiltersData(boostedPrograms, boostedRewards, boostedOffers, expireDays, expireDate)));
    }

    public void logEnroll(final String s) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationEnroll(NavigationEventFactory.INSTANCE.buildEnrollData(s)));
    }

    public void logMainMenu(final String categoryName) {
        // Always attributed to Main Menu, with the tapped category name.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationMainMenu(NavigationEventFactory.INSTANCE.buildMainMenuData("Main Menu", categoryName)));
    }

    public void logAddValue(int reason, final double amount) {
        // The factory receives the amount before the reason code.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationAddValue(NavigationEventFactory.INSTANCE.buildAddValueData(amount, reason)));
    }

    public void logMainMenuLogout(final String status) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherMainmenuLogout(OtherEventFactory.INSTANCE.createMainmenuLogoutData(status)));
    }

    public void logRedeem(final String dailyBonusAmount, final String dailyBonusRBT) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationRedeem(NavigationEventFactory.INSTANCE.buildRedeemData(dailyBonusAmount, dailyBonusRBT)));
    }

    public void logContactUs(final String email, int userType) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationContactUs(NavigationEventFactory.INSTANCE.buildContactUsData(email, userType)));
    }

    public void logRefresh(final String userType) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherRefresh(OtherEventFactory.INSTANCE.createRefreshData(userType)));
    }

    public void logLocationSearch() {
        // The only search-type event here. It carries just the user type.
        logSearchEvent(searchLocationSearch, createAttributes(userType, getUserType()));
    }

    public void logOffer(int currentSelectedIndex, OfferTile offer) {
        // The offer's reward type is preferred, and its offer type is used when the reward type is
        // empty. The index is sent as a string.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationOffer(NavigationEventFactory.INSTANCE.buildOfferData(offer.getTitle(), String.valueOf(currentSelectedIndex), offer.getGuid(), !TextUtils.isEmpty(offer.getRewardType()) ? offer.getRewardType() : offer.getOfferType())));
    }

    public void logVehicle(final String rbtCardName, int rbtValue, final String status, final String rbtDate) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationVehicle(NavigationEventFactory.INSTANCE.buildVehicleData(rbtCardName, rbtValue, status, rbtDate)));
    }

    public void logStartMyOrder() {
        // Sent with the fixed Curbside Details screen.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationStartMyOrder(NavigationEventFactory.INSTANCE.buildStartMyOrderData("Curbside Details")));
    }


    public void logViewAccount(int validateAmountResult) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewAccount(ScreenViewDataFactory.INSTANCE.buildAccountData(validateAmountResult)));
    }

    public void logAddDdCard(String errorCode) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentAddDdcard(ScreenViewDataFactory.INSTANCE.buildPaymentAddDdcardData(errorCode)));
    }

    public void logAddCreditCard() {
        // Attributed to the Add Payment screen label.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentsAddCreditCard(ScreenViewDataFactory.INSTANCE.buildAddCreditCardData(Screen.ADD_PAYMENT.screenName)));
    }


    public void logViewAutoReload(final boolean isAutoReloadOn, final String sortType, Double data) {
        // The factory takes screen, amount, on/off flag and sort type in that order.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentsAutoReload(ScreenViewDataFactory.INSTANCE.buildAutoReloadData(Screen.AUTO_RELOAD.screenName, data, isAutoReloadOn, sortType)));

    }

    public void logDeletePaymentConfirm(final String call, final String result) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentDeleteConfirm(ScreenViewDataFactory.INSTANCE.buildPaymentDeleteConfirmData(call, result)));
    }

    public void logManageCards(int selectPaymentTab) {
        // The tab index is converted to double for the payload.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentsManageCards(ScreenViewDataFactory.INSTANCE.buildManageCardsData(Screen.MANAGE_PAYMENTS.screenName, (double) selectPaymentTab)));
    }

    public void logLoyaltyIdQr(final String crnId) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentsLoyaltyIDQR(ScreenViewDataFactory.INSTANCE.buildLoyaltyIDQRData(crnId)));
    }


    public void logDdCardQr(final String ddCardNumber) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentsDdcardQR(ScreenViewDataFactory.INSTANCE.buildDdcardQRData(ddCardNumber)));
    }


    public void logMergeBalance(double amount) {
        // Always labelled Merge Balances.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentMergeBalance(ScreenViewDataFactory.INSTANCE.buildPaymentMergeBalanceData(amount, "Merge Balances")));
    }

    public void logViewHome(boolean citrusNewsSignup) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewHome(ScreenViewDataFactory.INSTANCE.buildHomeData("Home", citrusNewsSignup)));
    }


    public void logSettingsChatbot(String chatbotURL) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationSettingsChatbot(NavigationEventFactory.INSTANCE.buildSettingsChatbotData(chatbotURL)));
    }


    public void logViewFaq(String locationKey, String locationID) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewFaq(ScreenViewDataFactory.INSTANCE.buildFaqData(locationKey, locationID)));
    }

    public void logMGift(final int giftCardBalance, final int mGiftCount) {
        String numGifts = "";
        // A gift count of zero or less is sent as an empty string.
        if (mGiftCount > 0) {
            numGifts = String.valueOf(mGiftCount);
        }
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewMgift(ScreenViewDataFactory.INSTANCE.buildMgiftData(giftCardBalance, numGifts)));
    }

    /**
     * Returns without sending anything when no store is selected or the store has no coordinates.
     * With fine location permission, the event waits for the fused provider's last location so it
     * can include the distance to the store. Otherwise it is sent at once with a null distance.
     */
    public void logLocationClosedAlert(final String screen, Context context) {
        String cardId = getStoreLocation();
        DunkinStore store = StoreManager.getInstance().getSelectedStore();
        if (store == null || store.getCoordinates() == null) {
            return;
        }

        StoreCoordinates latLong = store.getCoordinates();
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(location -> sendLocationClosedAlert(latLong, screen, cardId, location));
        } else {
            SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewLocationClosedAlert(ScreenViewDataFactory.INSTANCE.buildLocationClosedAlertData(TextUtils.isEmpty(screen) ? "" : screen, null, TextUtils.isEmpty(cardId) ? "" : cardId)));
        }
    }

    /**
     * Computes the distance from the store coordinates to the device position with LocationUtils.
     * A null last location gives a null distance. Empty screen or location values become empty
     * strings.
     */
    private static void sendLocationClosedAlert(StoreCoordinates latLong, String formName, String cardId, Location task) {
        Double distance = task == null ? null : (double) LocationUtils.distanceBetween(latLong.getLatitude(), latLong.getLongitude(), task.getLatitude(), task.getLongitude());
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewLocationClosedAlert(ScreenViewDataFactory.INSTANCE.buildLocationClosedAlertData(TextUtils.isEmpty(formName) ? "" : formName, distance, TextUtils.isEmpty(cardId) ? "" : cardId)));
    }

    public void logOfflineModeBanner() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewOfflineModeBanner(ScreenViewDataFactory.INSTANCE.buildOfflineModeBannerData("Home")));
    }


    public void logCheckoutPaymentOptions(String scrName) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewCheckoutPaymentOptions(ScreenViewDataFactory.INSTANCE.buildCheckoutPaymentOptionsData("Checkout", scrName)));
    }


    public void logScanPayQr(final String folio, final boolean isOpen, Double balance) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentScanPayQr(ScreenViewDataFactory.INSTANCE.buildPaymentScanPayQrData(folio, isOpen, balance)));
    }

    public void logError(final String action, final String oldBalance, final String newBalance) {
        // The store location is included only when not suppressed and a store is selected, and is
        // null otherwise. An empty new balance becomes null, and the old balance has bracketed
        // text removed.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewError(ScreenViewDataFactory.INSTANCE.buildErrorData(TextUtils.isEmpty(action) ? "" : action, !isErrorStoreSuppressed() && hasSelectedStore() ? getStoreLocation() : null, TextUtils.isEmpty(newBalance) ? null : newBalance, stripBracketedText(oldBalance))));
    }

    // Removes text in parentheses, square brackets or braces together with the surrounding whitespace
    public String stripBracketedText(String balance) {
        // Example: "Balance (old) $5" becomes "Balance$5", because the spaces on both sides of the
        // group are removed too. Null or empty input gives an empty string.
        return !TextUtils.isEmpty(balance) ? balance.replaceAll("\\s*\\([^\\)]*\\)\\s*|\\s*\\[[^\\]]*\\]\\s*|\\s*\\{[^\\}]*\\}\\s*", "") : "";
    }


    public void logLoggedOut() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewLoggedOut(ScreenViewDataFactory.INSTANCE.buildLoggedOutData("Home")));
    }

    public void logHomeRegDone() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherHomeRegdone(OtherEventFactory.INSTANCE.createHomeRegdoneData("Home")));
    }


    public void logMfaRegPhoneConfirm(final String call) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewMfaRegPhoneConfirm(ScreenViewDataFactory.INSTANCE.buildMfaRegPhoneConfirmData(TextUtils.isEmpty(call) ? "" : call)));
    }

    public void logInstallAppPolicies(final String url) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewInstallAppPolicies(ScreenViewDataFactory.INSTANCE.buildInstallAppPoliciesData(url)));
    }

    public void logFavorites(final String type) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewFavorites(ScreenViewDataFactory.INSTANCE.buildFavoritesData(type)));
    }

    public void logReceipt(Screen screen, final String orderId, final String orderStatus, final String orderType, final String orderBrand, final String orderFolio,
                           boolean orderExists, final String orderDate) {
        // The current pickup type label is added from settings. The other fields are passed
        // through in the factory's order, with the folio last.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewReceipt(ScreenViewDataFactory.INSTANCE.buildReceiptData(screen.screenName, orderId, orderStatus, getPickupTypeName(), orderType,
                orderBrand, orderExists, orderDate, orderFolio)));
    }

    public void logOffersRewards(Screen currentScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewOffersRewards(ScreenViewDataFactory.INSTANCE.buildOffersRewardsData(currentScreen.screenName)));
    }


    public void logHistory(final String cardId, final String cardBalance) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewHistory(ScreenViewDataFactory.INSTANCE.buildHistoryData(cardId, cardBalance)));
    }

    public void logAutoReloadDisabled() {
        // The payment method attribute is reset to None before the view is sent.
        setAutoReloadPaymentMethodAttribute("None");
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewAutoreloadDisabledconfirmation(ScreenViewDataFactory.INSTANCE.buildAutoreloadDisabledData(Screen.AUTO_RELOAD.screenName)));
    }


    public void logHomeAppLaunch() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewHomeApplaunch(ScreenViewDataFactory.INSTANCE.buildHomeApplaunchData("Home")));
    }

    public void logAutoReloadSuccess(GiftCard card) {
        // The card's payment method is recorded as a user attribute before the success view is
        // sent.
        setAutoReloadPaymentMethodAttribute(GiftCardUtils.getAutoReloadPaymentMethod(card));
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewAutoreloadSuccessconfirmation(ScreenViewDataFactory.INSTANCE.buildAutoreloadSuccessData(Screen.AUTO_RELOAD.screenName)));
    }


    public void logLogoutConfirmation() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewLogoutConfirmation(ScreenViewDataFactory.INSTANCE.buildLogoutConfirmationData(Screen.LOGOUT_CONFIRMATION_DRAWER.screenName)));
    }

    public void logContactSupport(final String source) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewContactSupport(ScreenViewDataFactory.INSTANCE.buildContactSupportData(TextUtils.isEmpty(source) ? "" : source)));
    }

    public void logViewLogin() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewLogin(ScreenViewDataFactory.INSTANCE.buildLoginData(Screen.SIGN_IN.screenName)));
    }


    public void logTermsConditions(final String screenType) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewTermsConditions(ScreenViewDataFactory.INSTANCE.buildTermsConditionsData(TextUtils.isEmpty(screenType) ? "" : screenType)));
    }

    public void logSettings(final String prevScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewSettings(ScreenViewDataFactory.INSTANCE.buildSettingsData(prevScreen)));
    }


    public void logMfaLoginConfirmPhone(boolean from) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewMfaLoginConfirmPhone(ScreenViewDataFactory.INSTANCE.buildMfaLoginConfirmPhoneData(Screen.SIGN_IN.screenName, from)));
    }

    public void logLocations() {
        // The current location tab, mapped to title case by getLocationTabName.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewLocations(ScreenViewDataFactory.INSTANCE.buildLocationsData(getLocationTabName())));
    }

    /**
     * Maps NEARBY, PREVIOUS and FAVORITES to Nearby, Previous and Favorites. Any other tab value
     * is passed through unchanged.
     */
    private String getLocationTabName() {
        String storeCategory = StoreManager.getInstance().getLocationTab();
        switch (storeCategory) {
            case "NEARBY":
                storeCategory = "Nearby";
                break;
            case "PREVIOUS":
                storeCategory = "Previous";
                break;
            case "FAVORITES":
                storeCategory = "Favorites";
                break;
        }
        return storeCategory;
    }


    public void logMfaEnterCode(final String call) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewMfaEntercode(ScreenViewDataFactory.INSTANCE.buildMfaEntercodeData(TextUtils.isEmpty(call) ? "" : call)));
    }

    public void logMfaVerified(final String otpUpgrade) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewMfaVerified(ScreenViewDataFactory.INSTANCE.buildMfaVerifiedData(TextUtils.isEmpty(otpUpgrade) ? "" : otpUpgrade)));
    }

    public void logOtherRewardsDrawer(final String loyaltyId, final String phone, final String offStatus) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherRewardsDrawer(OtherEventFactory.INSTANCE.rewardsDrawerEvent(loyaltyId, phone, offStatus)));
    }

    public void logViewRewardsDrawer() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewRewardsDrawer(ScreenViewDataFactory.INSTANCE.buildRewardsDrawerData()));
    }

    public void logRewardsDrawerSuccess(final int rewards) {

        // Attributed to Home, with the number of rewards.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationRewardsDrawerSuccess(NavigationEventFactory.INSTANCE.buildRewardsDrawerSuccessData(Screen.HOME.screenName, rewards)));
    }

    public void logTab(final String rewardGuid) {

        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherTab(OtherEventFactory.INSTANCE.createTabData(Screen.HOME.screenName, rewardGuid)));
    }

    public void logViewDetails(Screen screen, final String val1, final String val2, final String rewardPromoCode) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewDetails(ScreenViewDataFactory.INSTANCE.buildDetailsData(screen.screenName, val1, val2, rewardPromoCode)));
    }


    public void logApplyReward(Screen currentScreen, final String rbtPoints, final String rbtCouponNumber, final String rbtName, final String rbtAmount) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationApplyreward(NavigationEventFactory.INSTANCE.buildApplyRewardData(currentScreen.screenName, rbtPoints, rbtCouponNumber, rbtName, rbtAmount)));
    }

    public void logNavigationRewards(final String titleName, final String screenName) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationRewards(NavigationEventFactory.INSTANCE.buildRewardsData(titleName, screenName)));
    }

    public void logCheckoutLearnMore() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationLearnMore(NavigationEventFactory.INSTANCE.buildLearnMoreData2("Checkout")));
    }

    public void logCheckoutScreen(final String conversionRate, final String favourite, final Double totalPrice, final String oldBalance, final String newBalance, final String merchantName) {
        // Pickup type, cart description and store location come from shared state. totalPrice is
        // sent as a string.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewCheckoutScreen(ScreenViewDataFactory.INSTANCE.buildCheckoutScreenData(conversionRate, oldBalance, newBalance, getPickupTypeName(),
                favourite, getCartDescription(), String.valueOf(totalPrice), getStoreLocation(), merchantName)));
    }

    /**
     * Delegates to StoreManager's own check. logError uses it together with the suppression flag.
     */
    private boolean hasSelectedStore() {
        return StoreManager.getInstance().hasSelectedStore();
    }

    /**
     * The selected store's location, or an empty string when no store is selected or its location
     * is blank.
     */
    private String getStoreLocation() {
        String primaryCardId = "";
        DunkinStore store = StoreManager.getInstance().getSelectedStore();
        if (store != null && !TextUtils.isEmpty(store.getStoreLocation())) {
            primaryCardId = store.getStoreLocation();
        }
        return primaryCardId;
    }

    private boolean isErrorStoreSuppressed() {
        return errorStoreSuppressed;
    }

    public void setErrorStoreSuppressed(boolean state) {
        errorStoreSuppressed = state;
    }

    /**
     * The label of the selected pickup type, or an empty string when none is set.
     */
    private String getPickupTypeName() {
        String sType = "";
        PickupOptions.PickupType sTypeTmp = DunkinSettingsManager.getInstance().getPickupType();
        if (sTypeTmp != null) {
            sType = sTypeTmp.getLabel();
        }
        return sType;
    }


    /**
     * Turns a payment method into a label. GiftCard (exact case) gives Gift Card. CreditCard and
     * DebitCard, in any case, give Credit Card and Debit Card. Other types give their enum name,
     * and a null method gives the none string resource.
     */
    public String getPaymentTypeName(PaymentMethod data) {
        String paymentType = "";

        if (data != null) {
            if (data.getType().name().equals("GiftCard")) {
                paymentType = "Gift Card";
            } else if (data.getType().name().equalsIgnoreCase("CreditCard")) {
                paymentType = "Credit Card";
            } else if (data.getType().name().equalsIgnoreCase("DebitCard")) {
                paymentType = "Debit Card";
            } else {
                paymentType = data.getType().name();
            }
        } else {
            final Context context = DunkinApplication.getInstance().getApplicationContext();
            paymentType = context
                    .getString(R.string.none);
        }

        return paymentType;
    }


    /**
     * Maps cart changes to commerce events. Only ADD honours shouldLogImmediately. EDIT is logged
     * as add-to-cart and REMOVE as remove-from-cart, and both are batched. The default branch
     * passes an action that logProductAction does not recognise, so nothing is logged there.
     */
    @Override
    public void onProductAdded(MParticleManager.CartAction cartAction, @NonNull Product product, boolean shouldLogImmediately) {
        switch (cartAction) {
            case ADD:
                logProductAction("PRODUCT_ADD_TO_CART", product, shouldLogImmediately);
                break;
            case EDIT:
                logProductAction("PRODUCT_ADD_TO_CART", product, false);
                break;
            case REMOVE:
                logProductAction("PRODUCT_REMOVE_FROM_CART", product, false);
                break;
            default:
                logProductAction("PRODUCT", product, false);
        }
    }

    public void logCartAction(MenuItem offerItem, MParticleManager.CartAction cartAction, boolean shouldLogImmediately) {
        // Hands the item to logCartProduct in the superclass.
        logCartProduct(offerItem, cartAction, shouldLogImmediately);
    }

    /**
     * Scheduled dates are parsed as ISO-8601 offset date-times and formatted with CheckoutUtils'
     * time formatter. An empty value or ASAP keeps ASAP. A parse failure is reported and also
     * leaves ASAP.
     */
    public void logChangePickup(Screen screen, final String customClick, final String scheduledDate) {
        String formattedDate = "ASAP";

        if (!TextUtils.isEmpty(scheduledDate) && !scheduledDate.equalsIgnoreCase(formattedDate)) {
            try {
                ZonedDateTime zonedDateTime = OffsetDateTime.parse(scheduledDate).toZonedDateTime();
                formattedDate = zonedDateTime.format(CheckoutUtils.INSTANCE.getTimeFormatter());
            } catch (DateTimeException e) {
                CommonUtils.reportException(e);
            }
        }

        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherChangePickup(OtherEventFactory.INSTANCE.createChangePickupData(screen.screenName, getPickupTypeName(), customClick, formattedDate)));
    }

    /**
     * Returns Member Perks only when the session is logged in and UserManager has a user object.
     * Otherwise it returns Guest.
     */
    public String getUserType() {
        boolean isLoggedIn = false;

        if (SessionManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().getLoggedInUser() != null) {
                isLoggedIn = true;
            }
        }

        return isLoggedIn ? loyaltyMember : guest;
    }

    /**
     * Display name and product id are sent as couponCode and profile, null when empty. The active
     * order must be a DunkinOrder or the cast throws, and the total is null without one.
     */
    public void logAddProductUpsell(MenuItem offer, int couponNumber, MParticleManager.RecommendationType type, String customClick) {
        Order cart = (DunkinOrder) CartManager.getInstance().getActiveOrder();
        String couponCode = offer != null && !TextUtils.isEmpty(offer.getDisplayName()) ? offer.getDisplayName() : null;
        String profile = offer != null && !TextUtils.isEmpty(offer.getProductId()) ? offer.getProductId() : null;
        Double orderTotal = cart != null ? cart.getTotal() : null;
        // couponNumber is sent as a string, alongside the current cart description and the
        // recommendation type.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherAddProductUpsell(OtherEventFactory.INSTANCE.createAddProductUpsellData(customClick, getCartDescription(), couponCode, profile, orderTotal, String.valueOf(couponNumber), type)));

    }

    /**
     * Returns a mutable single-entry map, so callers can add more keys.
     */
    private Map<String, String> createAttributes(String key, String value) {
        Map<String, String> data = new HashMap<>();
        data.put(key, value);
        return data;
    }

    public void logViewDelivery() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewDelivery(ScreenViewDataFactory.INSTANCE.buildDeliveryData()));
    }

    /**
     * Condiments are joined with a comma and space. Removed items are rendered by Arrays.toString,
     * so milk and sugar give "[milk, sugar]". Empty lists give empty strings, and condimentSize is
     * sent as a string. Any exception is reported instead of thrown.
     */
    public void logSearch(final String deliveryAddress, int condimentSize, List<String> condiments, String orderBrand, ArrayList<String> removedItems) {
        try {
            String deliveryTempLocation = deliveryAddress;
            String condimentString = "";
            if (!CollectionUtils.isEmpty(condiments)) {
                condimentString = TextUtils.join(", ", condiments);
            }

            String removedItemsMessage = "";
            if (!CollectionUtils.isEmpty(removedItems)) {
                removedItemsMessage = Arrays.toString(removedItems.toArray());
            }
            SmartypeManager.INSTANCE.getApi()
                    .send(SmartypeManager.INSTANCE
                            .getApi()
                            .searchSearch(SearchDataFactory.INSTANCE.createSearchData(
                                    String.valueOf(condimentSize), condimentString, deliveryTempLocation, orderBrand, removedItemsMessage)));

        } catch (Exception e) {
            CommonUtils.reportException(e);
        }
    }

    public void logDeliveryPartner(final String orderId, final String customClick) {
        // Order id and click label pass straight to the delivery partner event.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationDeliveryPartner(NavigationEventFactory.INSTANCE.buildDeliveryPartnerData(orderId, customClick)));
    }

    public void logOtherFaq(final String s) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherFaq(OtherEventFactory.INSTANCE.createFaqData(s)));
    }

    /**
     * hasResults becomes Yes or No. It is unboxed, so a null value is not allowed.
     */
    public void logSearchKeyboard(final String message, final String type, final Boolean hasResults) {
        String results = "";
        if (hasResults) {
            results = "Yes";
        } else {
            results = "No";
        }
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherSearchKeyboard(OtherEventFactory.INSTANCE.createSearchKeyboardData(type, results, message)));
    }

    /**
     * The pickup label comes from matching the order's pickup method against the PickupType
     * values. An unmatched method or a null order gives an empty string. The subTotal argument
     * carries the order total as a string, or an empty string without an order.
     */
    public void logStoreFeedback(DunkinOrder cartItem, boolean status, String message) {
        String pickupType = "";
        if (cartItem != null && cartItem.getPickupMethod() != null) {
            PickupOptions.PickupType sType = toPickupType(cartItem.getPickupMethod());
            if (sType != null) {
                pickupType = sType.getLabel();
            }
        }

        String subTotal = "";
        if (cartItem != null) {
            subTotal = String.valueOf(cartItem.getTotal());
        }
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherStoreFeedback(OtherEventFactory.INSTANCE.createStoreFeedbackData(pickupType, status, subTotal, message)));
    }

    /** The pickup type whose API value is method (case ignored), or null when none is. */
    private static PickupOptions.PickupType toPickupType(String method) {
        for (PickupOptions.PickupType type : PickupOptions.PickupType.values()) {
            if (type.getValue().equalsIgnoreCase(method)) {
                return type;
            }
        }
        return null;
    }

    public void logOffersPromoCode(final String message) {
        // The same promo code event, attributed to Offers & Rewards. Any exception is reported.
        try {
            SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherPromoCode(OtherEventFactory.INSTANCE.createPromoCodeData(Screen.OFFERS_AND_REWARDS.screenName, message)));
        } catch (Exception e) {
            CommonUtils.reportException(e);
        }
    }

    public void logCheckoutPromoCode(final String message) {
        // The same promo code event, attributed to Checkout. Any exception is reported.
        try {
            SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherPromoCode(OtherEventFactory.INSTANCE.createPromoCodeData(Screen.CHECKOUT.screenName, message)));
        } catch (Exception e) {
            CommonUtils.reportException(e);
        }
    }

    public void logPromoCodeSuccess(final String message) {
        // Sent as a modal view with the fixed name PromoCodeSuccess.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildAppModalData(message, "PromoCodeSuccess")));
    }

    public void logNumberOfVisits(Double tipPercentage) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherNumberOfVisits(OtherEventFactory.INSTANCE.createNumberOfVisits(Screen.HOME.screenName, tipPercentage)));
    }

    /**
     * The list is joined with a comma and no space. A null list gives an empty string.
     */
    public void logApplyFilter(List<String> data, String id, String click, boolean isReorder, String rewardsAmount) {
        String dataResult = "";
        if (data != null) {
            dataResult = TextUtils.join(",", data);
        }
        SmartypeManager.INSTANCE.getApi()
                .send(SmartypeManager.INSTANCE
                        .getApi()
                        .navigationApplyFilter(
                                NavigationEventFactory.INSTANCE.buildApplyFilterData(
                                        isReorder, dataResult, id, click, rewardsAmount)));
    }

    /**
     * The title falls back to the offer code when empty, and other empty fields become null. The
     * count is unboxed and sent one higher, so 2 is sent as 3.
     */
    public void logOfferReward(Screen currentScreen, LoyaltyOffer addonItem, Integer addonRewardCount) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationOfferReward(NavigationEventFactory.INSTANCE.buildOfferRewardData(currentScreen.screenName,
                !TextUtils.isEmpty(addonItem.getTitle()) ? addonItem.getTitle() : addonItem.getCode(),
                !TextUtils.isEmpty(addonItem.getOfferId()) ? addonItem.getOfferId() : null,
                !TextUtils.isEmpty(addonItem.getOfferType()) ? addonItem.getOfferType() : null,
                !TextUtils.isEmpty(addonItem.getOutComeValue()) ? addonItem.getOutComeValue() : null,
                addonRewardCount + 1)));
    }

    public void logInfoIcon(final String type) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewInfoIcon(ScreenViewDataFactory.INSTANCE.buildInfoIconData(Screen.CHECKOUT.screenName, type)));
    }


    public void logAppFeedback() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationAppFeedback(NavigationEventFactory.INSTANCE.buildAppFeedbackData()));
    }

    /** The provide-feedback screen was shown. */
    public void logProvideFeedback() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewProvideFeedback(new com.mparticle.smartype.ViewProvideFeedbackData(
                new com.mparticle.smartype.ViewProvideFeedbackDataCustomAttributes(AnalyticsAttributeMapper.INSTANCE.pickUserType(
                        com.mparticle.smartype.ViewProvideFeedbackDataCustomAttributesUserType.values())))));
    }

    /** The store experience option of the provide-feedback screen was picked. */
    public void logStoreExperience() {
        // The screen and the feedback option are fixed enum values. Only the user type is derived,
        // through AnalyticsAttributeMapper.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationStoreExperience(new com.mparticle.smartype.NavigationStoreExperienceData(
                new com.mparticle.smartype.NavigationStoreExperienceDataCustomAttributes(AnalyticsAttributeMapper.INSTANCE.userType(
                        com.mparticle.smartype.NavigationStoreExperienceDataCustomAttributesUserType.values()),
                        com.mparticle.smartype.NavigationStoreExperienceDataCustomAttributesScreenName.PROVIDE_FEEDBACK,
                        com.mparticle.smartype.NavigationStoreExperienceDataCustomAttributesFeedbackOption.STORE_LOCATION))));
    }


    public void logDrawer(final String prevScreen, final String drawerType) {
        // Always attributed to Offers & Rewards. An empty previous screen becomes an empty string.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherDrawer(OtherEventFactory.INSTANCE.drawerEvent("Offers & Rewards", TextUtils.isEmpty(prevScreen) ? "" : prevScreen, drawerType)));
    }

    public void logLoadingScreen(final Boolean isPerkOffer, final String name) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewLoadingScreen(ScreenViewDataFactory.INSTANCE.buildLoadingScreenData(isPerkOffer, TextUtils.isEmpty(name) ? "" : name)));
    }

    public void logSignup(final String source) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewSignup(ScreenViewDataFactory.INSTANCE.buildSignupData(TextUtils.isEmpty(source) ? "" : source)));
    }

    public void logUpdateVersion() {
        // Sent from Home with a version string written directly in the call.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationUpdateVersion(NavigationEventFactory.INSTANCE.buildUpdateVersionData("Home", "11.23.1.385")));
    }


    /**
     * Offer ids are joined with a comma and space in each branch. The action chooses between a
     * store info view and the day, directions or phone-number Other events.
     */
    public void logStoreInfo(String cartId, String category, String prevScreen, List<String> offerIds, StoreInfoAction screenType) {
        String offerIDs = "";

        switch (screenType) {
            case STORE_INFO:
                if (offerIds != null && !offerIds.isEmpty()) {
                    offerIDs = TextUtils.join(", ", offerIds);
                }
                SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewStoreInfo(ScreenViewDataFactory.INSTANCE.buildStoreInfoData(cartId, category, prevScreen, offerIDs)));
                break;
            case STORE_INFO_DAY:
                if (offerIds != null && !offerIds.isEmpty()) {
                    offerIDs = TextUtils.join(", ", offerIds);
                }
                SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherStoreInfoDay(OtherEventFactory.INSTANCE.createStoreInfoDayData(cartId, category, prevScreen, offerIDs)));
                break;
            case STORE_INFO_DIRECTIONS:
                if (offerIds != null && !offerIds.isEmpty()) {
                    offerIDs = TextUtils.join(", ", offerIds);
                }
                SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherStoreInfoDirections(OtherEventFactory.INSTANCE.createStoreInfoDirectionsData(cartId, category, prevScreen, offerIDs)));
                break;
            case STORE_INFO_PHONE:
                if (offerIds != null && !offerIds.isEmpty()) {
                    offerIDs = TextUtils.join(", ", offerIds);
                }
                SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherStoreInfoPhoneNumber(OtherEventFactory.INSTANCE.createStoreInfoPhoneNumberData(cartId, category, prevScreen, offerIDs)));
                break;
            default:
                break;
        }

    }


    public void logInAppTakeover(String screen, final String message, final String category) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewInAppTakeover(ScreenViewDataFactory.INSTANCE.buildInAppTakeoverData(screen, message, category)));
    }

    public void logInAppTakeoverCta(final String category) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherInAppTakeoverCta(OtherEventFactory.INSTANCE.createInAppTakeoverCtaData(category)));
    }

    /**
     * Builds a map with User-Type plus one extra key. For a guest, (Screen-Name, MenuSearch) gives
     * User-Type Guest and Screen-Name MenuSearch.
     */
    private Map<String, String> createUserTypeAttributes(String key, String value) {
        Map<String, String> data = createAttributes(userType, getUserType());
        data.put(key, value);
        return data;
    }

    public void logContinueScanPay(final String message, final String promoCode) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherContinueScanPay(OtherEventFactory.INSTANCE.continueScanPayEvents(message, promoCode)));
    }

    public void logViewMoreButton() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationViewMoreButton(NavigationEventFactory.INSTANCE.buildViewMoreButtonData(Screen.HOME.screenName)));
    }

    public void logReceiptButton(final String screenName, final String scanPromo) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationReceiptButton(NavigationEventFactory.INSTANCE.buildReceiptButtonData(screenName, scanPromo)));
    }

    public void logEdit(final String actionType) {
        // The selected store's location, or an empty string.
        final String drawerName = StoreManager.getInstance().getSelectedStore() != null && !TextUtils.isEmpty(StoreManager.getInstance().getSelectedStore().getStoreLocation()) ? StoreManager.getInstance().getSelectedStore().getStoreLocation() : "";
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationEdit(NavigationEventFactory.INSTANCE.buildEditData(actionType, drawerName)));
    }

    public void logViewMenu(final String id) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewMenu(ScreenViewDataFactory.INSTANCE.buildMenuData(TextUtils.isEmpty(id) ? "" : id, getStoreLocation())));
    }

    public void logOtherLogin(Context context) {
        // The login method comes from LoginMethodHelper for this context.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherLogin(OtherEventFactory.INSTANCE.createLoginData(Screen.SIGN_IN.screenName, LoginMethodHelper.Companion.getInstance().getLoginMethod(context))));
    }

    public void logEnrollmentForm(final String source) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewEnrollmentForm(ScreenViewDataFactory.INSTANCE.buildEnrollmentFormData(TextUtils.isEmpty(source) ? "" : source)));
    }


    public void logSessionExpiration(boolean fromSplash) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewSessionExpiration(ScreenViewDataFactory.INSTANCE.buildSessionExpirationData(fromSplash)));
    }


    /**
     * Both overloads send the same event, for a selected store or a store from the list. store
     * must not be null.
     */
    public void logStoreBusyLabel(DunkinStore store, final String from) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewStoreBusyLabel(ScreenViewDataFactory.INSTANCE.buildStoreBusyLabelData(store.getStoreLocation(), from)));
    }

    /** The same event for a store of the store list. */
    public void logStoreBusyLabel(o.Store store, final String from) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewStoreBusyLabel(ScreenViewDataFactory.INSTANCE.buildStoreBusyLabelData(store.getStoreLocation(), from)));
    }

    /**
     * Only flagged items are counted. Their product ids and names (the display name, else the item
     * name) go into sets, so duplicates collapse and the joined order need not match the list
     * order. A null cart sends null for both fields, and an empty cart sends empty strings.
     */
    public void logProductModal(final String appCart, List<MenuItem> cart, final String cardId, final String orderId, final String recType, final String name) {
        HashSet<String> products = new HashSet<>();
        HashSet<String> prices = new HashSet<>();

        if (cart != null) {
            for (MenuItem item : cart) {
                if ((item != null) && (item.isFlag())) {
                    products.add(item.getProductId());
                    prices.add(TextUtils.isEmpty(item.getDisplayName()) ? item.getItemName() : item.getDisplayName());
                }
            }
        }
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildPlatformModalData(appCart, orderId, recType, name, cardId, cart != null ? TextUtils.join(",", products) : null, cart != null ? TextUtils.join(",", prices) : null)));
    }

    public void logModalActionWithAnchor(final String type, final String modalId, final String action, final String link, final String data, final String photo, Boolean anchor) {
        // Variant of logModalAction that also passes the anchor flag.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherModalAction(OtherEventFactory.INSTANCE.createModalActionData(type, modalId, action, link, data, photo, anchor)));
    }

    public void logForgotPassword(final String message) {
        // Empty messages and emails become empty strings in both forgot-password events.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherLoginForgotPassword(OtherEventFactory.INSTANCE.forgetPasswordEvent(TextUtils.isEmpty(message) ? "" : message)));
    }

    public void logForgotPasswordConfirmation(final String email) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherLoginForgotPasswordConfirmation(OtherEventFactory.INSTANCE.forgetPasswordConfirmationEvent(TextUtils.isEmpty(email) ? "" : email)));
    }

    public void logTopTierMember() {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherTopTierMember(OtherEventFactory.INSTANCE.topTierMemberEvent(Screen.HOME.screenName)));
    }

    /**
     * Map-based Other event with the user type, the Checkout screen and the fixed position type
     * Tipbubble/Cart.
     */
    public void logCheckoutCustomize() {
        Map<String, String> data = new HashMap<>();
        data.put(userType, getUserType());
        data.put(screenName, Screen.CHECKOUT.screenName);
        data.put(positionType, "Tipbubble/Cart");
        logOtherEvent(otherCheckoutCustomize, data);
    }

    /**
     * Tap on a featured category in Main Menu. The category name is stored under Recommender-Type.
     */
    public void logFeaturedCategory(final String categoryName) {
        final Map<String, String> data = createUserTypeAttributes(screenName, Screen.MAIN_MENU.screenName);
        data.put(recommenderType, categoryName);
        logNavigationEvent(navigationMainmenuFeaturedcategory, data);
    }

    /**
     * Navigation event with the user type, the amount as given and the payment method.
     */
    public void logAddValueAmount(final String amount, final String paymentMethod) {
        Map<String, String> data = createAttributes(userType, getUserType());
        data.put(amountAdded, amount);
        data.put("Payment-Method", paymentMethod);
        logNavigationEvent(navigationAddValue, data);
    }


    public void logCta(PaymentMethod paymentCard) {
        // Checkout CTA event with the payment label from getPaymentTypeName.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherCta(OtherEventFactory.INSTANCE.selectCtaEvents(Screen.CHECKOUT.screenName, getPaymentTypeName(paymentCard))));
    }

    public void logCancelOrder(Screen scrName, OrderTimeType orderType) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherCancelOrder(OtherEventFactory.INSTANCE.cancelOrderData(scrName.screenName, orderType)));
    }

    public void logInterstitial(Screen scrName) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewInterstitial(ScreenViewDataFactory.INSTANCE.buildInterstitialData(scrName.screenName)));
    }

    public void logViewDrawer(Screen scrName, final String name, final String receiptStore, final String deliveryHubFromOrder) {
        // The factory receives the delivery hub before the receipt store, the reverse of this
        // method's parameters.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewDrawer(ScreenViewDataFactory.INSTANCE.buildDrawerData(scrName.screenName, name, deliveryHubFromOrder, receiptStore)));
    }

    public void logOrderStatusButton(final String action, final String details) {
        // Always attributed to the Order Status Drawer, with details before action.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationButton(NavigationEventFactory.INSTANCE.buildButtonData(Screen.ORDER_STATUS_DRAWER.screenName, details, action)));
    }

    /**
     * Search-Results is Yes or No, next to the keyword, the user type and the MenuSearch screen.
     */
    public void logClearMenuSearch(String searchKeyword, boolean searchStatus) {
        final Map<String, String> data = createUserTypeAttributes(screenName, Screen.MENUSEARCH.screenName);
        data.put("Keyword", searchKeyword);
        data.put("Search-Results", searchStatus ? "Yes" : "No");
        logOtherEvent(otherClearmenusearch, data);
    }

    /**
     * The key here is the capitalised Position, while logMenuSearch uses the lowercase position
     * key.
     */
    public void logRecentSearch(String searchKeyword, int recentSearchPosition) {
        final Map<String, String> data = createUserTypeAttributes(screenName, Screen.MENUSEARCH.screenName);
        data.put("Keyword", searchKeyword);
        data.put(positionCapital, String.valueOf(recentSearchPosition));
        logOtherEvent(otherRecentsearch, data);
    }

    public void logReturnToMenu(String keyword) {
        final Map<String, String> data = createUserTypeAttributes(screenName, Screen.MENUSEARCH.screenName);
        data.put("Keyword", keyword);
        logNavigationEvent("navigation-returntomenu", data);
    }

    /**
     * Bonus-Type is Yes or No. The result position is sent as a string.
     */
    public void logMenuSearch(String searchKeyword, int searchResultPosition, String searchItemName, boolean bonusStatus) {
        final Map<String, String> data = createUserTypeAttributes(screenName, Screen.MENUSEARCH.screenName);
        data.put("Keyword", searchKeyword);
        data.put("Item-Name", searchItemName);
        data.put(position, String.valueOf(searchResultPosition));
        data.put("Bonus-Type", bonusStatus ? "Yes" : "No");
        logNavigationEvent("navigation-menusearch", data);
    }

    public void logMenuSearchBar(final String screenType) {
        // Only the user type and the given screen are sent.
        logNavigationEvent("navigation-menusearchbar", createUserTypeAttributes(screenName, screenType));
    }

    public void logJicfLearnMore(final String photoUrl) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherJicflearnmore(OtherEventFactory.INSTANCE.jicfLearnMoreData(photoUrl)));
    }

    public void logJicfDonate(String modalId) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherJicfdonate(OtherEventFactory.INSTANCE.jicfDonateData(modalId)));
    }

    /**
     * The discount flag is Yes for any non-zero total discount, positive or negative, and No for
     * zero. The order total is sent with the image URL.
     */
    public void logAddSomethingElse(String imageUrl, DunkinOrder item) {
        String itemAddDisc = "No";
        if (Double.compare(item.getTotalDiscounts(), 0.0) > 0 || Double.compare(item.getTotalDiscounts(), 0.0) < 0) {
            itemAddDisc = "Yes";
        }

        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationAddsomethingelse(NavigationEventFactory.INSTANCE.buildAddsomethingelseData(imageUrl, itemAddDisc, item.getTotal())));
    }

    /**
     * Only the search name and the removed items are set. The other search fields are null.
     */
    public void logSearchRemovedItems(String searchName, ArrayList<String> removedItems) {
        try {
            String removedItemsMessage = "";
            if (!CollectionUtils.isEmpty(removedItems)) {
                removedItemsMessage = Arrays.toString(removedItems.toArray());
            }
            SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().searchSearch(SearchDataFactory.INSTANCE.createSearchData(null, null, searchName, null, removedItemsMessage)));
        } catch (Exception e) {
            CommonUtils.reportException(e);
        }
    }

    /**
     * Guests, or a missing UserManager, send Guest. Signed-in users send their email, or an empty
     * string when it is unknown.
     */
    public void logSmfc(String id) {
        String userEmail = "";
        if (UserManager.getInstance() == null || UserManager.getInstance().isGuest()) {
            userEmail = guest;
        } else {
            User user = UserManager.getInstance().getLoggedInUser();
            if (user != null) {
                userEmail = user.getEmail();
            }
            if (userEmail == null) {
                userEmail = "";
            }
        }
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherSmfc(OtherEventFactory.INSTANCE.createSmfcData(id, userEmail)));
    }

    public void logDeleteMyAccount(String card, boolean sent) {
        // The sent flag becomes Yes or No in this event and the three delete-account events that
        // follow.
        String sentValue = sent ? "Yes" : "No";
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherDeletemyaccount(OtherEventFactory.INSTANCE.createDeletemyaccountData(card, sentValue)));
    }

    public void logDeleteAccountConfirmationPopup(String card, boolean sent) {
        String sentValue = sent ? "Yes" : "No";
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewDeleteaccountConfirmationpopup(ScreenViewDataFactory.INSTANCE.buildDeleteAccountConfirmationData(card, sentValue)));
    }

    public void logDeleteAccountConfirmation(final String dailyBonusRBT, boolean sent) {
        String sentValue = sent ? "Yes" : "No";
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationDeleteaccountConfirmation(NavigationEventFactory.INSTANCE.buildDeleteaccountConfirmationData(dailyBonusRBT, sentValue)));
    }

    public void logDeleteAccountCancellation(String inputCardId, boolean isSent) {
        String sentValue = isSent ? "Yes" : "No";
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationDeleteaccountCancellation(NavigationEventFactory.INSTANCE.buildDeleteaccountCancellationData(inputCardId, sentValue)));
    }

    public void logMenuCategory(String clickR1ID, Double rbtCardAmount, String screenName) {
        // rbtCardAmount is unboxed, so a null value throws.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationMenucategory(NavigationEventFactory.INSTANCE.buildMenucategoryData(clickR1ID, rbtCardAmount.doubleValue(), screenName)));
    }

    public void logDismissPopup(final String title, final String text) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherDismissPopup(OtherEventFactory.INSTANCE.createDismissPopupData(title, text)));
    }

    public void logIssueWithOrder(final String issueOrder) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherIssuewithorder(OtherEventFactory.INSTANCE.createIssuewithorderData(issueOrder)));
    }

    public void logMissingPoints(String mission) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherMissingpoints(OtherEventFactory.INSTANCE.createMissingpointsData(mission)));
    }

    public void logScreenModal(String modalName, String context, String screen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildModalWithExtra(modalName, context, screen)));
    }

    public void logModalAction(String type, String modalId, String action, String link, String data, String photo) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherModalAction(OtherEventFactory.INSTANCE.createModalActionData(type, modalId, action, link, data, photo)));
    }

    public void logLogout(final String selectedValue) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherLogout(OtherEventFactory.INSTANCE.createLogoutData(selectedValue)));
    }

    /**
     * Unlike most setters, this one catches any Exception, not only NullPointerException.
     */
    public void setNumberOfVisitsAttribute(int visits) {
        try {
            MParticle instance = MParticle.getInstance();
            if (mParticleUser == null && instance != null) {
                mParticleUser = instance.Identity().getCurrentUser();
            }
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute(numberVisits, visits);
            }
        } catch (Exception e) {
            CommonUtils.reportException(e);
        }
    }

    public void logCheckoutRewardsBanner(final String modalName, final String context) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherCheckoutRewardsbanner(OtherEventFactory.INSTANCE.createCheckoutRewardsbannerData(modalName, context)));
    }

    public void logContextModal(final String modalName, final String context) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildEmptyModalData(modalName, context)));
    }

    public void logActionModal(final String action, final String source) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildBareModalData(action, source)));
    }

    public void logReturnPoints(String offerClick, String guid, String expirationDays) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationReturnpoints(NavigationEventFactory.INSTANCE.buildReturnpointsData(offerClick, guid, expirationDays)));
    }


    public void logAddTip(Double tipPercentage, String itemID) {
        // Tip percentage and item id pass straight through.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherAddTip(OtherEventFactory.INSTANCE.createAddTipData(tipPercentage, itemID)));
    }


    public void logCyclicOffer(String offerClick, String offerGuid, String offerRBT, String clickRID) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationCyclicOffer(NavigationEventFactory.INSTANCE.buildCyclicOfferData(offerClick, offerGuid, offerRBT, clickRID)));
    }

    public void logGuidModal(String gguId, String gguName) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildBlankModalData(gguId, gguName)));
    }

    public void logHomeCyclicOffer(String categoryName) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewHomeCyclicOffer(ScreenViewDataFactory.INSTANCE.buildCyclicOfferData(categoryName)));
    }

    public void logTooltip(String amount, String categoryName, String blockName, String date) {
        // The factory receives the block name before the category name, the reverse of this
        // method's parameters.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewTooltip(ScreenViewDataFactory.INSTANCE.buildTooltipData(amount, blockName, categoryName, date)));
    }

    public void logHomeBadges(String type, String description) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationHomeBadges(NavigationEventFactory.INSTANCE.buildHomeBadgesData(type, description)));
    }

    public void logOffersBadges(final String type, final String name) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationOffersBadges(NavigationEventFactory.INSTANCE.buildOffersBadgesData(type, name)));
    }

    public void logBadgesChallenges(String type, String slidedBy, String title, String description) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewBadgesChallenges(ScreenViewDataFactory.INSTANCE.buildBadgesChallengesData(type, slidedBy, title, description)));
    }

    public void logBadges(String description, String type, String amount, String milesEarned, String milesEarnedCount) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewBadges(ScreenViewDataFactory.INSTANCE.buildBadgesData(description, type, amount, milesEarned, milesEarnedCount)));
    }

    public void logBadgesChallengeDetails(String title, String completedCount, String unlockedDate, String description) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewBadgesChallengeDetails(ScreenViewDataFactory.INSTANCE.buildBadgeChallengeDetailsData(title, completedCount, unlockedDate, description)));
    }

    public void logOfferModal(String offerClick, String offerGuid, String offerRBT) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildKeyedModalData(offerClick, offerGuid, offerRBT)));
    }

    /**
     * The #.## pattern keeps at most two decimals and drops trailing zeros, so 2.0 gives 2 and
     * 3.50 gives 3.5.
     */
    public String formatAmount(Double value) {
        return CommonUtils.getDecimalFormat("#.##").format(value);
    }

    public void logCustomizeIngredients(String screen, String name, String action, Double price, String button) {
        // Adds the selected store location, and fills two fields with the none string resource.
        final Context context = DunkinApplication.getInstance().getApplicationContext();
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherCustomizeingredients(OtherEventFactory.INSTANCE.createCustomizeingredientsData(
                screen, name, action, price, getStoreLocation(),
                context.getString(R.string.none),
                context.getString(R.string.none), button)));
    }

    public void logAddCreditCardHpp(final String callbackUrl) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewPaymentsAddCreditCardHpp(ScreenViewDataFactory.INSTANCE.buildAddCreditCardHppData(callbackUrl)));
    }

    public void logShareBadge(String destination) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationSharebadge(NavigationEventFactory.INSTANCE.buildSharebadgeData(destination)));
    }

    public void logShareBadgeChannel(String currentScreen, String previousScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationSharebadgeChannel(NavigationEventFactory.INSTANCE.buildSharebadgeChannelData(currentScreen, previousScreen)));
    }

    public void logCustomize(final String drawerType, final String prevScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherCustomize(OtherEventFactory.INSTANCE.createCustomizeData(drawerType, prevScreen)));
    }

    public void logJailbroken(String riskLevel, String riskLevelName, String riskId, String scenarioId, String scenarioName) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherJailbroken(OtherEventFactory.INSTANCE.createJailbrokenData(riskLevel, riskLevelName, riskId, scenarioId, scenarioName)));
    }

    public void logRetryCounter(String embossedNumber, String fourDigit, int retries) {
        // The factory receives retries before the four-digit value, the reverse of this method's
        // parameters.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().otherRetryCounter(OtherEventFactory.INSTANCE.retryCounterEvent(embossedNumber, retries, fourDigit)));
    }

    public void logExpiringPoints(Screen currentScreen) {
        // The expiring points, points history and convert points events send only the screen
        // label.
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewExpiringPoints(ScreenViewDataFactory.INSTANCE.buildExpiringPointsData(currentScreen.screenName)));
    }

    public void logPointsHistory(Screen currentScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationPointsHistory(NavigationEventFactory.INSTANCE.buildPointsHistoryData(currentScreen.screenName)));
    }

    public void logConvertPoints(Screen currentScreen) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().navigationConvertPoints(NavigationEventFactory.INSTANCE.buildConvertPointsData(currentScreen.screenName)));
    }


    public void logTitleModal(final String title, final String description) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildPlainModalData(title, description)));
    }

    public void logLaunchModal(String launchCount, String appName) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewModal(ScreenViewDataFactory.INSTANCE.buildModalWithStrings(launchCount, appName)));
    }

    public void logRokt(String token) {
        SmartypeManager.INSTANCE.getApi().send(SmartypeManager.INSTANCE.getApi().viewRokt(ScreenViewDataFactory.INSTANCE.buildRoktData(token)));
    }

}
