/*
 * Static helpers for the ordering screens. They cover gift card and auto-reload text, copying and
 * filtering an order before it is placed again, store pickup checks, card JSON for payment calls,
 * input validation and formatting, styled text and device queries. The class keeps no state of its
 * own: methods read and write the shared singletons (user session, order, store, loyalty and offer
 * managers). saveActiveOrder pushes a chosen order into the order manager. The copy helpers build
 * on copyDecor, so a change to how it copies affects each of them.
 */
package core;


import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.payment.giftcard.CardAutoReload;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.documents.Document;
import com.ixverix.android.sdk.settings.documents.DocumentList;
import app.OfferModel;
import app.OffersManager;
import common.LoyaltyManager;
import java.util.Date;
import common.CommonUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.managers.ObjectMapper;
import com.ixverix.android.dunkindonuts.util.FontSpan;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import android.Manifest;
import android.app.ActivityManager;
import android.text.Html;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.google.gson.JsonElement;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import common.UserSession;
import common.LocationResultListener;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.LocationServices;
import o.OrderManager;
import o.StoreManager;
import o.UserManager;

/**
 * Only statics and nested enums live here. Inherited helpers from CommonUtils are reached either
 * directly or through the thin wrappers near the end.
 */
public class AppUtils extends CommonUtils {

    /**
     * Before an order is started from this screen: shows the first order alert that applies
     * (existing scheduled order, scheduled order to review, order in progress) and reports the
     * answer to callback, or calls its onElse when none applies. The screen is reported under its
     * analytics key (Home when it has none).
     */
    public static void checkOrderAlerts(common.AnalyticsTracker.Screen screen, com.ixverix.android.dunkindonuts.activities.DunkinActivity activity,
                                        @Nullable common.OrderHelper orderHelper, o.OrderAlertListener callback) {
        o.Analytics.Key key = o.Analytics.Key.HOME;
        // Looks up the analytics key whose enum name equals the screen's name. A null screen, or a
        // screen with no matching key, keeps HOME.
        for (o.Analytics.Key k : o.Analytics.Key.values()) {
            if (screen != null && k.name().equals(screen.name())) key = k;
        }
        o.AppUtils.handleScheduledOrderDialogs(key, activity, orderHelper, callback);
    }

    /**
     * Sets the same standardized category value on every item id in the list. A null or empty list
     * does nothing.
     */
    public static void applyCategoryEntries(List<MenuItem> items, String standardized) {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (MenuItem item : items) {
            OrderManager.getInstance().setCategoryEntries(item.getMenuItemId(), standardized);
        }
    }

    /**
     * True for an expired card or a card with no positive balance. A null card counts as set
     * (false).
     */
    public static boolean isUnset(GiftCard card) {
        if (card == null) {
            return false;
        }
        return isExpired(card) || isZeroBalance(card);
    }

    /** A card whose expiration date has passed; a card without one never expires. */
    private static boolean isExpired(GiftCard card) {
        Date expiration = card.getExpiration();
        return expiration != null && expiration.before(new Date());
    }

    /** A card whose status code is "Active". */
    private static boolean isActive(GiftCard card) {
        return card.getCardStatus() != null && "Active".equalsIgnoreCase(card.getCardStatus().getCode());
    }

    /**
     * Zero and negative balances both count, so a balance of -1.5 returns true. A null card
     * returns false.
     */
    public static boolean isZeroBalance(GiftCard card) {
        if (card == null) {
            return false;
        }
        return card.getBalance() <= 0;
    }

    /**
     * Compares the user's default payment code with the gift card code without regard to case. A
     * missing user or code returns false.
     */
    public static boolean isGiftCardDefault() {
        User user = UserSession.getInstance().getUserData();
        if (user == null || user.getDefaultPaymentTypeCode() == null) {
            return false;
        }
        return user.getDefaultPaymentTypeCode()
                .equalsIgnoreCase(common.OrderUtils.PaymentType.GIFT_CARD.value);
    }

    /**
     * Empty when there is no card or no auto-reload settings. Otherwise it is the on or off label,
     * depending only on the enabled flag.
     */
    public static String getAutoReloadLabel(GiftCard card, Context context) {
        return card == null || card.getAutoReloadSettings() == null ? "" :
                card.getAutoReloadSettings().isEnabled() ?
                        context.getString(R.string.auto_reload_on) :
                        context.getString(R.string.auto_reload_off);
    }

    /**
     * Builds the auto-reload sentence for one card by picking a format by reload type. The codes
     * 3, 1 and 2 are turned into type strings and compared with the card's type. Any exception,
     * for example a null reload type, is logged and gives an empty string.
     */
    public static String getAutoReloadInfo(GiftCard card, Context context) {
        if (card != null && context != null) {
            try {
                CardAutoReload auto = card.getAutoReloadSettings();
                if (auto == null) {
                    return "";
                }
                if (!auto.isEnabled()) {
                    return context.getString(R.string.autoReloadOffRedesigned);
                }
                // The types are resolved through CardAutoReload so the comparison uses the same
                // strings the settings carry.
                String threshold = CardAutoReload.reloadTypeFromCode(3);
                String weekly = CardAutoReload.reloadTypeFromCode(1);
                String monthly = CardAutoReload.reloadTypeFromCode(2);
                double amount = auto.getReloadAmount();
                String format;
                if (auto.getReloadType().equals(threshold)) {
                    double autoReloadNote = auto.getThresholdTriggerAmount();
                    // Both amounts are cast to long, so fractions are dropped. For example, a
                    // reload of 25.75 with a trigger of 10.0 is shown with 25 and 10.
                    return String.format(context.getString(R.string.autoReloadInfoFormatThreshold),
                            (long) amount, (long) autoReloadNote);
                } else if (auto.getReloadType().equals(weekly)) {
                    try {
                        int autoReloadNote = auto.getFrequency();
                        int value = autoReloadNote;
                        // A stored frequency of 0 is passed to weekdayName as 7; other values are
                        // passed as they are.
                        if (autoReloadNote == 0) {
                            value = 7;
                        }
                        String autoReloadNote1 = common.DateHelper.weekdayName(value);
                        return String.format(context.getString(R.string.autoReloadInfoFormatWeekly),
                                (long) amount, autoReloadNote1);
                    } catch (ParseException e) {
                        // A weekday that can't be named is logged, and control falls through to
                        // the off text at the end.
                        android.util.Log.e("DunkinUtil", String.valueOf(e.getMessage()));
                    }
                } else if (auto.getReloadType().equals(monthly)) {
                    int frequency = auto.getFrequency();
                    format = context.getString(R.string.day_of_the_month_format);
                    long autoReloadNote = (long) amount;
                    // The day of the month is turned into an ordinal, then put into the day
                    // format, then into the monthly sentence.
                    String day = common.DateHelper.ordinalDay(frequency);
                    return String.format(context.getString(R.string.autoReloadInfoFormatMonthly),
                            autoReloadNote, String.format(format, day));
                }
                // Reached for an unknown reload type, or when the weekly name failed.
                return context.getResources().getString(R.string.autoReloadOffRedesigned);
            } catch (Exception e) {
                logException(e);
                return "";
            }
        }
        return "";
    }

    /**
     * True only when the current store and the order's store have equal ids. A missing store or id
     * anywhere raises a NullPointerException, which is caught and gives false.
     */
    public static boolean isSameStore(DunkinOrder order) {
        boolean isMatching = false;

        try {
            String storeId = StoreManager.getInstance().getCurrentStore().getStoreId();
            isMatching = storeId.equals(order.getStore().getStoreId());
        } catch (NullPointerException ignore) {
        }

        return isMatching;
    }

    /**
     * Shrinks the first "TM" in the text to 40% size. Null or empty input returns null.
     */
    public static SpannableString styleTrademark(String product) {
        if (TextUtils.isEmpty(product)) {
            return null;
        }

        SpannableString string = new SpannableString(product);

        try {
            int startIndex = product.indexOf("TM");
            int endIndex = product.indexOf("TM");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.4f);
            // The span runs from the first "TM" for two characters. When the text has no "TM", the
            // index is -1, setSpan throws, the catch swallows it, and the plain text is returned.
            string.setSpan(sizeSpan, startIndex, endIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return string;
    }

    /**
     * Returns the last four characters of the card number. For example, "1234567890" gives "7890".
     * A number shorter than four is returned whole, a null number gives null, and a null card
     * gives "".
     */
    public static String getLastFour(GiftCard card) {
        if (card == null) {
            return "";
        }
        String cardNumber = card.getCardNumber();
        if (cardNumber == null || cardNumber.length() < 4) {
            return cardNumber;
        }
        return cardNumber.substring(cardNumber.length() - 4);
    }

    /**
     * False as soon as one card has an expiration date in the past. An empty list returns true.
     */
    public static boolean noneExpired(List<GiftCard> cards) {
        for (GiftCard card: cards) {
            if (isExpired(card)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns a pickup phrase into its walk form with capitals. For example, "drive-through" becomes
     * "drive-thru", then "Drive-thru", then "Drive-Thru". The same steps turn "dine-in" into
     * "Walk-In".
     */
    public static String toWalkPhrase(String pickUpTime) {
        try {
            String walkPhraseTime = pickUpTime.replace("dine", "walk").replace("through", "thru");
            // replace(char, char) swaps every copy of the first character, not only the first one.
            // toUpperLetter throws for anything but a-z, so input that doesn't start with a
            // lowercase ASCII letter ends in the catch and returns "".
            walkPhraseTime = walkPhraseTime.replace(walkPhraseTime.charAt(0),
                    AppUtils.toUpperLetter(walkPhraseTime.charAt(0)));
            if (walkPhraseTime.contains("-")) {
                walkPhraseTime = walkPhraseTime
                        .replace(walkPhraseTime.charAt(walkPhraseTime.indexOf("-") + 1),
                                toUpperLetter(walkPhraseTime.charAt(walkPhraseTime.indexOf("-") + 1)));
            }

            return walkPhraseTime;
        } catch (Exception e) {
            logException(e);
            return "";
        }
    }

    /**
     * Checks the online status for the order's pickup method on the cached store. A null order, a
     * store missing from the cache, or an unknown method counts as unavailable (true).
     */
    public static boolean isPickupUnavailable(DunkinOrder order) {
        if (order == null) {
            return true;
        }

        o.Store store = o.StoreUtils.findCachedStoreForOrder(StoreManager.getInstance().getStoresById(), order);
        if (store == null) {
            return true;
        }

        switch (order.getPickupMethod()) {
            case "dine-in":
                // Each method reads its own status field, and only the exact value "Online" counts
                // as available. A store with no status object is treated as available (false).
                return store.getStatus() != null && !"Online".equals(store.getStatus().getWalkinOnlineStatus());
            case "walk-up":
                return store.getStatus() != null && !"Online".equals(store.getStatus().getWalkupOnlineStatus());
            case "curbside":
                return store.getStatus() != null && !"Online".equals(store.getStatus().getCurbsideOnlineStatus());
            case "drive-through":
                return store.getStatus() != null && !"Online".equals(store.getStatus().getDriveinOnlineStatus());
        }

        return true;
    }

    /**
     * Looks through the cached store's feature list for the flag that matches the pickup method.
     * Names must match exactly ("WalkIn", "WalkUp", "CurbSide", "DriveIn") and the value must be
     * exactly "True". A missing store, missing features or an unknown method give false.
     */
    public static boolean isPickupServiceEnabled(DunkinOrder order) {
        o.Store store = o.StoreUtils.findCachedStoreForOrder(StoreManager.getInstance().getStoresById(), order);
        if (store == null || store.getFeatures() == null) {
            return false;
        }

        switch (order.getPickupMethod()) {

            case "dine-in":
                for (common.StoreFeature entry : store.getFeatures()) {
                    if (entry.getName() != null && entry.getName().equals("WalkIn")
                            && entry.getValue() != null && entry.getValue().equals("True")) {
                        return true;
                    }
                }
                break;

            case "walk-up":
                for (common.StoreFeature entry : store.getFeatures()) {
                    if (entry.getName() != null && entry.getName().equals("WalkUp")
                            && entry.getValue() != null && entry.getValue().equals("True")) {
                        return true;
                    }
                }
                break;

            case "curbside":
                for (common.StoreFeature entry : store.getFeatures()) {
                    if (entry.getName() != null && entry.getName().equals("CurbSide")
                            && entry.getValue() != null && entry.getValue().equals("True")) {
                        return true;
                    }
                }
                break;

            case "drive-through":
                for (common.StoreFeature entry : store.getFeatures()) {
                    if (entry.getName() != null && entry.getName().equals("DriveIn")
                            && entry.getValue() != null && entry.getValue().equals("True")) {
                        return true;
                    }
                }
                break;
        }

        return false;
    }

    /**
     * Uppercases only ASCII a-z by subtracting 32, so 'a' (97) becomes 'A' (65). Any other
     * character, including one already uppercase, throws IndexOutOfBoundsException, which callers
     * must catch.
     */
    public static char toUpperLetter(char c) {
        if (c >= 'a' && c <= 'z') {
            return (char) (c - 32);
        }

        throw new IndexOutOfBoundsException();
    }

    /**
     * Copies the order by writing it to JSON and reading it back with Gson, then sets the store
     * and items from the source. Those two are the source's own objects, not copies. When the
     * order is null, or the round trip throws, the original order itself is returned.
     */
    public static DunkinOrder copyDecor(DunkinOrder order) {
        try {
            if (order != null) {
                // copy through a JSON round trip; store and items are carried over from the source
                String orderJson = order.toJSON().toString();
                Gson gson = new Gson();
                DunkinOrder newOrder = gson.fromJson(orderJson, DunkinOrder.class);

                newOrder.setStore(order.getStore());
                newOrder.setItems(order.getItems());

                return newOrder;
            }
        } catch (Exception e) {
            logException(e);
        }

        return order;
    }

    /**
     * Returns a copy of the order without unavailable items and without modifiers that are
     * currently unavailable. When the copy has no items, the original order is returned unchanged.
     */
    public static DunkinOrder copyWithoutUnavailable(DunkinOrder order) {
        DunkinOrder orderDecor = copyDecor(order);
        if (orderDecor == null || CollectionUtils.isEmpty(orderDecor.getItems())) {
            return order;
        }

        List<MenuItem> orderItems = new ArrayList<>();
        Gson gson = new Gson();
        // copyDecor carries the item list over from the source, so each item is rebuilt through a
        // Gson round trip first. That lets the modifier lists be trimmed without touching the
        // source order's items.
        for (MenuItem item : orderDecor.getItems()) {
            orderItems.add(gson.fromJson(gson.toJson(item), MenuItem.class));
        }
        orderDecor.setItems(orderItems);
        if (CollectionUtils.isEmpty(orderItems)) {
            return order;
        }

        // Items are removed first, so modifiers are only trimmed on items that are kept.
        removeUnavailableItems(orderItems);
        removeInvalidChildren(orderItems);

        return orderDecor;
    }

    private static void removeUnavailableItems(List<MenuItem> items) {
        items.removeIf(MenuItem::isUnavailable);
    }

    private static void removeInvalidChildren(List<MenuItem> items) {
        for (MenuItem menuItem: items) {
            List<Modifier> children = menuItem.getModifiers();
            children.removeIf(Modifier::isCurrentlyUnavailable);
        }
    }

    /**
     * Builds the donate line with its first part styled. For "Donate $1 ", donateSize is 10. The
     * bold font covers characters 0 to 10, including the trailing space.
     */
    public static Spannable buildDonateMessage(Context context) {
        String donateMessage = "Donate $1 " +
                "to give cheer to children battling hunger and illness.";
        Spannable message = new SpannableString(donateMessage);
        int donateSize = "Donate $1 ".length();

        message.setSpan(new FontSpan(context, "ProximaNovaBold.otf"), 0, donateSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour stops one character short (0 to 9), so the trailing space is left uncoloured.
        message.setSpan(new ForegroundColorSpan(
                context.getColor(R.color.header_black)), 0, donateSize - 1, 0);

        message.setSpan(new FontSpan(context, "DunkinSansBook.ttf"), donateSize, donateMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return message;
    }

    /**
     * Returns a copy made by copyDecor with items of the listed menu item id dropped. When the
     * copy has no items, it is returned as it is.
     */
    public static DunkinOrder copyWithoutFlaggedItems(DunkinOrder order) {
        DunkinOrder orderDecor = copyDecor(order);
        if (orderDecor != null && !CollectionUtils.isEmpty(orderDecor.getItems())) {
            orderDecor.getItems().removeIf(item -> isFlaggedItem(item));
        }

        return orderDecor;
    }

    private static boolean isFlaggedItem(MenuItem item) {
        return item.getMenuItemId().equals("1000211");
    }

    /**
     * Keeps the last five characters of the order number. For example, "ABC1234567" gives "34567".
     * Numbers of five or fewer characters are returned whole, and null gives "".
     */
    public static String lastFive(String orderNumber) {
        if (orderNumber == null) {
            return "";
        }

        String maskedCode = orderNumber;
        if (orderNumber.length() > 5) {
            maskedCode = orderNumber.substring(orderNumber.length() - 5);
        }

        return maskedCode;
    }

    /**
     * Opens the modal screen with the promo code title, message and button text in the args
     * bundle. A null activity does nothing.
     */
    public static void showPromoCodeDialog(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, ModalActivity.class);
            Bundle args = new Bundle();
            args.putInt("type", 1);
            args.putString("title", activity.getString(R.string.promoCode));
            args.putString("message", activity.getString(R.string.promoCodeMessage));
            args.putString("bottomButtonText", activity.getString(R.string.okGotIt));
            intent.putExtra("type", 17);
            intent.putExtra("args", args);
            activity.startActivity(intent);
        }
    }

    /**
     * The Calendar day number in the device's time zone, from 1 (Sunday) to 7 (Saturday).
     */
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Builds a mailto intent to the given address with a subject and a pre-filled body.
     * ACTION_SENDTO with "mailto:" limits the chooser to mail apps.
     */
    public static Intent createFeedbackEmail(Context context, String email){
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The version is the name and code joined by a dot. For example, name "1.2" and code
            // 45 give "1.2.45".
            String version = packageInfo.versionName + "." + packageInfo.versionCode;

            String subject = String.format(context.getString(R.string.emailSubject), version);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

            User user = UserSession.getInstance().getUserData();
            String stubEmail = "";
            if (user != null) {
                stubEmail = context.getResources().getString(R.string.please_type_above_the_line) +
                        context.getResources().getString(R.string.line_divider) +
                        String.format(context.getString(R.string.emailNameString), user.getFirstName(), user.getLastName(), user.getEmail(), android.os.Build.MANUFACTURER + " " + Build.MODEL, Build.VERSION.RELEASE, version) +
                        context.getResources().getString(R.string.line_divider_comments);
            } else {
                // Without a session user, the body uses blank names and the login email, or ""
                // when there is none.
                String login = DunkinApplication.getInstance().getLoginData() != null && DunkinApplication.getInstance().getLoginData().getEmail() != null ? DunkinApplication.getInstance().getLoginData().getEmail() : "";
                stubEmail = context.getResources().getString(R.string.please_type_above_the_line) +
                        context.getResources().getString(R.string.line_divider) +
                        String.format(context.getString(R.string.emailNameString),"","", login, android.os.Build.MANUFACTURER + " " + Build.MODEL, Build.VERSION.RELEASE, version) +
                        context.getResources().getString(R.string.line_divider_comments);
            }

            emailIntent.putExtra(Intent.EXTRA_TEXT, stubEmail);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the intent still goes out, but with only the
            // recipient and no subject or body.
            logException(e);
        }

        return emailIntent;
    }

    /** True when the store can't take orders now (see {@link o.StoreUtils#isStoreClosed(o.Store)}). */
    public static boolean isStoreClosed(o.Store store) {
        return o.StoreUtils.isStoreClosed(store);
    }

    /**
     * Checks if the store has the appropriate status to be closed.
     * @param store the store to check, may be null
     * @return true if closed; false if open or status not set
     */
    public static boolean isClosedStatus(o.Store store) {

        // Null store or an empty status returns false. Both closed statuses are matched without
        // regard to case.
        if (store == null || store.getOperationalStatus() == null || store.getOperationalStatus().isEmpty()) {
            return false;
        }
        String status = store.getOperationalStatus();
        if (status.equalsIgnoreCase("TemporarilyClosed")
                || status.equalsIgnoreCase("PermanentlyClosed")) {
            return true;
        }

        return false;
    }

    /**
     *
     * @return true if any preference is enabled or the preference list is empty
     */
    public static boolean arePreferencesEnabled() {
        User user = UserSession.getInstance().getUserData();
        boolean anyEnabled = false;

        // A missing user, preference object or notification list returns false, unlike the
        // empty-list case below.
        if (user == null || user.getUserPreferences() == null ||
                user.getUserPreferences().getNotificationPreferences() == null) {
            return anyEnabled;
        }

        // becomes true once any preference is enabled
        List<com.ixverix.android.sdk.user.NotificationPreferences> userPreferences = user.getUserPreferences().getNotificationPreferences();
        if (userPreferences != null && !userPreferences.isEmpty()) {
            for (com.ixverix.android.sdk.user.NotificationPreferences pref : userPreferences) {
                if (pref.isPush() || pref.isSms() || pref.isEmail() || anyEnabled) {
                    anyEnabled = true;
                } else {
                    anyEnabled = false;
                }
            }
            return anyEnabled;
        }

        return true;
    }

    /**
     * Returns a label for the payment source of a card's auto-reload. It is "None" unless the card
     * is active, auto-reload is on and a payment code is set. Two codes map to display names, and
     * any other code is shown as it is.
     */
    public static String getPaymentLabel(GiftCard card) {
        String label = "None";
        if (card == null || !isActive(card) || card.getAutoReloadSettings() == null ||
                !card.getAutoReloadSettings().isEnabled() || card.getAutoReloadSettings().getPaymentTypeCode() == null) {
            return label;
        }

        switch (card.getAutoReloadSettings().getPaymentTypeCode()) {
            case "AndroidPay":
                label = "Google Pay";
                break;
            case "CC":
                label = "Credit";
                break;
            default:
                label = card.getAutoReloadSettings().getPaymentTypeCode();
                break;
        }

        return label;

    }

    /**
     * Joins "Threshold" and "Scheduled" for the enabled auto-reloads on the cards. One threshold
     * card plus one weekly card gives "Threshold and Scheduled". Only scheduled cards give
     * "Scheduled". No enabled card, or a null or empty list, gives "".
     */
    public static String buildAutoReloadSummary(List<GiftCard> activeCards) {
        StringBuilder label = new StringBuilder();
        if (!CollectionUtils.isEmpty(activeCards)) {
            boolean hasThreshold = false;
            for (GiftCard card : activeCards) {
                if (card == null || card.getAutoReloadSettings() == null || !card.getAutoReloadSettings().isEnabled()) {
                    continue;
                }
                // Type code 3 is the threshold type; the first enabled card with it is enough.
                if (CardAutoReload.reloadTypeToCode(card.getAutoReloadSettings().getReloadType()) == 3) {
                    hasThreshold = true;
                    break;
                }
            }
            if (hasThreshold) {
                if (!label.toString().isEmpty()) {
                    label.append(" and Threshold");
                } else {
                    label.append("Threshold");
                }
            }

            // Any enabled card with a type other than code 3 adds "Scheduled" once, then the loop
            // stops.
            for (GiftCard card : activeCards) {
                if (card == null || card.getAutoReloadSettings() == null || !card.getAutoReloadSettings().isEnabled() ||
                        CardAutoReload.reloadTypeToCode(card.getAutoReloadSettings().getReloadType()) == 3) {
                    continue;
                }
                if (!label.toString().isEmpty()) {
                    label.append(" and Scheduled");
                } else {
                    label.append("Scheduled");
                }
                break;
            }
        }

        return label.toString();
    }

    /**
     * Counts cards marked default that also have auto-reload settings, whether or not auto-reload
     * is on.
     */
    public static int countPrimary(List<GiftCard> activeCards) {
        int i = 0;

        if (!CollectionUtils.isEmpty(activeCards)) {
            for (GiftCard card : activeCards) {
                if (card.getAutoReloadSettings() != null && card.isDefault()) {
                    i++;
                }
            }
        }

        return i;
    }

    /**
     * Counts cards with auto-reload settings whose enabled flag is set. A null or empty list gives
     * 0.
     */
    public static int countAutoReloadEnabled(List<GiftCard> activeCards) {
        int i = 0;

        if (!CollectionUtils.isEmpty(activeCards)) {
            for (GiftCard card : activeCards) {
                if (card.getAutoReloadSettings() != null && card.getAutoReloadSettings().isEnabled()) {
                    i++;
                }
            }
        }

        return i;
    }

    /**
     * True when the offers map holds two or more entries under the "rewards" key. No map, or no
     * such key, gives false.
     */
    public static boolean hasMultipleRewards() {
        Map<String, List<OfferModel>> splitOffers =  OffersManager.getInstance().getOffers();
        if (splitOffers != null) {
            List<OfferModel> rewards = splitOffers.get("rewards");
            return !CollectionUtils.isEmpty(rewards) && rewards.size() >= 2;
        }

        return false;
    }

    /** The text of the progress dialog shown while the order flow loads. */
    public static String getLoadingMessage(Context context) {
        return context.getString(R.string.please_wait);
    }

    public static String getActivityTitle(Activity activity) {
        return activity != null && activity.getTitle() != null
                ? activity.getTitle().toString() : "";
    }

    /**
     * Builds the saved-card body for a payment call as a Gson JsonObject. It returns null without
     * a card id. isDefault is always true, and the two update flags are always false.
     */
    public static JsonObject buildCardJson(common.HppCreditCard command) {
        if (command == null || command.getCardId() == null) {
            return null;
        }

        // org.json drops a key whose value is put as null, so missing card fields are left out
        // instead of sent as null.
        JSONObject object = new JSONObject();
        try {
            object.put("cardId", command.getCardId());
            object.put("nameOnCard", command.getNameOnCard());
            object.put("token", command.getTokenId());
            object.put("fdCardId", command.getFdCardId());
            object.put("isDefault", true);
            object.put("cardType", command.getCardType());
            object.put("cardNumber", command.getCardNumber());
            object.put("expMonth", command.getExpirationMonth());
            object.put("expYear", command.getExpirationYear());
            object.put("primary", command.isPrimary());

            object.put("additionalInfoUpdate", false);
            object.put("autoRecharge", false);

            if (command.getBillingAddress() != null) {
                object.put("address", AppUtils.buildCardAddressJson(command));
            }
        } catch (JSONException e) {
            // A put failure is logged, and whatever fields were already put are still returned.
            logException(e);
        }

        // The org.json object is turned into text and parsed again to get the Gson type the
        // callers need.
        return (JsonObject) new JsonParser().parse(JSONObjectInstrumentation.toString(object));
    }

    /**
     * Nests the billing lines when an address is present. The name and isDefault are always added,
     * and isDefault here follows the card's primary flag.
     */
    private static JSONObject buildCardAddressJson(common.HppCreditCard command) throws JSONException {
        JSONObject object = new JSONObject();
        common.BillingAddress address = command.getBillingAddress();

        if (address != null) {
            object.put("line1", address.getLine1());
            object.put("city", address.getCity());
            object.put("state", address.getState());
            object.put("postalCode", address.getPostalCode());
        }

        object.put("name", command.getNameOnCard());
        object.put("isDefault", command.isPrimary());

        return object;
    }

    /**
     * Builds the card design update body for a stored card; it returns null without a card id.
     * setAsDefault is always true, and a missing nickname is sent as "".
     */
    public static JsonObject buildCardDesignJson(GiftCard storedCard) {
        if (storedCard == null || storedCard.getCardId() == null) {
            return null;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("CardId", storedCard.getCardId());
            object.put("cardDesignId", storedCard.getDesignModel().getCardDesignId());
            object.put("setAsDefault", true);
            object.put("nickname", !TextUtils.isEmpty(storedCard.getNickname()) ? storedCard.getNickname() : "");
            object.put("customSuppliedUserDesign", storedCard.getDesignModel().isCustomSuppliedUserDesign());
            // A missing custom image name is sent as the text "null", not as JSON null.
            object.put("customSuppliedUserDesignImageName", (storedCard.getDesignModel().getCustomSuppliedUserDesignImageName() != null)? storedCard.getDesignModel().getCustomSuppliedUserDesignImageName() : "null");
        } catch (JSONException e) {
            logException(e);
        }

        return (JsonObject) new JsonParser().parse(JSONObjectInstrumentation.toString(object));
    }

    public static boolean isZeroCard() {
        return false;
    }

    /**
     * Loads the order into the order manager's data store, with the user, store id, pickup method
     * and time, points, items and offers, and stamps the cart time. A null order cancels the
     * active one instead. Either way, the order, or null, becomes the active order last.
     */
    public static void saveActiveOrder(DunkinOrder activeOrder, Context context) {
        if (activeOrder != null) {
            ObjectMapper mapper = ObjectMapper.INSTANCE;
            String pickUpTime = OrderManager.getInstance().getCurrentPickUpTime();
            if (TextUtils.isEmpty(pickUpTime)) {
                // With no current pickup time in the order manager, the mapper supplies one.
                pickUpTime = mapper.mapPickupTime();
            }

            // Points are refreshed from the cache before they are read, so the stored value is
            // current.
            LoyaltyManager.getInstance().updateRemainingPointsFromCache();
            int remainingPoints = LoyaltyManager.getInstance().getRemainingPoints();

            int orderCode = o.AppUtils.getStoreId(StoreManager.getInstance().getCurrentStore(), activeOrder);

            OrderManager.getInstance().getOrderDataStore().loadActiveOrderData(
                    null, mapper.map(UserSession.getInstance().getUserData())
                    , orderCode, activeOrder.getPickupMethod(), pickUpTime,
                    remainingPoints, mapper.mapMenuItems(activeOrder.getItems()),
                    mapper.mapOffers(activeOrder.getOffers()));
            OrderManager.getInstance().setTimeForShoppingCart(System.currentTimeMillis(), context);
        } else {
            OrderManager.getInstance().cancelActiveOrder(null);
        }
        OrderManager.getInstance().setActiveOrder(activeOrder);
    }

    /**
     * toString returns the label, so string building uses the same text as the name.
     */
    public enum Code {
        ITD("ITD"),
        DLT("DLT");

        private final String label;

        Code(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Finds the first occurrence of stringToApply, spans it, and shows the text in textView when
     * one is given. When the substring is absent, indexOf gives -1, no span is set, and the text
     * is still shown.
     */
    public static void applySpanToText(TextView textView, Spannable spannaleString, Object spannableSpan, String stringToApply) {
        int start = 0;
        int end = 0;
        String spanString = spannaleString.toString();
        if (stringToApply != null) {
            start = spanString.indexOf(stringToApply);
            end = start + stringToApply.length();
        }
        if (start >= 0) {
            spannaleString.setSpan(spannableSpan, start, end, 33);
        }
        if (textView != null) {
            textView.setText(spannaleString);
        }
    }

    /**
     * Spans start to end when start isn't negative, then shows the text if a view is given.
     */
    public static void applySpanAt(TextView textView, Spannable spannableString, int start, int end, Object spannableSpan) {
        if (start >= 0) {
            spannableString.setSpan(spannableSpan, start, end, 33);
        }
        if (textView != null) {
            textView.setText(spannableString);
        }
    }

    /**
     * Delegates to CommonUtils with the flag set to true; getIpAddress returns the same value.
     */
    public static String getLocalIpAddress() {
        return CommonUtils.getLocalIpAddress(true);
    }

    /** The device's IPv4 address, sent as the userIp header of order and payment calls. */
    /** Whether the payment is paid with a credit card (not a gift card, coupon or wallet). */
    public static boolean isCardPayment(app.PaymentMethod method) {
        // Wallet payments are excluded first, then only the three credit card types count.
        if (method == null || method.isGooglePay() || method.isPaze()) {
            return false;
        }
        app.PaymentMethod.Type type = method.getType();
        return type == app.PaymentMethod.Type.CreditCard || type == app.PaymentMethod.Type.CREDIT_DEBIT_CARD
                || type == app.PaymentMethod.Type.HPP_CREDIT_CARD;
    }

    /** Whether the card is a credit card rather than a wallet (Google Pay, Paze) row. */
    public static boolean isCardPayment(com.ixverix.android.sdk.payment.creditcard.CreditCardPayment card) {
        // Compares the card type with the two wallet names exactly. A null card returns false.
        return card != null && !"Google Pay".equals(card.getCardType()) && !"Paze".equals(card.getCardType());
    }

    public static String getIpAddress() {
        return getLocalIpAddress();
    }

    /** The JSON object of an API reply; null when the reply is empty or not a JSON object. */
    public static JsonObject parseResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        try {
            // Malformed text throws a RuntimeException (a JSON syntax error), which is logged and
            // gives null. Arrays and primitives also give null.
            com.google.gson.JsonElement element = JsonParser.parseString(response);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            logException(e);
            return null;
        }
    }

    /** The pickup method as the order API names it; dine-in when none is chosen. */
    public static String pickupTypeName(common.PickupOptions.PickupType pickupType) {
        return pickupType != null ? pickupType.getValue() : common.PickupOptions.PickupType.WALKIN.getValue();
    }

    public static String getAndroidPackageName(Context context) {
        // Appends ".android" to the running package name.
        return context.getPackageName() + ".android";
    }

    /**
     * Sorts the list in place and returns that same list. List.sort is stable, so local items keep
     * their order before remote ones. For example, [R1, L1, R2, L2] becomes [L1, L2, R1, R2].
     */
    public static List<SourceItem> sortRemoteLast(List<SourceItem> list) {
        if (!CollectionUtils.isEmpty(list)) {
            list.sort((o1, o2) -> compareRemote(o1, o2));
        }
        return list;
    }

    private static int compareRemote(SourceItem source1, SourceItem source2) {
        // false == 0 and true == 1
        int sourceOneFlag = (source1.isRemote()) ? 1 : 0;
        int sourceTwoFlag = (source2.isRemote()) ? 1 : 0;
        return sourceOneFlag - sourceTwoFlag;
    }

    /**
     * The context must be an Activity; any other context throws ClassCastException at the cast.
     * The same holds for getScreenHeight.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Multiplies by the display density and drops the fraction. For example, 16 dp at density 2.0
     * gives 32 px, and 15 dp at 1.5 gives 22.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Scales the value as sp (density times the user's font scale) and drops the fraction.
     */
    public static int dpToSp(Context context, int dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dpValue, displayMetrics);
    }

    /**
     * Returns the drawable for a brand key, matched after uppercasing, so "visa" and "Mc" work.
     * Short and long forms of some brands share an icon. An unknown or null key gives -1.
     */
    public static int getCardBrandIcon(String key) {
        if (key == null) {
            return -1;
        }
        switch (key.toUpperCase()) {
            case "VISA":
                return R.drawable.ic_visa_dark;
            case "MASTERCARD":
            case "MC":
                return R.drawable.img_mastercard;
            case "AMEX":
                return R.drawable.img_american_express_card;
            case "DISC":
            case "DISCOVER":
                return R.drawable.img_dscover_card;
            case "JCB":
                return R.drawable.img_jcb_card;
            case "DINERSCLUB":
                return R.drawable.img_diners_club_card;
            default:
                return -1;
        }
    }

    /**
     * Returns a display name for four brands. JCB and Diners Club have icons above, but their
     * names come back as "" here, as do unknown and null brands.
     */
    public static String getCardBrandName(String cardBrand) {
        if (cardBrand == null)
            return "";

        switch (cardBrand.toUpperCase()) {
            case "MC":
            case "MASTERCARD":
                return "MasterCard";
            case "AMEX":
                return "Amex";
            case "DISC":
            case "DISCOVER":
                return "Discover";
            case "VISA":
                return "Visa";
            default:
                return "";
        }
    }

    /**
     * Treats null, "", "0" and "-1" all as having no value.
     */
    public static boolean isNotEmptyValue(String value) {
        return !(TextUtils.isEmpty(value) || value.equals("0") || value.equals("-1"));
    }

    /**
     * Returns true only when Integer.parseInt succeeds. Null, decimals and values outside int
     * range such as "3000000000" give false.
     */
    public static boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Checks the address against a regex matched without regard to case. The top-level part must
     * be 2 to 4 letters. When checkNumbers is set, the local part may also contain "+".
     */
    public static boolean matchesEmail(String email, boolean checkNumbers) {
        String emailValidationPattern = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        if (checkNumbers)
            emailValidationPattern = "^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        Pattern EMAIL_ADDRESS = Pattern.compile(emailValidationPattern, Pattern.CASE_INSENSITIVE);
        return EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        // Accepts ten digits with an optional "+1" or "1" prefix, optional brackets around the
        // area code, and space, dot or dash separators. "(555) 123-4567" and "+1 555.123.4567"
        // both match.
        String pattern = "^(?:\\+?1[- .]?)?\\(?(\\d{3})\\)? ?[- .]?(\\d{3})[- .]?(\\d{4})$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * Keeps spaces and the characters isNameWord accepts one at a time. For example, "Ab3c d'e!"
     * gives "Abc d'e". Null or empty input gives "".
     */
    public static String filterNameChars(CharSequence name) {
        StringBuilder cleanName = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            int stringLength = name.length();
            for (int i = 0; i < stringLength; i++) {
                String currentChar = String.valueOf(name.charAt(i));
                if (currentChar.equals(" ") || isNameWord(currentChar))
                    cleanName.append(currentChar);
            }
        }

        return cleanName.toString();
    }

    public static boolean isNameWord(String word) {
        if (TextUtils.isEmpty(word))
            return false;

        if (word.replaceAll(" ", "").isEmpty())
            return false;

        // The anchored pattern removes the whole string only when every character is allowed, so
        // an empty result means valid. Letters, hyphen, dot, comma, apostrophe and space are
        // allowed.
        return word.replaceAll("^[A-Za-z-.,' ]+$", "").isEmpty(); // return true if is a name word
    }

    public static boolean isValidAddress(String address) {
        if (TextUtils.isEmpty(address))
            return false;

        if (address.replaceAll(" ", "").isEmpty())
            return false;

        // Same check as isNameWord, with "/" and "&" also allowed and no digits.
        return address.replaceAll("^[A-Za-z-.,/'& ]+$", "").isEmpty(); // return true if is a valid address
    }

    public static boolean isValidAlphanumericAddress(String address) {
        if (TextUtils.isEmpty(address))
            return false;

        if (address.replaceAll(" ", "").isEmpty())
            return false;

        // Adds digits to the set that isValidAddress allows.
        return address.replaceAll("^[A-Za-z0-9-.,/'& ]+$", "").isEmpty(); //return true if is a valid address with valid acces to characters
    }

    public static boolean isValidAddressWithHash(String address) {
        if (TextUtils.isEmpty(address))
            return false;

        if (address.replaceAll(" ", "").isEmpty())
            return false;

        // Adds "#" to the set that isValidAlphanumericAddress allows.
        return address.replaceAll("^[A-Za-z0-9-.,/'&# ]+$", "").isEmpty(); //return true if is a valid address with valid acces to characters

    }

    /**
     * Luhn check from the rightmost digit: every second digit is doubled, and a doubled value over
     * 9 becomes its ones digit plus 1. For "79927398713" the sum is 70, so it passes. A non-digit
     * or a null card throws, is logged, and gives false.
     */
    public static boolean isValidLuhn(String card) {
        try {
            int sum = 0;
            boolean alternate = false;

            for (int i = card.length() - 1; i >= 0; i--) {
                int n = Integer.parseInt(card.substring(i, i + 1));
                if (alternate) {
                    n *= 2;
                    if (n > 9) {
                        n = (n % 10) + 1;
                    }
                }
                sum += n;
                alternate = !alternate;
            }
            return (sum % 10 == 0);
        } catch (Exception e) {
            logException(e);
        }
        return false;
    }

    /**
     * Raises only the first copy of superChar. A string without it is returned unchanged, and null
     * gives null.
     */
    public static CharSequence superscriptFirst(CharSequence string, char superChar) {
        if (string == null)
            return null;

        int position = -1;
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == superChar) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return string;
        } else {
            return applySuperscript(string, position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Puts a superscript span and a half-size span on the same range, both with the given flags.
     */
    public static CharSequence applySuperscript(CharSequence string, int from, int to, int flags) {
        Spannable sp = new SpannableString(string);
        sp.setSpan(new SuperscriptSpan(), from, to, flags);
        sp.setSpan(new RelativeSizeSpan(0.5f), from, to, flags);
        return sp;
    }

    /**
     * True for a named wallet other than the two handled elsewhere. A null info or an empty name
     * returns false.
     */
    public static boolean isOtherWallet(WalletInfo info) {
        return info != null &&
                !TextUtils.isEmpty(info.getWalletName()) &&
                !info.getWalletName().equals("Google Pay") &&
                !info.getWalletName().equals("Paze");
    }

    /**
     * Inserts a space before every fourth character. "1234567812345678" gives "1234 5678 1234
     * 5678", and "12345" gives "1234 5". Null or empty input gives "".
     */
    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty()) return "";

        StringBuilder formattedNumber = new StringBuilder();

        for (int currentNumberIndex = 0; currentNumberIndex < cardNumber.length(); currentNumberIndex++) {
            if (currentNumberIndex != 0 && (currentNumberIndex % 4) == 0)
                formattedNumber.append(" ");
            formattedNumber.append(cardNumber.charAt(currentNumberIndex));
        }

        return formattedNumber.toString();
    }

    /**
     * Reports a VPN when an interface that is up has "tun" or "pptp" in its name. If listing
     * interfaces throws, the exception is ignored and the result is false.
     */
    public static boolean isVpnActive() {
        List<String> interfaceNameList = new ArrayList<>();
        boolean vpnInUse = false;
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp())
                    interfaceNameList.add(intf.getName());
            }
        } catch (Exception ignored) {
        }

        for (String name : interfaceNameList) {
            if (name.contains("tun") || name.contains("pptp")) {
                vpnInUse = true;
                break;
            }
        }
        return vpnInUse;
    }

    /**
     * Any type other than the three listed, including null, maps to "dine-in".
     */
    public static String getChannelLabel(common.PickupOptions.PickupType channel) {
        if (channel == common.PickupOptions.PickupType.CURBSIDE) {
            return "curbside";
        } else if (channel == common.PickupOptions.PickupType.DRIVETHRU) {
            return "drive-through";
        } else if (channel == common.PickupOptions.PickupType.WALKUP) {
            return "walk-up";
        } else {
            return "dine-in";
        }
    }

    // This method will return the channel enum based on the keyword string passed
    public static common.PickupOptions.PickupType parseChannel(String channelString) {
        // The inverse of getChannelLabel. "dine-in" has no case of its own but reaches the default
        // WALKIN, so each label maps back to its type.
        switch (channelString) {
            case "curbside":
                return common.PickupOptions.PickupType.CURBSIDE;
            case "drive-through":
                return common.PickupOptions.PickupType.DRIVETHRU;
            case "walk-up":
                return common.PickupOptions.PickupType.WALKUP;
            default:
                return common.PickupOptions.PickupType.WALKIN;
        }
    }


    /**
     * Character.toChars gives two chars for a code point above 0xFFFF. For example, 0x1F600
     * becomes a surrogate pair in a string of length 2.
     */
    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static int getLengthStrengthIcon(String password) {
        // Green only for lengths 8 to 50 inclusive.
        return password.length() < 8 || password.length() > 50 ? R.drawable.pw_red : R.drawable.pw_green;
    }

    public static int getCaseStrengthIcon(String password) {
        // Needs at least one lowercase and one uppercase ASCII letter.
        if (!password.matches(".*[a-z].*"))
            return R.drawable.pw_red;
        else if (!password.matches(".*[A-Z].*"))
            return R.drawable.pw_red;
        return R.drawable.pw_green;
    }

    public static int getSymbolStrengthIcon(String password) {
        // Green only when there is at least one listed symbol and every character is a letter,
        // digit or listed symbol. "Abc12345!" is green, and "Abc 123!" is red because of the
        // space.
        String validSymbols = "!%&~@#$^*()_+={}|\\\\/,.?:\\-<>";
        if (!password.matches(".*[" + validSymbols + "].*"))
            return R.drawable.pw_red;
        else if (!password.matches("^[A-Za-z\\d" + validSymbols + "]+$"))
            return R.drawable.pw_red;
        return R.drawable.pw_green;
    }

    public static boolean containsSpecialChar(String password) {
        // Uses the same symbol set as getSymbolStrengthIcon, but only checks for presence.
        return password.matches(".*[!%&~@#$^*()_+={}|\\\\/,.?:\\-<>].*");
    }

    public static int getDigitStrengthIcon(String password) {
        if (!password.matches(".*\\d.*"))
            return R.drawable.pw_red;

        return R.drawable.pw_green;
    }

    public static boolean isValidPhone(String phone){
        // Uses the platform phone pattern; null returns false.
        return phone!=null?Patterns.PHONE.matcher(phone).matches():false;
    }

    public static boolean isMobileType(@Nullable String cardType) {
        return "Mobile".equalsIgnoreCase(cardType);
    }

    /**
     * Joins display names with ", " and adds " xN" when the quantity is above 1. For example, a
     * Latte with quantity 2 and a Donut with quantity 1 give "Latte x2, Donut".
     */
    public static String buildItemsSummary(List<MenuItem> items) {
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            if (i != 0) {
                summary.append(", ");
            }
            summary.append(item.getDisplayName());
            if (item.getQuantity() > 1) {
                summary.append(" x");
                summary.append(item.getQuantity());
            }
        }
        return summary.toString();
    }

    public static void logException(Exception ex) {
        CommonUtils.logException(ex);
    }

    public static void logOutOfMemory(OutOfMemoryError ex) {
        CommonUtils.logOutOfMemory(ex);
    }

    public static void setUnderlinedText(String text, TextView view) {
        SpannableString spanString = new SpannableString(text);

        // Underlines the whole text with flags 0.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        view.setText(spanString);
    }
    public static String substringFrom(String orderId, Integer startIndex){
        return orderId.substring(startIndex);
    }


    public static boolean isLegacyFlag() {
        return false;
    }

    public static boolean isOffFlag() {
        return false;
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    public static boolean isUnusedFlag() {
        return true;
    }
    public static SpannableString getDocumentHtml(String documentType) {
        DunkinSettingsManager dunkinSettingsManager = DunkinSettingsManager.getInstance();

        DocumentList documents = dunkinSettingsManager.getDocuments();
        List<Document> listDocuments = documents != null ? documents.getDocuments() : null;
        if (listDocuments == null) {
            return null;
        }
        // Uses the first document whose type equals documentType. "4.Social" gets a space added
        // before the HTML is parsed in compact mode.
        for(Document document : listDocuments){
            if(document.getType().equals(documentType) ){
                Spanned spannedDocument = Html.fromHtml(document.getDescription().replace("4.Social", "4. Social"), Html.FROM_HTML_MODE_COMPACT);
                SpannableString spannableString = new SpannableString(spannedDocument);
                // Linkify removes existing URL spans when it adds its own. The loop then puts back
                // the anchors from the HTML so explicit links survive.
                Linkify.addLinks(spannableString, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                for(URLSpan urlSpan : spannedDocument.getSpans(0, spannedDocument.length(), URLSpan.class)){
                    spannableString.setSpan(urlSpan, spannedDocument.getSpanStart(urlSpan), spannedDocument.getSpanEnd(urlSpan), 0);
                }
                return spannableString;
            }
        }
        return null;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> appProcesses;
        if (activityManager != null) {
            appProcesses = activityManager.getRunningAppProcesses();
            if(appProcesses!=null){
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    // Looks for a running process at foreground importance whose name equals the
                    // given process name.
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            appProcess.processName.equals("com.dunkinbrands.otgo")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isTouchExplorationEnabled(Context context) {
        AccessibilityManager am;
        if(context == null) return false;

        am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // True when touch exploration, as used by screen readers, is on. A null context or a null
        // manager gives false.
        return am != null && am.isTouchExplorationEnabled();
    }

    public static String[] getRequiredPermissions() {
        return new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    private static String maskEmailLocal(String emailLocal) {
        // Keeps the first and last characters with three dots between. "abcd" gives "a•••d", and a
        // single "a" gives "a•••a".
        return (emailLocal != null && !emailLocal.isEmpty()) ? (emailLocal.charAt(0)+"•••"+emailLocal.substring(emailLocal.length() - 1)) : "";
    }

    public static String maskEmail(String email) {
        // Masks only the part before the first "@" and keeps the second part. Input without "@",
        // or with nothing after it, gives "".
        if (!(TextUtils.isEmpty(email)) && email.contains("@")) {
            String[] emailArray = email.split("@");
            if (emailArray.length > 1) {
                return (maskEmailLocal(emailArray[0]) + "@" + emailArray[1]);
            }
        }
        return "";
    }

    public static JsonObject parseJsonObject(@Nullable String jsonString) {
        // Null gives null. Unlike parseResponse, malformed text or non-object JSON throws to the
        // caller.
        return Optional.ofNullable(jsonString).map(JsonParser::parseString).map(JsonElement::getAsJsonObject).orElse(null);
    }

    public static int sumValues(HashMap<String, Integer> mapTotals) {
        int sum = 0;
        if(mapTotals != null && !mapTotals.isEmpty()) {
            for (Map.Entry<String, Integer> entry: mapTotals.entrySet()) {
                // Adds each value as an int. A null or empty map gives 0.
                sum += entry.getValue();
            }
        }
        return sum;
    }

    /** Status labels of the cart status call after checkout. */
    public enum CartStatusType {
        SUCCESS("success"),
        FAILED("failed"),
        PENDING("pending");

        private final String label;

        CartStatusType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Loyalty calls are skipped for guests and for users whose loyalty account is not loaded.
     */
    public static boolean isLoyaltyUnavailable() {
        return UserManager.getInstance().isGuest() || UserManager.getInstance().getUserLoyalty() == null;
    }

    /** The signed-in user's loyalty id, or null without a session. */
    @Nullable
    public static String getLoyaltyId() {
        return UserSession.getInstance().getLoyaltyId();
    }

    /** Whether debug logging is written (debug builds only); hands on to {@link common.LogConfig}. */
    public static boolean isLoggingEnabled() {
        return common.LogConfig.isLoggingEnabled();
    }

    /** The signed-in user's user name (sent with card changes), or null for a guest. */
    @Nullable
    public static String getUsername() {
        User user = UserManager.getInstance().getUser();
        return user != null ? user.getUserName() : null;
    }

    /**
     * Hands the device's last known location to the listener. Without location permission, or when
     * the lookup fails, the stored offer location is handed on instead.
     */
    public static void fetchStoreId(Context context, LocationResultListener listener) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                // getLastLocation can deliver null when no fix is known, and that null goes to the
                // listener. A failed lookup hands on the stored offer location instead.
                LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                        .addOnSuccessListener(listener::onComplete)
                        .addOnFailureListener(e -> listener.onComplete(DunkinApplication.getInstance().getOfferLocation()));
                // Returning here keeps the fallback below from also reaching the listener.
                return;
            } catch (SecurityException ex) {
                logException(ex);
            }
        }
        listener.onComplete(DunkinApplication.getInstance().getOfferLocation());
    }

    /**
     * The store offers are fetched for: the active order's store, else the selected store, else 0.
     */
    public static int getOffersSource() {
        if (OrderManager.getInstance().getActiveOrder() != null && !TextUtils.isEmpty(OrderManager.getInstance().getActiveOrder().getStoreId())) {
            // Store ids are parsed as ints, so an active order at store "123" gives 123.
            return Integer.parseInt(OrderManager.getInstance().getActiveOrder().getStoreId());
        }
        if (StoreManager.getInstance().getSelectedStore() != null && !TextUtils.isEmpty(StoreManager.getInstance().getSelectedStore().getStoreId())) {
            return Integer.parseInt(StoreManager.getInstance().getSelectedStore().getStoreId());
        }
        return 0;
    }

    /**
     * Reports the items of an order that is being started again, each with its id, name and
     * quantity, and the tile or screen the order was started from (source). Null items report
     * nothing.
     */
    public static void trackOrderItems(List<MenuItem> items, String source) {
        if (items == null) {
            return;
        }
        for (MenuItem item : items) {
            // Each item is sent in this order: id, name, quantity, then the source.
            common.AnalyticsTracker.send("trackOrderItems",
                    new Object[]{item.getId(), item.getItemName(), item.getQuantity(), source});
        }
    }

    /** Kinds of cyclic offer; getValue() is what an offer's cyclicType carries. */
    public enum CyclicType {
        VISIT("VISIT"), SPEND("SPEND"), PRIMITIVE("PRIMITIVE");

        private final String value;

        CyclicType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The offer details screens handled the "offer used" signal: clear it. */
    public static void clearOfferUse() {
        common.OfferDetailsViewModel.clearOfferUse();
    }

    /** The offer details screens handled the "opted in" signal: clear it. */
    public static void clearOptInOffer() {
        common.OfferDetailsViewModel.clearOptInOffer();
    }

    /** The offer details screens handled the "opted out" signal: clear it. */
    public static void clearOptOutOffer() {
        common.OfferDetailsViewModel.clearOptOutOffer();
    }
}
