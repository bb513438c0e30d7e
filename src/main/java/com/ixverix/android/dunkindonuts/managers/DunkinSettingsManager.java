package com.ixverix.android.dunkindonuts.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.google.gson.reflect.TypeToken;

import app.OfferModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.SharedResources;

import app.ApiClient;
import app.SettingsApi;
import common.ApiCallback;
import common.PickupOptions;
import common.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import injection.DunkinComponent;

import common.MessageBus;

/**
 * The app's settings: the user's own choices and counters, kept in SharedPreferences, and the
 * environment the app talks to.
 * <p>
 * The API base URL is a setting, never a literal: {@link #getApiBaseUrl(Context)} reads the
 * system property {@value #API_BASE_URL}, then the application's meta-data of that name, then the
 * preference of that name ({@link #setApiBaseUrl(String)}). The start command and the tests set the
 * system property to the local backend.
 */
public class DunkinSettingsManager {
    /** Name of the system property, meta-data entry and preference that hold the API base URL. */
    public static final String API_BASE_URL = "app.api.baseUrl";
    /** Name of the preferences file. */
    public static final String PREFERENCES = "app_settings";
    /** App settings older than this are loaded again. */
    public static final long APP_SETTINGS_TTL_MILLIS = 30L * 60L * 1000L;

    private static final String KEY_FIRST_TIME = "firstTime";
    private static final String KEY_ORDERING_ENABLED = "orderingEnabled";
    private static final String KEY_CURBSIDE_CHECKIN = "curbsideCheckin";
    private static final String KEY_SHOW_OTGO_HOME_PAGE = "showOTGOHomePage";
    private static final String KEY_SHOW_SCAN_ALERT_COUNT = "showScanAlertCount";
    private static final String KEY_FJA_ALERT_COUNT = "fjaAlertCount";
    private static final String KEY_ORDER_AGAIN_ALERT = "orderAgainAlert";
    private static final String KEY_PAY_WITH_APP_ALERT = "payWithAppAlert";
    private static final String KEY_PAY_ANOTHER_WAY_ALERT = "payAnotherWayAlert";
    private static final String KEY_LOYALTY_EXPERIENCE_ENABLED = "loyaltyExperienceEnabled";
    private static final String KEY_FAVORITE_PROMPT_ENABLED = "favoritePromptEnabled";
    private static final String KEY_SHOW_TIP_AMOUNT_POPUP = "showTipAmountPopup";
    private static final String KEY_TUTORIAL_SHOWN = "tutorialShown";
    private static final String KEY_PRIMARY_REFRESH_TIME = "primaryRefreshTime";
    private static final String KEY_FAV_OPTION_TIMESTAMP = "favOptionTimeStamp";
    private static final String KEY_ATC_MODAL_COUNT = "atcModalCount";
    private static final String KEY_DO_NOT_SHOW = "doNotShow";
    private static final String KEY_PREVIOUS_RECIPIENT = "showPreviousRecipientSelection";
    private static final String KEY_EMAIL_FOR_DISCOUNT_ALERT = "userEmailForDiscountAlert";
    private static final String KEY_SHOW_TERMS = "showTerms";
    private static final String KEY_IN_STORE_FEEDBACK = "inStoreFeedback_";
    private static final String KEY_DONT_SHOW_AGAIN = "dontShowAgain_";
    private static final String KEY_GUEST_FAVORITE_STORES = "guestFavoriteStores";

    /** The one instance; the same as {@link #settings}. */
    public static DunkinSettingsManager instance;
    /** The one instance; the same as {@link #instance}. */
    public static DunkinSettingsManager settings;

    /** Set by the injection component. */
    public Context context;
    /** Set by the injection component. */
    public MessageBus bus;

    private SharedPreferences preferences;

    // Session state: kept for the run of the app only.
    private boolean forceRefreshHeader;
    private boolean itemAdded;
    private boolean modifierPopUpShown;
    private boolean storesLoaded;
    private boolean storesFetched;
    private boolean loggedIn;
    private boolean orderPlaced;
    private boolean cartDirty;
    private boolean ordersPending;
    private long appSettingsTimestamp;
    private AppSettings appSettings;
    private com.ixverix.android.sdk.user.User userData;
    private com.ixverix.android.sdk.user.loyalty.Loyalty userLoyaltyData;
    private Map<String, List<OfferModel>> userOffers = new HashMap<>();
    private android.location.Location userPreviousLocation;
    private List<Object> favoriteOrders = new ArrayList<>();
    private app.LocationAttributes filters;
    private app.FilterCollection filterCollection;
    /** The filters {@link #filterCollection} was made from. */
    private app.LocationAttributes filterSource;
    private long filtersTimestamp;
    private app.Faq faq;
    private com.ixverix.android.sdk.settings.objects.GiftCard giftCardSettings;
    private long giftCardSettingsTimestamp;
    private com.ixverix.android.sdk.settings.objects.CarData carSettings;
    private long faqTimestamp;
    private app.Documents documents;
    private long documentsTimestamp;
    private PickupOptions.PickupType pickupType;
    private Object guestStore;
    private Object guestStoreFromCache;

    public static synchronized DunkinSettingsManager getInstance() {
        if (instance == null) {
            DunkinSettingsManager manager = new DunkinSettingsManager();
            DunkinApplication application = DunkinApplication.getInstance();
            DunkinComponent injector = application != null ? application.getDunkinInjector() : null;
            if (injector != null) {
                injector.inject(manager);
            } else if (application != null) {
                manager.context = application;
                manager.bus = application.bus;
            }
            instance = manager;
            settings = manager;
        }
        return instance;
    }

    /** The same as {@link #getInstance()}. */
    public static DunkinSettingsManager settings() {
        return getInstance();
    }

    /** The same as {@link #getInstance()}. */
    public static DunkinSettingsManager get() {
        return getInstance();
    }

    /** The same as {@link #getInstance()}. */
    public static DunkinSettingsManager getSettings() {
        return getInstance();
    }

    /** The same as {@link #getInstance()}. */
    public static DunkinSettingsManager getSettingsManager() {
        return getInstance();
    }

    /** Static access under the name Kotlin callers use. */
    public static final class Companion {
        private Companion() {
        }

        public static DunkinSettingsManager getInstance() {
            return DunkinSettingsManager.getInstance();
        }
    }

    private SharedPreferences prefs() {
        if (preferences == null) {
            Context source = context != null ? context : DunkinApplication.getAppContext();
            preferences = source.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    // --- environment

    /**
     * The base URL of the app's API: the system property {@value #API_BASE_URL}, else the
     * application meta-data of that name, else the preference of that name; null when none is set.
     */
    public static String getApiBaseUrl(Context context) {
        String value = System.getProperty(API_BASE_URL);
        if (isSet(value)) {
            return value;
        }
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && isSet(metaData.getString(API_BASE_URL))) {
                return metaData.getString(API_BASE_URL);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // No meta-data: fall through to the preference.
        }
        value = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(API_BASE_URL, null);
        return isSet(value) ? value : null;
    }

    public String getApiBaseUrl() {
        return getApiBaseUrl(context != null ? context : DunkinApplication.getAppContext());
    }

    /** Stores the base URL as a preference; the system property and the meta-data still win. */
    public void setApiBaseUrl(String baseUrl) {
        prefs().edit().putString(API_BASE_URL, baseUrl).apply();
    }

    private static boolean isSet(String value) {
        return value != null && !value.trim().isEmpty();
    }

    // --- generic settings

    /**
     * Returns the stored value of the type of {@code defaultValue} (Boolean, Integer, Long, Float or
     * String), or {@code defaultValue} when nothing is stored under the key.
     */
    public Object getSetting(String key, Object defaultValue) {
        if (context == null && DunkinApplication.getAppContext() == null) {
            // Before the application has started there is nothing stored to read.
            return defaultValue;
        }
        SharedPreferences prefs = prefs();
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        Object value = prefs.getAll().get(key);
        return value != null ? value : defaultValue;
    }

    public void putSetting(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    // --- the user's choices and counters

    /**
     * Keeps the signed-in user's gift cards where the screens read them (GiftCardManager). A null
     * or empty list keeps the cards already held.
     */
    public void setUserCards(List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards) {
        common.GiftCardManager.getInstance().setGiftCards(cards);
    }

    public boolean isFirstTime() {
        return prefs().getBoolean(KEY_FIRST_TIME, true);
    }

    public void setFirstTime(boolean firstTime) {
        prefs().edit().putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    public boolean isOrderingEnabled() {
        return prefs().getBoolean(KEY_ORDERING_ENABLED, true);
    }

    public void setOrderingEnabled(boolean orderingEnabled) {
        prefs().edit().putBoolean(KEY_ORDERING_ENABLED, orderingEnabled).apply();
    }

    /** Whether the menu's category lists end with a link to the full menu; off unless the setting is stored. */
    public boolean showFullMenuLink() {
        return prefs().getBoolean("showFullMenuLink", false);
    }

    /** Whether the perks screen may still ask for the location permission (it asks once). */
    public boolean showPerksPermission() {
        return prefs().getBoolean("showPerksPermission", true);
    }

    public void setShowPerksPermission(boolean show) {
        prefs().edit().putBoolean("showPerksPermission", show).apply();
    }

    public boolean getCurbsideCheckin() {
        return prefs().getBoolean(KEY_CURBSIDE_CHECKIN, false);
    }

    public void setCurbsideCheckin(boolean curbsideCheckin) {
        prefs().edit().putBoolean(KEY_CURBSIDE_CHECKIN, curbsideCheckin).apply();
    }

    public boolean getShowOTGOHomePage() {
        return prefs().getBoolean(KEY_SHOW_OTGO_HOME_PAGE, true);
    }

    public void setShowOTGOHomePage(boolean show) {
        prefs().edit().putBoolean(KEY_SHOW_OTGO_HOME_PAGE, show).apply();
    }

    /** Receipts shown since the last location permission prompt. */
    public int getShowPermissionDialogCount() {
        return prefs().getInt("showPermissionDialogCount", 0);
    }

    public void setShowPermissionDialogCount(int count) {
        prefs().edit().putInt("showPermissionDialogCount", count).apply();
    }

    /**
     * A value of the app settings' "settingValues" map, read from the stored settings JSON; null
     * when absent.
     */
    public String getSettingValue(String key) {
        try {
            com.google.gson.JsonObject json = new com.google.gson.Gson().toJsonTree(getAppSettings()).getAsJsonObject();
            com.google.gson.JsonObject values = json.has("settingValues") ? json.getAsJsonObject("settingValues") : null;
            return values != null && values.has(key) && !values.get(key).isJsonNull() ? values.get(key).getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the card screens' actions (add value, auto reload) can be used ("CardActionsEnabled" setting, else true). */
    public boolean isCardActionsEnabled() {
        String value = getSettingValue("CardActionsEnabled");
        return value == null || Boolean.parseBoolean(value.trim());
    }

    /** How many favourite orders a user may keep ("OrderFavDisplayLimit" setting, else 10). */
    public int getOrderFavDisplayLimit() {
        String value = getSettingValue("OrderFavDisplayLimit");
        try {
            return value != null ? Integer.parseInt(value.trim()) : 10;
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    public int getShowScanAlertCount() {
        return prefs().getInt(KEY_SHOW_SCAN_ALERT_COUNT, 0);
    }

    public void setShowScanAlertCount(int count) {
        prefs().edit().putInt(KEY_SHOW_SCAN_ALERT_COUNT, count).apply();
    }

    public int getFJAAlertCount() {
        return prefs().getInt(KEY_FJA_ALERT_COUNT, 0);
    }

    public void setFJAAlertCount(int count) {
        prefs().edit().putInt(KEY_FJA_ALERT_COUNT, count).apply();
    }

    /** True once the order-again alert has been shown. */
    public boolean isOrderAgainAlertValue() {
        return prefs().getBoolean(KEY_ORDER_AGAIN_ALERT, false);
    }

    public void setOrderAgainAlertValue() {
        prefs().edit().putBoolean(KEY_ORDER_AGAIN_ALERT, true).apply();
    }

    /** True once the pay-with-app alert has been shown. */
    public boolean isPayWithAppAlertValue() {
        return prefs().getBoolean(KEY_PAY_WITH_APP_ALERT, false);
    }

    public void setPayWithAppAlertValue() {
        prefs().edit().putBoolean(KEY_PAY_WITH_APP_ALERT, true).apply();
    }

    /** True once the pay-another-way alert has been shown. */
    public boolean isPayAnotherWayAlertValue() {
        return prefs().getBoolean(KEY_PAY_ANOTHER_WAY_ALERT, false);
    }

    public void setPayAnotherWayAlertValue() {
        prefs().edit().putBoolean(KEY_PAY_ANOTHER_WAY_ALERT, true).apply();
    }

    /** Keeps the gift cards a guest bought, as JSON, so they outlive the session; null clears them. */
    public void setGuestDDCards(java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards) {
        if (cards == null) {
            prefs().edit().remove("guestGiftCards").apply();
        } else {
            prefs().edit().putString("guestGiftCards", new com.google.gson.Gson().toJson(cards)).apply();
        }
    }

    /** The offers the user redeemed, each with the time of its redemption; empty when none. */
    public java.util.List<com.ixverix.android.dunkindonuts.data.RedeemedOfferData> getRedeemedOfferData() {
        String json = prefs().getString("redeemedOffers", null);
        java.util.List<com.ixverix.android.dunkindonuts.data.RedeemedOfferData> offers = json == null ? null
                : new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<java.util.List<com.ixverix.android.dunkindonuts.data.RedeemedOfferData>>() {}.getType());
        return offers != null ? offers : new java.util.ArrayList<com.ixverix.android.dunkindonuts.data.RedeemedOfferData>();
    }

    /** Replaces the redeemed offers; null forgets them (as at sign-in). */
    public void setRedeemedOfferData(java.util.List<com.ixverix.android.dunkindonuts.data.RedeemedOfferData> offers) {
        if (offers == null) {
            prefs().edit().remove("redeemedOffers").apply();
        } else {
            prefs().edit().putString("redeemedOffers", new com.google.gson.Gson().toJson(offers)).apply();
        }
    }

    public void addOfferToRedeemedOffers(com.ixverix.android.dunkindonuts.data.RedeemedOfferData offer) {
        java.util.List<com.ixverix.android.dunkindonuts.data.RedeemedOfferData> offers = getRedeemedOfferData();
        offers.add(offer);
        setRedeemedOfferData(offers);
    }

    /** Keeps a guest's gift cards; the same as {@link #setGuestDDCards}. */
    public void saveGuestCards(java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards) {
        setGuestDDCards(cards);
    }

    public void setGuestCards(java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards) {
        setGuestDDCards(cards);
    }

    /** The gift cards a guest bought, as kept by {@link #setGuestDDCards}; empty when none. */
    public java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> getGuestDDCards() {
        String json = prefs().getString("guestGiftCards", null);
        java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards = json == null ? null
                : new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard>>() {}.getType());
        return cards != null ? cards : new java.util.ArrayList<com.ixverix.android.sdk.payment.giftcard.GiftCard>();
    }

    /** Keeps the signed-in user's gift cards as last fetched, for when they cannot be fetched; null forgets them. */
    public void setCachedCards(java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards) {
        putCardList("cachedGiftCards", cards);
    }

    /** The gift cards kept by {@link #setCachedCards}; empty when none. */
    public java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> getCachedCards() {
        String json = prefs().getString("cachedGiftCards", null);
        java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards = json == null ? null
                : new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard>>() {}.getType());
        return cards != null ? cards : new java.util.ArrayList<com.ixverix.android.sdk.payment.giftcard.GiftCard>();
    }

    /** Keeps the gift cards offered first at checkout; null forgets them (after a card is added). */
    public void setDefaultCards(java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards) {
        putCardList("defaultGiftCards", cards);
    }

    private void putCardList(String key, java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> cards) {
        if (cards == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, new com.google.gson.Gson().toJson(cards)).apply();
        }
    }

    /** Keeps the credit card of the last order as the one offered first next time. */
    public void setDefaultCreditCard(common.CreditCard card) {
        prefs().edit().putString("defaultCreditCard", card != null ? new com.google.gson.Gson().toJson(card) : null).apply();
    }

    /** Keeps the user's favourite stores as a backup for when they cannot be fetched. */
    public void saveFavorites(java.util.List<com.ixverix.android.sdk.store.FavoriteStore> favorites) {
        prefs().edit().putString("favoriteStoresBackup", new com.google.gson.Gson().toJson(
                favorites != null ? favorites : new java.util.ArrayList<com.ixverix.android.sdk.store.FavoriteStore>())).apply();
    }

    /** The favourite stores kept by {@link #saveFavorites}; empty when none. */
    public java.util.List<com.ixverix.android.sdk.store.FavoriteStore> getFavoriteStoresBackup() {
        String json = prefs().getString("favoriteStoresBackup", null);
        java.util.List<com.ixverix.android.sdk.store.FavoriteStore> favorites = json == null ? null
                : new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<java.util.List<com.ixverix.android.sdk.store.FavoriteStore>>() {}.getType());
        return favorites != null ? favorites : new java.util.ArrayList<com.ixverix.android.sdk.store.FavoriteStore>();
    }

    /** Keeps the last fetched stores as a backup for when they cannot be fetched. */
    public void saveStores(java.util.List<com.ixverix.android.dunkindonuts.data.DunkinStore> stores) {
        prefs().edit().putString("storesBackup", new com.google.gson.Gson().toJson(
                stores != null ? stores : new java.util.ArrayList<com.ixverix.android.dunkindonuts.data.DunkinStore>())).apply();
    }

    /** The stores kept by {@link #saveStores}; empty when none. */
    public java.util.List<com.ixverix.android.dunkindonuts.data.DunkinStore> getStoresBackup() {
        String json = prefs().getString("storesBackup", null);
        java.util.List<com.ixverix.android.dunkindonuts.data.DunkinStore> stores = json == null ? null
                : new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<java.util.List<com.ixverix.android.dunkindonuts.data.DunkinStore>>() {}.getType());
        return stores != null ? stores : new java.util.ArrayList<com.ixverix.android.dunkindonuts.data.DunkinStore>();
    }

    /** The payment last used on the hosted payment screens, kept as JSON; null when none. */
    public app.PaymentMethod getHppRecentPayment() {
        String json = prefs().getString("hppRecentPayment", null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json, app.PaymentMethod.class);
    }

    /** Remembers the payment last used on the hosted payment screens; null forgets it. */
    public void setHppRecentPayment(app.PaymentMethod payment) {
        if (payment == null) {
            prefs().edit().remove("hppRecentPayment").apply();
        } else {
            prefs().edit().putString("hppRecentPayment", new com.google.gson.Gson().toJson(payment)).apply();
        }
    }

    /** A saved card as the hosted payment screens' recent payment. */
    public void setHppRecentPayment(com.ixverix.android.sdk.payment.creditcard.CreditCardPayment card) {
        setHppRecentPayment(card == null ? null : new app.PaymentMethod(card));
    }

    /** The payment the cart used last; the same as the hosted payment screens' recent payment. */
    public app.PaymentMethod getRecentPayment() {
        return getHppRecentPayment();
    }

    public void setRecentPayment(app.PaymentMethod payment) {
        setHppRecentPayment(payment);
    }

    /** Minutes between two schedule-order pickup slots (server setting, 15 when absent). */
    /** Order subtotal in dollars from which checkout warns about a longer prep time (server setting, 0 = never). */
    public double getLargeOrderPrepTimeAlertInDollars() {
        return getResourceDouble("LargeOrderPrepTimeAlertInDollars", 0.0);
    }

    public int getScheduleOrderTimeInterval() {
        return getResourceInt("ScheduleOrderTimeInterval", 15);
    }

    /** Slots skipped after the first one past the order's maximum estimate (server setting, 0 when absent). */
    public int getFirstSlotExceedingMaxTimeSkipCount() {
        return getResourceInt("FirstSlotExceedingMaxTimeSkipCount", 0);
    }

    /** An integer server setting (see getResourceInt). */
    private int serverInt(String key, int defaultValue) {
        return getResourceInt(key, defaultValue);
    }

    /** Whether the server lets orders be paid with Google Pay (setting "AndroidPayEnabled", on when absent). */
    public boolean isAndroidPayEnabled() {
        String value = getResourceValue("AndroidPayEnabled");
        return value == null || Boolean.parseBoolean(value.trim());
    }

    /** Whether the server lets payments be made with Paze (setting "PazeEnabled", off when absent). */
    public boolean isPazeEnabled() {
        String value = getResourceValue("PazeEnabled");
        return value != null && Boolean.parseBoolean(value.trim());
    }

    /** Whether guests may check out (the status block's "hppGuestFlag"); false before settings load. */
    public boolean isGuestCheckoutAvailable() {
        return appSettings != null && appSettings.getStatus() != null && appSettings.getStatus().getHppGuestFlag();
    }

    /**
     * Whether value may be paid through the hosted payment pages (the status block's
     * "hppGlobalFlag"); false before settings load.
     */
    public boolean canPay() {
        return appSettings != null && appSettings.getStatus() != null && appSettings.getStatus().getHppGlobalFlag();
    }

    public boolean isLoyaltyExperienceEnabled() {
        return prefs().getBoolean(KEY_LOYALTY_EXPERIENCE_ENABLED, false);
    }

    public void setLoyaltyExperienceEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_LOYALTY_EXPERIENCE_ENABLED, enabled).apply();
    }

    public boolean isFavoritePromptEnabled() {
        return prefs().getBoolean(KEY_FAVORITE_PROMPT_ENABLED, true);
    }

    public void setFavoritePromptEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_FAVORITE_PROMPT_ENABLED, enabled).apply();
    }

    public boolean getShowTipAmountPopup() {
        return prefs().getBoolean(KEY_SHOW_TIP_AMOUNT_POPUP, true);
    }

    public void setShowTipAmountPopup(boolean show) {
        prefs().edit().putBoolean(KEY_SHOW_TIP_AMOUNT_POPUP, show).apply();
    }

    public boolean isTutorialShown() {
        return prefs().getBoolean(KEY_TUTORIAL_SHOWN, false);
    }

    public void setTutorialShown(boolean shown) {
        prefs().edit().putBoolean(KEY_TUTORIAL_SHOWN, shown).apply();
    }

    /** How long, in milliseconds, the promo code success message stays shown (5 s unless set). */
    public long getPromoCodeSuccessMessageTime() {
        return prefs().getLong("promoCodeSuccessMessageTime", 5000L);
    }

    public long getPrimaryRefreshTime() {
        return prefs().getLong(KEY_PRIMARY_REFRESH_TIME, 0L);
    }

    public void setPrimaryRefreshTime(long time) {
        prefs().edit().putLong(KEY_PRIMARY_REFRESH_TIME, time).apply();
    }

    public long getFavOptionTimeStamp() {
        return prefs().getLong(KEY_FAV_OPTION_TIMESTAMP, 0L);
    }

    public void setFavOptionTimeStamp(long timeStamp) {
        prefs().edit().putLong(KEY_FAV_OPTION_TIMESTAMP, timeStamp).apply();
    }

    /** How often the add-to-cart modal has been shown. */
    public int getAtcModalCount() {
        return prefs().getInt(KEY_ATC_MODAL_COUNT, 0);
    }

    public void incrementATCModalCount() {
        prefs().edit().putInt(KEY_ATC_MODAL_COUNT, getAtcModalCount() + 1).apply();
    }

    public void clearATCModalCount() {
        prefs().edit().putInt(KEY_ATC_MODAL_COUNT, 0).apply();
    }

    public boolean getDoNotShow() {
        return prefs().getBoolean(KEY_DO_NOT_SHOW, false);
    }

    public void setDoNotShow(boolean doNotShow) {
        prefs().edit().putBoolean(KEY_DO_NOT_SHOW, doNotShow).apply();
    }

    public int getShowPreviousRecipientSelection() {
        return prefs().getInt(KEY_PREVIOUS_RECIPIENT, 0);
    }

    public void setShowPreviousRecipientSelection(int selection) {
        prefs().edit().putInt(KEY_PREVIOUS_RECIPIENT, selection).apply();
    }

    public boolean isUserEmailSavedForDiscountAlert() {
        return prefs().getBoolean(KEY_EMAIL_FOR_DISCOUNT_ALERT, false);
    }

    public void setUserEmailForDiscountAlert() {
        prefs().edit().putBoolean(KEY_EMAIL_FOR_DISCOUNT_ALERT, true).apply();
    }

    /** True when the user still has to accept the current terms. */
    public boolean getShowTerms() {
        return prefs().getBoolean(KEY_SHOW_TERMS, false);
    }

    public void setShowTerms(boolean showTerms) {
        prefs().edit().putBoolean(KEY_SHOW_TERMS, showTerms).apply();
    }

    /** Whether in-store feedback was already given for the key (member and order number). */
    public boolean getInStoreFeedbackStatus(String key) {
        return prefs().getBoolean(KEY_IN_STORE_FEEDBACK + key, false);
    }

    public void setInStoreFeedbackStatus(String key, boolean given) {
        prefs().edit().putBoolean(KEY_IN_STORE_FEEDBACK + key, given).apply();
    }

    // --- state of this run

    public boolean isForceRefreshHeader() {
        return forceRefreshHeader;
    }

    public void setForceRefreshHeader(boolean forceRefreshHeader) {
        this.forceRefreshHeader = forceRefreshHeader;
    }

    public boolean isItemAdded() {
        return itemAdded;
    }

    public void setItemAdded(boolean itemAdded) {
        this.itemAdded = itemAdded;
    }

    public boolean isModifierPopUpShown() {
        return modifierPopUpShown;
    }

    public void setModifierPopUpShown(boolean shown) {
        this.modifierPopUpShown = shown;
    }

    public boolean isStoresLoaded() {
        return storesLoaded;
    }

    public void setStoresLoaded(boolean storesLoaded) {
        this.storesLoaded = storesLoaded;
    }

    public boolean isStoresFetched() {
        return storesFetched;
    }

    public void setStoresFetched(boolean storesFetched) {
        this.storesFetched = storesFetched;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isOrderPlaced() {
        return orderPlaced;
    }

    public void setOrderPlaced(boolean orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    public boolean isCartDirty() {
        return cartDirty;
    }

    public void setCartDirty(boolean cartDirty) {
        this.cartDirty = cartDirty;
    }

    public boolean isOrdersPending() {
        return ordersPending;
    }

    public void setOrdersPending(boolean ordersPending) {
        this.ordersPending = ordersPending;
    }

    // --- app settings freshness

    /** Records that the app settings have just been loaded. */
    public void setAppSettingsRetrieved() {
        appSettingsTimestamp = System.currentTimeMillis();
    }

    /** True before the first load of the app settings and once they are older than the TTL. */
    public boolean isAppSettingsStale() {
        return appSettingsTimestamp == 0L || System.currentTimeMillis() - appSettingsTimestamp > APP_SETTINGS_TTL_MILLIS;
    }

    public boolean shouldRefreshSettings() {
        return isAppSettingsStale();
    }

    // --- app settings from the server

    /** The app settings last loaded from the server; null before the first load. */
    public AppSettings getAppSettings() {
        return appSettings;
    }

    /**
     * The host the settings' asset paths are relative to: the shared resource "assetsHost", or ""
     * when the settings have none.
     */
    public String getAssetsHost() {
        String host = appSettings != null && appSettings.getResources() != null
                ? appSettings.getResources().findValue("assetsHost") : null;
        return host != null ? host : "";
    }

    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
        if (appSettings != null) {
            setAppSettingsRetrieved();
        }
    }

    /**
     * Loads the app settings from the API, keeps them and tells the callback: complete with the
     * HTTP code and the settings, or error with the failure.
     */
    public void retrieveAppSettings(final ApiCallback<? super AppSettings> callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getAppSettings().enqueue(new Callback<AppSettings>() {
            @Override
            public void onResponse(Call<AppSettings> call, Response<AppSettings> response) {
                if (response.isSuccessful() && response.body() != null) {
                    setAppSettings(response.body());
                    if (callback != null) {
                        callback.complete(response.code(), response.body());
                    }
                } else if (callback != null) {
                    callback.error(new IllegalStateException("App settings request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<AppSettings> call, Throwable t) {
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    /**
     * Loads the mastheads (the home screen tiles the server shows now) and tells the callback:
     * complete with the HTTP code and the list, or error with the failure.
     */
    public void retrieveMastheads(final ApiCallback<List<o.Masthead>> callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US)
                .format(new java.util.Date());
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getMastheads(now, null).enqueue(new Callback<List<o.Masthead>>() {
            @Override
            public void onResponse(Call<List<o.Masthead>> call, Response<List<o.Masthead>> response) {
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    callback.complete(response.code(), response.body());
                } else {
                    callback.error(new IllegalStateException("Mastheads request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<o.Masthead>> call, Throwable t) {
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    /** Loads the app settings again; the callback gets onSuccess with them or onFailure. */
    public void refreshSettings(ResultCallback callback) {
        retrieveAppSettings(callback);
    }

    // --- store filters (the location attributes) from the server

    /** The store filters last loaded; null before the first load. */
    public app.LocationAttributes getFilters() {
        return filters;
    }

    /**
     * The store filters the store search offers, made from the store filters last loaded; the
     * same collection (with the user's selection) until other filters are loaded. Null before
     * the first load.
     */
    public app.FilterCollection getFilter() {
        if (filters == null) {
            return null;
        }
        if (filterCollection == null || filterSource != filters) {
            filterCollection = app.FilterCollection.from(filters);
            filterSource = filters;
        }
        return filterCollection;
    }

    /** The store filters the user has selected, of those {@link #getFilter()} offers; empty when none. */
    public List<o.StoreFilter> getFilterSelectedList() {
        List<o.StoreFilter> selected = new ArrayList<>();
        app.FilterCollection filter = getFilter();
        if (filter != null) {
            for (o.StoreFilter each : filter.getFilters()) {
                if (each.isChecked()) {
                    selected.add(each);
                }
            }
        }
        return selected;
    }

    /**
     * How many store filters may be chosen at once ("MaximumSearchFiltersCount" setting, else as
     * many as {@link #getFilter()} offers).
     */
    public int getMaximumSearchFiltersCount() {
        String value = getSettingValue("MaximumSearchFiltersCount");
        app.FilterCollection filter = getFilter();
        int offered = filter != null ? filter.getItems().size() : 0;
        try {
            return value != null ? Integer.parseInt(value.trim()) : offered;
        } catch (NumberFormatException e) {
            return offered;
        }
    }

    /** True before the first load of the store filters and once they are older than the TTL. */
    public boolean isFilterStale() {
        return filtersTimestamp == 0L || System.currentTimeMillis() - filtersTimestamp > APP_SETTINGS_TTL_MILLIS;
    }

    // --- FAQ from the server

    /** The FAQ last loaded; null before the first load. */
    public app.Faq getFAQ() {
        return faq;
    }

    /** True before the first load of the FAQ and once it is older than the TTL. */
    public boolean isFAQStale() {
        return faqTimestamp == 0L || System.currentTimeMillis() - faqTimestamp > APP_SETTINGS_TTL_MILLIS;
    }

    /** Loads the FAQ, keeps it and tells the callback, on the main thread (as retrieveCar). */
    public void retrieveFAQ(final ApiCallback<? super app.Faq> callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getFaq().enqueue(new Callback<app.Faq>() {
            @Override
            public void onResponse(Call<app.Faq> call, Response<app.Faq> response) {
                if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onResponse(call, response));
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    faq = response.body();
                    faqTimestamp = System.currentTimeMillis();
                    if (callback != null) {
                        callback.complete(response.code(), response.body());
                    }
                } else if (callback != null) {
                    callback.error(new IllegalStateException("FAQ request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<app.Faq> call, Throwable t) {
                if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onFailure(call, t));
                    return;
                }
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    // --- legal and menu documents from the server

    /** The documents last loaded; null before the first load. */
    public app.Documents getDocuments() {
        return documents;
    }

    /** True before the first load of the documents and once they are older than the TTL. */
    public boolean isDocumentsStale() {
        return documentsTimestamp == 0L || System.currentTimeMillis() - documentsTimestamp > APP_SETTINGS_TTL_MILLIS;
    }

    /** Loads the documents, keeps them and tells the callback. */
    public void retrieveDocuments(final ApiCallback<? super app.Documents> callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getDocuments().enqueue(new Callback<app.Documents>() {
            @Override
            public void onResponse(Call<app.Documents> call, Response<app.Documents> response) {
                if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onResponse(call, response));
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    documents = response.body();
                    documentsTimestamp = System.currentTimeMillis();
                    if (documents.getItems() != null) {
                        for (app.Documents.Item item : documents.getItems()) {
                            common.HtmlHelper.putDocument(item.getType(), item.getDescription());
                        }
                    }
                    if (callback != null) {
                        callback.complete(response.code(), response.body());
                    }
                } else if (callback != null) {
                    callback.error(new IllegalStateException("Documents request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<app.Documents> call, Throwable t) {
                if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onFailure(call, t));
                    return;
                }
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    // --- gift card settings (designs and limits) from the server

    /** The gift card settings last loaded; null before the first load. */
    public com.ixverix.android.sdk.settings.objects.GiftCard getGiftCardSettings() {
        return giftCardSettings;
    }

    /** True before the first load of the gift card settings and once they are older than the TTL. */
    public boolean isGiftCardStale() {
        return giftCardSettingsTimestamp == 0L || System.currentTimeMillis() - giftCardSettingsTimestamp > APP_SETTINGS_TTL_MILLIS;
    }

    /** Loads the gift card settings, keeps them and tells the callback. */
    public void retrieveGiftCard(final ApiCallback<? super com.ixverix.android.sdk.settings.objects.GiftCard> callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getGiftCard().enqueue(new Callback<com.ixverix.android.sdk.settings.objects.GiftCard>() {
            @Override
            public void onResponse(Call<com.ixverix.android.sdk.settings.objects.GiftCard> call,
                                   Response<com.ixverix.android.sdk.settings.objects.GiftCard> response) {
                // The answer reaches the screens on the main thread, as the app's other Retrofit callbacks hand it on.
                if (o.ApiCallAdapter.onMainThread(() -> onResponse(call, response))) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    giftCardSettings = response.body();
                    giftCardSettingsTimestamp = System.currentTimeMillis();
                    if (callback != null) {
                        callback.complete(response.code(), response.body());
                    }
                } else if (callback != null) {
                    callback.error(new IllegalStateException("Gift card settings request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<com.ixverix.android.sdk.settings.objects.GiftCard> call, Throwable t) {
                if (o.ApiCallAdapter.onMainThread(() -> onFailure(call, t))) {
                    return;
                }
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    /**
     * Loads the gift card auto-reload settings and tells the callback the reload choices they
     * allow (amounts within the settings' limits, trigger balances).
     */
    public void retrieveAutoReloadDefaultSettings(final ApiCallback<? super o.AutoReloadDefaults> callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getGiftCardAutoReload().enqueue(new Callback<com.ixverix.android.sdk.settings.objects.GiftCardFeatureSettings>() {
            @Override
            public void onResponse(Call<com.ixverix.android.sdk.settings.objects.GiftCardFeatureSettings> call,
                                   Response<com.ixverix.android.sdk.settings.objects.GiftCardFeatureSettings> response) {
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.complete(response.code(), o.AutoReloadDefaults.from(response.body()));
                } else {
                    callback.error(new IllegalStateException("Auto-reload settings request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<com.ixverix.android.sdk.settings.objects.GiftCardFeatureSettings> call, Throwable t) {
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    // --- car settings (the vehicle types, colors and makes of curbside pickup) from the server

    /** The car settings last loaded; null before the first load. */
    public com.ixverix.android.sdk.settings.objects.CarData getCarSettings() {
        return carSettings;
    }

    /** True until the car settings are loaded; they don't expire. */
    public boolean isCarStale() {
        return carSettings == null;
    }

    /** The vehicle types of the car settings; empty before they are loaded. */
    public ArrayList<com.ixverix.android.sdk.settings.objects.CarType> getCarTypeList() {
        com.ixverix.android.sdk.settings.objects.CarData data = carSettings;
        return data != null && data.getCarType() != null
                ? carList(data.getCarType().getData(), com.ixverix.android.sdk.settings.objects.CarType.class)
                : new ArrayList<>();
    }

    /** The vehicle colors of the car settings; empty before they are loaded. */
    public ArrayList<app.CarColor> getCarColorList() {
        com.ixverix.android.sdk.settings.objects.CarData data = carSettings;
        return data != null && data.getCarColor() != null
                ? carList(data.getCarColor().getColors(), app.CarColor.class) : new ArrayList<>();
    }

    /** The vehicle makes of the car settings; empty before they are loaded. */
    public ArrayList<o.CarMake> getCarMakeList() {
        com.ixverix.android.sdk.settings.objects.CarData data = carSettings;
        return data != null && data.getCarMake() != null
                ? carList(data.getCarMake().getCarMakes(), o.CarMake.class) : new ArrayList<>();
    }

    /** Copies a settings list into the app's model of the same JSON shape. */
    private static <T> ArrayList<T> carList(List<?> source, Class<T> type) {
        ArrayList<T> out = new ArrayList<>();
        if (source != null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            for (Object item : source) {
                if (item != null) {
                    out.add(gson.fromJson(gson.toJsonTree(item), type));
                }
            }
        }
        return out;
    }

    /**
     * Loads the car settings, keeps them and tells the callback, on the main thread (where
     * Retrofit on Android delivers the answer and where the curbside screen shows its fragments).
     */
    public void retrieveCar(final o.CarCallback callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getCarSettings().enqueue(new Callback<com.ixverix.android.sdk.settings.objects.CarData>() {
            @Override
            public void onResponse(Call<com.ixverix.android.sdk.settings.objects.CarData> call,
                                   Response<com.ixverix.android.sdk.settings.objects.CarData> response) {
                if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onResponse(call, response));
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    carSettings = response.body();
                    if (callback != null) {
                        callback.complete(response.code(), response.body());
                    }
                } else if (callback != null) {
                    callback.error(response.code() == 404 ? new o.CarNotFoundException("No car settings")
                            : new IllegalStateException("Car settings request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<com.ixverix.android.sdk.settings.objects.CarData> call, Throwable t) {
                if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onFailure(call, t));
                    return;
                }
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    /** Loads the store filters (location attributes), keeps them and tells the callback. */
    public void retrieveFilters(final ApiCallback<? super app.LocationAttributes> callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return;
        }
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getLocationAttributes().enqueue(new Callback<app.LocationAttributes>() {
            @Override
            public void onResponse(Call<app.LocationAttributes> call, Response<app.LocationAttributes> response) {
                if (response.isSuccessful() && response.body() != null) {
                    filters = response.body();
                    filtersTimestamp = System.currentTimeMillis();
                    if (callback != null) {
                        callback.complete(response.code(), response.body());
                    }
                } else if (callback != null) {
                    callback.error(new IllegalStateException("Filters request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<app.LocationAttributes> call, Throwable t) {
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    /**
     * Loads the in-app messages (take-overs) for now and the user's zip code; the callback gets
     * complete with them, or error with the ApiError and the call (TOKEN_REVOKED on HTTP 401).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void retrieveInAppMessage(final ApiCallback<? super List<app.InAppMessage>> callback) {
        String baseUrl = getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new common.ApiError(new IllegalStateException("No API base URL is set")), null);
            }
            return;
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        String zip = userData != null && userData.getZip() != null ? userData.getZip() : "";
        SettingsApi api = new ApiClient().createService(baseUrl, SettingsApi.class);
        api.getInAppTakeOvers(now, zip).enqueue(new Callback<List<app.InAppMessage>>() {
            @Override
            public void onResponse(Call<List<app.InAppMessage>> call, Response<List<app.InAppMessage>> response) {
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.complete(response.code(), response.body() != null ? response.body() : new ArrayList<>());
                } else {
                    common.ApiError error = common.ApiErrorParser.parse(response);
                    if (response.code() == 401) {
                        error.setType(common.ErrorType.TOKEN_REVOKED);
                    }
                    ((ApiCallback) callback).error(error, call);
                }
            }

            @Override
            public void onFailure(Call<List<app.InAppMessage>> call, Throwable t) {
                if (callback != null) {
                    ((ApiCallback) callback).error(new common.ApiError(t), call);
                }
            }
        });
    }

    /** The value of a shared resource of the app settings, or null when absent. */
    public String getResourceValue(String key) {
        AppSettings settings = appSettings;
        SharedResources resources = settings != null ? settings.getResources() : null;
        return resources != null ? resources.findValue(key) : null;
    }

    private int getResourceInt(String key, int defaultValue) {
        String value = getResourceValue(key);
        if (value != null) {
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException ignored) {
                // Not a number: the default applies.
            }
        }
        return defaultValue;
    }

    private double getResourceDouble(String key, double defaultValue) {
        String value = getResourceValue(key);
        if (value != null) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException ignored) {
                // Not a number: the default applies.
            }
        }
        return defaultValue;
    }

    /** "true" when gifting is switched on in the app settings. */
    public String getEnableGifting() {
        String value = getResourceValue("enableGifting");
        if (value == null && appSettings != null) {
            value = String.valueOf(appSettings.getGiftingEnabled());
        }
        return value;
    }

    /** Link of the notice of financial incentive, from the app settings. */
    public String getFinancialIncentiveLink() {
        return getResourceValue("financialIncentiveLink");
    }

    /** Link of the loyalty program terms for Colorado, from the app settings. */
    public String getLoyaltyProgramForColoradoLink() {
        return getResourceValue("loyaltyProgramForColoradoLink");
    }

    public String getShopMerchLink() {
        return getResourceValue("shopMerchLink");
    }

    /** Text of the rewards-pointers section of the points history, from the app settings. */
    public String getPointsHistoryRewardsPointersSectMessage() {
        return getResourceValue("pointsHistoryRewardsPointersSectMessage");
    }

    /** Whether the customer-service chat is switched on (server setting "chatBotEnabled", off when absent). */
    public boolean isChatBotEnabled() {
        String value = getResourceValue("chatBotEnabled");
        return value != null && Boolean.parseBoolean(value.trim());
    }

    /** The runtime permissions the app has asked for at least once (kept across launches). */
    public java.util.HashSet<String> getRequestedPermissions() {
        return new java.util.HashSet<>(prefs().getStringSet("requestedPermissions", java.util.Collections.<String>emptySet()));
    }

    public void setRequestedPermissions(java.util.Set<String> permissions) {
        prefs().edit().putStringSet("requestedPermissions", new java.util.HashSet<>(permissions)).apply();
    }

    /** The menu items kept for the session; null clears them (on sign-in and sign-out). */
    public void setMenuItems(java.util.List<?> items) {
        this.menuItems = items;
    }

    private java.util.List<?> menuItems;

    /**
     * The chat link for an issue with an order, from the app settings, or "" when none is set;
     * "{email}" and "{token}" in it stand for the user's email and chat token.
     */
    public String getIssueWithOrderLink() {
        String value = getResourceValue("issueWithOrderLink");
        return value != null ? value : "";
    }

    /** The chat link of customer service from the app settings, or "" when none is set. */
    public String getChatBotDestinationLink() {
        String value = getResourceValue("chatBotDestinationLink");
        return value != null ? value : "";
    }

    public String getDisabledGiftCardTileError() {
        return getResourceValue("disabledGiftCardTileError");
    }

    public String getDisabledLoyaltyTileError() {
        return getResourceValue("disabledLoyaltyTileError");
    }

    public String getDisabledGifitingTileError() {
        return getResourceValue("disabledGiftingTileError");
    }

    public String getDisabledMenuTileError() {
        return getResourceValue("disabledMenuTileError");
    }

    public String getDisabledLocationTileError() {
        return getResourceValue("disabledLocationTileError");
    }

    public String getDisabledOnTheGoOrderingTileError() {
        return getResourceValue("disabledOnTheGoOrderingTileError");
    }

    /** Seconds before the first cart status check after an order is sent. */
    public int getCartStatusInitialDelayInSeconds() {
        return getResourceInt("cartStatusInitialDelayInSeconds", 2);
    }

    /** Seconds between two cart status checks. */
    public int getCartStatusDelayInSeconds() {
        return getResourceInt("cartStatusDelayInSeconds", 2);
    }

    /** How many cart status checks run before the order counts as failed. */
    public int getCartStatusMaxAttempt() {
        return getResourceInt("cartStatusMaxAttempt", 5);
    }

    /** How many past orders the order history loads. */
    public int getOrderHistoryCount() {
        return getResourceInt("orderHistoryCount", 10);
    }

    /** How many days back the order history reaches. */
    public int getOrderHistoryDays() {
        return getResourceInt("orderHistoryDays", 30);
    }

    /** Minutes the loaded transaction history stays fresh. */
    public long getTransactionHistoryTTLInMinutes() {
        return getResourceInt("transactionHistoryTTLInMinutes", 15);
    }

    /** Minutes the loaded past orders (order again) stay fresh. */
    public long getOTGOrdersTTLInMinutes() {
        return getResourceInt("OTGOrdersTTLInMinutes", 15);
    }

    /** Milliseconds the cart totals (tax included) stay valid before the cart is refreshed. */
    public long getOTGOrdersTaxTotalTTLInMilliSeconds() {
        return getResourceInt("OTGOrdersTaxTotalTTLInMilliSeconds", 5 * 60 * 1000);
    }

    /** Minutes a saved (persistent) cart is kept. */
    public int getPerksPersistentCartInMinutes() {
        return getResourceInt("perksPersistentCartInMinutes", 30);
    }

    /** Minutes the reward catalogue and the favourite-order options stay fresh. */
    public long getRewardCatalogTTLMinutes() {
        return getResourceInt("rewardCatalogTTLMinutes", 60);
    }

    /** How many recent menu searches the menu search keeps. */
    public int getRecentSearchLength() {
        return getResourceInt("recentSearchLength", 5);
    }

    /** Characters typed before the menu search looks for results. */
    public int getMinimumSearchResultCharacters() {
        return getResourceInt("minimumSearchResultCharacters", 2);
    }

    /** Characters typed before the menu search shows its recommendations or empty state. */
    public int getMinimumKeywordSearchCharacters() {
        return getResourceInt("minimumKeywordSearchCharacters", 3);
    }

    /** How many times the item-added popup may show its recommendations. */
    public int getAddToCartPREXModalShowCount() {
        return getResourceInt("addToCartPREXModalShowCount", 3);
    }

    /** Milliseconds the menu search's tip bubble stays up. */
    public long getTipBubbleVisibleTimeInMilliSec() {
        return getResourceInt("tipBubbleVisibleTimeInMilliSec", 5000);
    }

    /** How many transactions (past orders) the transaction history loads. */
    public int getTransactionHistoryLimit() {
        return getResourceInt("transactionHistoryLimit", 10);
    }

    /** Minutes that must pass before a pull to refresh loads the home screen again. */
    public long getPullToRefreshTimeInterval() {
        return getResourceInt("pullToRefreshTimeInterval", 5);
    }

    /** The message shown while scheduled orders are switched off; null when they are on. */
    public String getDisabledScheduleOrderError() {
        return getResourceValue("disabledScheduleOrderError");
    }

    /** The URL of the home screen's Lottie animation; null when none is set. */
    public String getHomeScreenAnimationUrl() {
        return getResourceValue("homeScreenAnimationUrl");
    }

    /** The URL of the Lottie animation shown while a screen loads; null when none is set. */
    public String getLoadScreenAnimationUrl() {
        return getResourceValue("loadScreenAnimationUrl");
    }

    /** The address of the hosted payment page (card entry and CVV); null when none is set. */
    public String getFiserComURL() {
        return getResourceValue("fiserComURL");
    }

    /** Seconds the loyalty welcome screen stays before moving on to the tour; 5 when not set. */
    public long getTourDunkinDelay() {
        return getResourceInt("tourDunkinDelay", 5);
    }

    /** Points still missing at or below which a locked reward tile says "only N more points". */
    public int getRewardCatalogMinimumPointsForMessage() {
        return getResourceInt("rewardCatalogMinimumPointsForMessage", 100);
    }

    /** The password-protected products of the app settings (resource "mysteryProducts", a JSON list); null when absent. */
    public List<common.MysteryProduct> getMysteryProductList() {
        String json = getResourceValue("mysteryProducts");
        return json == null ? null : new com.google.gson.Gson().fromJson(json,
                new com.google.gson.reflect.TypeToken<List<common.MysteryProduct>>() {}.getType());
    }

    /** The mystery products the user has unlocked with their password, kept as JSON; null when none. */
    public List<common.MysteryProduct> getCacheMysteryProductList() {
        String json = prefs().getString("unlockedMysteryProducts", null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json,
                new com.google.gson.reflect.TypeToken<List<common.MysteryProduct>>() {}.getType());
    }

    public void setMysteryProductListToCache(List<common.MysteryProduct> products) {
        prefs().edit().putString("unlockedMysteryProducts", products != null ? new com.google.gson.Gson().toJson(products) : null).apply();
    }

    /** The favourite-order options as last loaded, kept as JSON; null when none are stored. */
    public com.ixverix.android.sdk.settings.favoriteorders.Option getFavOption() {
        String json = prefs().getString("favOption", null);
        return json != null ? new com.google.gson.Gson().fromJson(json, com.ixverix.android.sdk.settings.favoriteorders.Option.class) : null;
    }

    public void setFavOption(com.ixverix.android.sdk.settings.favoriteorders.Option option) {
        prefs().edit().putString("favOption", option != null ? new com.google.gson.Gson().toJson(option) : null).apply();
    }

    /** Miles from the order's store beyond which checkout looks for a closer open store. */
    public float getOrderStoreThresholdDistance() {
        return (float) getResourceDouble("orderStoreThresholdDistance", 2.0);
    }

    /** Miles from the order's store beyond which checkout asks whether the user is on the way; 0 turns it off. */
    public float getOtgoDistancePopUp() {
        return (float) getResourceDouble("otgoDistancePopUp", 0.0);
    }

    /** Ids of the stores for which the user asked not to see the distance warning again. */
    public List<String> getDonutShowAgainList() {
        return new ArrayList<>(prefs().getStringSet("donutShowAgainList", new java.util.HashSet<>()));
    }

    /** Every how many orders the tipping message is shown. */
    public int getTipToastMsgOccurrence() {
        return getResourceInt("tipToastMsgOccurrence", 3);
    }

    /** Largest tip amount (dollars, as text) a custom tip may have; "100" when not configured. */
    public String getMaxAllowedTip() {
        String value = getResourceValue("maxAllowedTip");
        return value != null && !value.trim().isEmpty() ? value.trim() : "100";
    }

    /** Tip percentage of the subtotal above which a tip needs confirming (as text); "" when not configured. */
    public String getThresholdTipOnSubtotal() {
        String value = getResourceValue("thresholdTipOnSubtotal");
        return value != null ? value.trim() : "";
    }

    /** Comma-separated preset tip percentages; "" when not configured. */
    public String getPresetTipPercentages() {
        String value = getResourceValue("presetTipPercentages");
        return value != null ? value.trim() : "";
    }

    /** Comma-separated preset tip amounts; "" when not configured. */
    public String getPresetTipAmounts() {
        String value = getResourceValue("presetTipAmounts");
        return value != null ? value.trim() : "";
    }

    /** Card balance below which the card counts as low. */
    public double getDdCardLowBalanceAmount() {
        return getResourceDouble("ddCardLowBalanceAmount", 5.0);
    }

    // --- data of the signed-in user, kept for the run of the app

    public com.ixverix.android.sdk.user.User getUserData() {
        return userData;
    }

    public void setUserData(com.ixverix.android.sdk.user.User userData) {
        this.userData = userData;
    }

    /** The signed-in user's gift cards as GiftCardManager holds them. */
    public List<com.ixverix.android.sdk.payment.giftcard.GiftCard> getUserCards() {
        return common.GiftCardManager.getInstance().getGiftCards();
    }

    /** The location the offers were last asked for; null when none was known. */
    public android.location.Location getUserPreviousLocation() {
        return userPreviousLocation;
    }

    public void setUserPreviousLocation(android.location.Location location) {
        this.userPreviousLocation = location;
    }

    /** The member's favourite orders (the order manager's orders) as last loaded; never null. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getFavoriteOrders() {
        return (List<T>) favoriteOrders;
    }

    public void setFavoriteOrders(List<?> orders) {
        this.favoriteOrders = orders != null ? new ArrayList<>(orders) : new ArrayList<>();
    }

    /** The offer ids the member has seen, kept as JSON; empty when none are stored. */
    public List<String> getOfferIds() {
        String json = prefs().getString("offerIds", null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> ids = new com.google.gson.Gson().fromJson(json, new StringArrayListToken().getType());
        return ids != null ? ids : new ArrayList<>();
    }

    public void setOfferIds(List<String> offerIds) {
        prefs().edit().putString("offerIds", offerIds != null ? new com.google.gson.Gson().toJson(offerIds) : null).apply();
    }

    /** Seconds to wait after a QR scan before offers and rewards refresh (server setting, 0 = no refresh). */
    public long getRewardRefreshAfterQrCodeInSeconds() {
        return serverInt("RewardRefreshAfterQrCodeInSeconds", 0);
    }

    /** Menu category ids that hold combo orders (server setting, comma-separated). */
    public List<String> getComboOrderCategoryId() {
        return resourceList("ComboOrderCategoryId");
    }

    /** Menu category ids that show the sugar warning (server setting, comma-separated). */
    public List<String> getSugarWarningList() {
        return resourceList("SugarWarningCategories");
    }

    /** Category ids that app settings mark as new (server setting, comma-separated). */
    public List<String> getAppSettingsCategoryIdsForNewBadge() {
        return resourceList("CategoryIdsForNewBadge");
    }

    /** Item ids that app settings mark as new (server setting, comma-separated). */
    public List<String> getAppSettingsItemIdsForNewBadge() {
        return resourceList("ItemIdsForNewBadge");
    }

    /** Category ids whose new badge the user has already seen. */
    public List<String> getCategoryIdsForNewBadgeFromCache() {
        return storedIds("newBadgeCategoryIds");
    }

    public void setCategoriesForNewBadgeInMenusToCache(List<String> ids) {
        prefs().edit().putString("newBadgeCategoryIds", ids != null ? new com.google.gson.Gson().toJson(ids) : null).apply();
    }

    /** Item ids whose new badge the user has already seen. */
    public List<String> geItemIdsForNewBadgeFromCache() {
        return storedIds("newBadgeItemIds");
    }

    public void setItemsForNewBadgeInMenusToCache(List<String> ids) {
        prefs().edit().putString("newBadgeItemIds", ids != null ? new com.google.gson.Gson().toJson(ids) : null).apply();
    }

    private List<String> storedIds(String key) {
        String json = prefs().getString(key, null);
        List<String> ids = json != null ? new com.google.gson.Gson().fromJson(json, new StringArrayListToken().getType()) : null;
        return ids != null ? ids : new ArrayList<>();
    }

    /** A comma-separated server setting as a list of trimmed, non-empty values. */
    private List<String> resourceList(String key) {
        List<String> values = new ArrayList<>();
        String value = getResourceValue(key);
        if (value != null) {
            for (String part : value.split(",")) {
                if (!part.trim().isEmpty()) {
                    values.add(part.trim());
                }
            }
        }
        return values;
    }

    /** The cyclic offers whose completion was already recorded, kept as JSON. */
    public List<app.CompletedCyclicOffer> getCompletedCyclicOffer() {
        String json = prefs().getString("completedCyclicOffers", null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<app.CompletedCyclicOffer> offers = new com.google.gson.Gson().fromJson(json,
                new TypeToken<ArrayList<app.CompletedCyclicOffer>>() { }.getType());
        return offers != null ? offers : new ArrayList<>();
    }

    public void setCompletedCyclicOffer(List<app.CompletedCyclicOffer> offers) {
        prefs().edit().putString("completedCyclicOffers", offers != null ? new com.google.gson.Gson().toJson(offers) : null).apply();
    }

    public com.ixverix.android.sdk.user.loyalty.Loyalty getUserLoyaltyData() {
        return userLoyaltyData;
    }

    public void setUserLoyaltyData(com.ixverix.android.sdk.user.loyalty.Loyalty userLoyaltyData) {
        this.userLoyaltyData = userLoyaltyData;
    }

    public Map<String, List<OfferModel>> getUserOffers() {
        return userOffers;
    }

    public void setUserOffers(Map<String, List<OfferModel>> offers) {
        this.userOffers = offers != null ? new HashMap<>(offers) : new HashMap<>();
    }

    /** The offers kept by {@link #setOffers} (the perks progress bar counts its rewards); empty when none. */
    public List<com.ixverix.android.dunkindonuts.data.DunkinOffer> run() {
        String json = prefs().getString("cachedOffers", null);
        List<com.ixverix.android.dunkindonuts.data.DunkinOffer> offers = json == null ? null
                : new com.google.gson.Gson().fromJson(json, new TypeToken<List<com.ixverix.android.dunkindonuts.data.DunkinOffer>>() {}.getType());
        return offers != null ? offers : new ArrayList<com.ixverix.android.dunkindonuts.data.DunkinOffer>();
    }

    /** Keeps the offers for {@link #run}; null forgets them. */
    public void setOffers(List<com.ixverix.android.dunkindonuts.data.DunkinOffer> offers) {
        if (offers == null) {
            prefs().edit().remove("cachedOffers").apply();
        } else {
            prefs().edit().putString("cachedOffers", new com.google.gson.Gson().toJson(offers)).apply();
        }
    }

    /** The pickup type chosen for the current order (walk-in, walk-up, drive-thru, curbside). */
    public PickupOptions.PickupType getPickupType() {
        return pickupType;
    }

    public void setPickupType(PickupOptions.PickupType pickupType) {
        this.pickupType = pickupType;
    }

    /** Takes a pickup type of another enum by its constant name; an unknown name clears it. */
    public void setPickupType(Enum<?> pickupType) {
        if (pickupType == null || pickupType instanceof PickupOptions.PickupType) {
            this.pickupType = (PickupOptions.PickupType) pickupType;
            return;
        }
        PickupOptions.PickupType match = null;
        for (PickupOptions.PickupType type : PickupOptions.PickupType.values()) {
            if (type.name().equals(pickupType.name())) {
                match = type;
            }
        }
        this.pickupType = match;
    }

    /** Keeps a string (for example the current store as JSON) on the device under the key; null removes it. */
    public void putInCache(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The string kept on the device under the key by {@link #putInCache}, or null. */
    public Object getFromCache(String key) {
        return prefs().getString(key, null);
    }

    /** Minutes the user's last known location stays fresh. */
    public long getLocationTTLMinutes() {
        return getResourceInt("locationTTLMinutes", 10);
    }

    /** The store a guest chose; kept until {@link #putGuestStoreToCache()} caches it. */
    public void setGuestStore(Object store) {
        this.guestStore = store;
    }

    /** Caches the guest's chosen store so it is offered again. */
    public void putGuestStoreToCache() {
        if (guestStore != null) {
            guestStoreFromCache = guestStore;
        }
    }

    public Object getGuestStoreFromCache() {
        return guestStoreFromCache;
    }

    /** The ids of the stores a guest marked as favourite, kept on the device. */
    public List<String> getGuestFavStoreFromCache() {
        return new ArrayList<>(prefs().getStringSet(KEY_GUEST_FAVORITE_STORES, new java.util.HashSet<>()));
    }

    public boolean isFavoriteStoreSavedForGuest(String storeId) {
        return storeId != null && getGuestFavStoreFromCache().contains(storeId);
    }

    /** Marks the store as a guest favourite, or drops the mark. */
    public void setFavoriteStoreForGuest(String storeId, boolean favorite) {
        if (storeId == null) {
            return;
        }
        java.util.Set<String> ids = new java.util.HashSet<>(getGuestFavStoreFromCache());
        if (favorite) {
            ids.add(storeId);
        } else {
            ids.remove(storeId);
        }
        prefs().edit().putStringSet(KEY_GUEST_FAVORITE_STORES, ids).apply();
    }

    /** The ids of the in-app messages shown so far, each with the day it was last shown; null when none. */
    public List<com.ixverix.android.dunkindonuts.data.InAppMessagingId> getInAppMessagingIds() {
        String json = prefs().getString("inAppMessagingIds", null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json,
                new TypeToken<ArrayList<com.ixverix.android.dunkindonuts.data.InAppMessagingId>>() {}.getType());
    }

    private void setInAppMessagingIds(List<com.ixverix.android.dunkindonuts.data.InAppMessagingId> ids) {
        prefs().edit().putString("inAppMessagingIds", new com.google.gson.Gson().toJson(ids)).apply();
    }

    /** Records that the in-app message of this id was shown today. */
    public void saveIatId(String id) {
        if (id == null) {
            return;
        }
        List<com.ixverix.android.dunkindonuts.data.InAppMessagingId> ids = getInAppMessagingIds();
        if (ids == null) {
            ids = new ArrayList<>();
        }
        com.ixverix.android.dunkindonuts.data.InAppMessagingId entry = null;
        for (com.ixverix.android.dunkindonuts.data.InAppMessagingId stored : ids) {
            if (stored != null && id.equalsIgnoreCase(stored.getId())) {
                entry = stored;
            }
        }
        if (entry == null) {
            entry = new com.ixverix.android.dunkindonuts.data.InAppMessagingId();
            entry.setId(id);
            ids.add(entry);
        }
        entry.setDate(iatDay(new java.util.Date()));
        setInAppMessagingIds(ids);
    }

    /**
     * Drops (and forgets) the stored ids whose message the server no longer sends; returns the
     * remaining ids as a list that may be added to.
     */
    public List<com.ixverix.android.dunkindonuts.data.InAppMessagingId> clearIatIdsRemovedFromBE(
            List<com.ixverix.android.dunkindonuts.data.InAppMessagingId> ids, List<app.InAppMessage> messages) {
        List<com.ixverix.android.dunkindonuts.data.InAppMessagingId> kept = new ArrayList<>();
        for (com.ixverix.android.dunkindonuts.data.InAppMessagingId stored : ids) {
            if (stored == null || stored.getId() == null || messages == null) {
                continue;
            }
            for (app.InAppMessage message : messages) {
                if (message != null && stored.getId().equalsIgnoreCase(message.getId())) {
                    kept.add(stored);
                    break;
                }
            }
        }
        setInAppMessagingIds(kept);
        return kept;
    }

    /** True when a message last shown on this day (as saveIatId stores it) may be shown today. */
    public boolean showIATForTheDay(String lastShownDate) {
        return lastShownDate == null || !lastShownDate.equals(iatDay(new java.util.Date()));
    }

    private static String iatDay(java.util.Date date) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(date);
    }

    /** Remembers that the message of this id is not to be shown again. */
    public void addToDontShowAgainList(String id) {
        if (id != null) {
            prefs().edit().putBoolean(KEY_DONT_SHOW_AGAIN + id, true).apply();
        }
    }

    public boolean isInDontShowAgainList(String id) {
        return id != null && prefs().getBoolean(KEY_DONT_SHOW_AGAIN + id, false);
    }

    // Gson type tokens for the lists kept as JSON.

    /**
     * Captures ArrayList<String> for Gson, since erasure hides the element type.
     */
    static final class StringArrayListToken extends TypeToken<ArrayList<String>> {
        StringArrayListToken() {
        }
    }

    /**
     * Subclassing TypeToken keeps ArrayList<String> visible to Gson at runtime.
     */
    static final class StringArrayListType extends TypeToken<ArrayList<String>> {
        StringArrayListType() {
        }
    }

    /**
     * Captures ArrayList<String> for Gson, since erasure hides the element type.
     */
    static final class StringArrayListTypeToken extends TypeToken<ArrayList<String>> {
        StringArrayListTypeToken() {
        }
    }

    /**
     * Captures List<String> for Gson, since erasure hides the element type.
     */
    static final class StringListToken extends TypeToken<List<String>> {
        StringListToken() {
        }
    }

    /**
     * Subclassing TypeToken keeps List<String> visible to Gson at runtime.
     */
    static final class StringListType extends TypeToken<List<String>> {
        StringListType() {
        }
    }

    /**
     * Captures List<String> for Gson, since erasure hides the element type.
     */
    static final class StringListTypeToken extends TypeToken<List<String>> {
        StringListTypeToken() {
        }
    }

    /** Days after which a gift card's balance is fetched again: BalanceRefreshTimeout, else 2. */
    public int getBalanceRefreshTimeout() {
        return getResourceInt("BalanceRefreshTimeout", 2);
    }

    /** The largest visit goal whose visit tracker selects its final step: VisitTrackerThresholdMaxValue, else 5. */
    public int getVisitTrackerThresholdMaxValue() {
        return getResourceInt("VisitTrackerThresholdMaxValue", 5);
    }
}
