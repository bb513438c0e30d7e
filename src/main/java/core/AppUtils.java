package core;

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

public class AppUtils {

    public static void applyCategoryEntries(List<CartItem> items, String standardized) {
        // Null or empty lists are a no-op; every item code gets the same value.
        if (items == null || items.isEmpty()) {
            return;
        }
        for (CartItem item : items) {
            CartManager.getInstance().setCategoryEntries(item.getItemCode(), standardized);
        }
    }

    /**
     * A null card is never reported as unset; otherwise an expired card or one with no positive
     * balance is.
     */
    public static boolean isUnset(StoredCard card) {
        if (card == null) {
            return false;
        }
        return card.isExpired() || isZeroBalance(card);
    }

    public static boolean isZeroBalance(StoredCard card) {
        if (card == null) {
            return false;
        }
        // Zero and negative balances both count as zero.
        return card.getBalance() <= 0;
    }

    public static boolean isGiftCardDefault() {
        User user = UserSession.getInstance().getUserData();
        if (user == null || user.getDefaultPaymentTypeCode() == null) {
            return false;
        }
        // Compared without regard to case.
        return user.getDefaultPaymentTypeCode()
                .equalsIgnoreCase(StoreOrderUtils.PaymentType.GIFT_CARD.getCode());
    }

    public static String getAutoReloadLabel(StoredCard card, Context context) {
        return card == null || card.getAutoReload() == null ? "" :
                card.getAutoReload().isEnabled() ?
                        context.getString(R.string.auto_reload_on) :
                        context.getString(R.string.auto_reload_off);
    }

    public static String getAutoReloadInfo(StoredCard card, Context context) {
        if (card != null && context != null) {
            try {
                AutoReloadSettings auto = card.getAutoReload();
                if (auto == null) {
                    return "";
                }
                if (!auto.isEnabled()) {
                    return context.getString(R.string.autoReloadOffRedesigned);
                }
                String threshold = AutoReloadSettings.getTypeName(3);
                String weekly = AutoReloadSettings.getTypeName(1);
                String monthly = AutoReloadSettings.getTypeName(2);
                double amount = auto.getThreshold();
                String format;
                if (auto.getType().equals(threshold)) {
                    double autoReloadNote = auto.getFrequency();
                    return String.format(context.getString(R.string.autoReloadInfoFormatThreshold),
                            (long) amount, (long) autoReloadNote);
                } else if (auto.getType().equals(weekly)) {
                    try {
                        int autoReloadNote = auto.getFrequency();
                        int value = autoReloadNote;
                        // A weekly frequency of 0 is passed on as 7 before the day name is looked
                        // up.
                        if (autoReloadNote == 0) {
                            value = 7;
                        }
                        String autoReloadNote1 = DateFormatUtil.getDayOfWeekName(value);
                        return String.format(context.getString(R.string.autoReloadInfoFormatWeekly),
                                (long) amount, autoReloadNote1);
                    } catch (ParseException e) {
                        // A ParseException is only logged and falls through to the "off" text
                        // below.
                        AppLog.logger.error("DunkinUtil", e.getMessage());
                    }
                } else if (auto.getType().equals(monthly)) {
                    int frequency = auto.getFrequency();
                    format = context.getString(R.string.day_of_the_month_format);
                    long autoReloadNote = (long) amount;
                    String day = DateFormatUtil.getOrdinalDay(frequency);
                    return String.format(context.getString(R.string.autoReloadInfoFormatMonthly),
                            autoReloadNote, String.format(format, day));
                }
                // Reached for a type that matches none of the three names, and after a weekly
                // ParseException.
                return context.getResources().getString(R.string.autoReloadOffRedesigned);
            } catch (Exception e) {
                ErrorHandler.handle(e);
                return "";
            }
        }
        return "";
    }

    public static boolean isSameStore(Order order) {
        boolean isMatching = false;

        try {
            // A null anywhere in either chain throws NullPointerException, which is caught and
            // leaves the result false.
            String storeId = StoreRepository.getInstance().getCurrentStore().getStoreKey();
            isMatching = storeId.equals(order.getStore().getStoreKey());
        } catch (NullPointerException ignore) {
        }

        return isMatching;
    }

    public static SpannableString styleTrademark(String product) {
        if (TextUtils.isEmpty(product)) {
            return null;
        }

        SpannableString string = new SpannableString(product);

        try {
            // When the text has no "TM", both indexes are -1 and setSpan throws; the catch then
            // returns the text with no span.
            int startIndex = product.indexOf("TM");
            int endIndex = product.indexOf("TM");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.4f);
            // The span covers the first "TM" only, shrunk to 40% size.
            string.setSpan(sizeSpan, startIndex, endIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return string;
    }

    public static String getLastFour(StoredCard card) {
        if (card == null) {
            return "";
        }
        String cardNumber = card.getCardNumber();
        // Numbers shorter than four characters, including null, are returned unchanged;
        // "1234567890" gives "7890".
        if (cardNumber == null || cardNumber.length() < 4) {
            return cardNumber;
        }
        return cardNumber.substring(cardNumber.length() - 4);
    }

    public static boolean noneExpired(List<StoredCard> cards) {
        // An empty list returns true.
        for (StoredCard card: cards) {
            if (card.isExpired()) {
                return false;
            }
        }
        return true;
    }

    public static String toWalkPhrase(String pickUpTime) {
        try {
            // Every occurrence of the chosen character is replaced, not only the first:
            // "drive-through" becomes "drive-thru", then "Drive-thru", then "Drive-Thru", and
            // "dine-in" ends as "Walk-In". If either letter is not a lowercase a to z,
            // toUpperLetter throws and the result is "".
            String walkPhraseTime = pickUpTime.replace("dine", "walk").replace("through", "thru");
            walkPhraseTime = walkPhraseTime.replace(walkPhraseTime.charAt(0),
                    AppUtils.toUpperLetter(walkPhraseTime.charAt(0)));
            if (walkPhraseTime.contains("-")) {
                walkPhraseTime = walkPhraseTime
                        .replace(walkPhraseTime.charAt(walkPhraseTime.indexOf("-") + 1),
                                toUpperLetter(walkPhraseTime.charAt(walkPhraseTime.indexOf("-") + 1)));
            }

            return walkPhraseTime;
        } catch (Exception e) {
            LogUtils.logException(e);
            return "";
        }
    }

    public static boolean isPickupUnavailable(Order order) {
        if (order == null) {
            return true;
        }

        Store store = StoreOrderUtils.findStoreForOrder(StoreRepository.getInstance().getStoresById(), order);
        if (store == null) {
            return true;
        }

        switch (order.getPickupMethod()) {
            case "dine-in":
                // A store with no availability data counts as available; a pickup method not
                // listed below counts as unavailable.
                return store.getAvailability() != null && !store.getAvailability().getDineInStatus().equals("Online");
            case "walk-up":
                return store.getAvailability() != null && !store.getAvailability().getWalkUpStatus().equals("Online");
            case "curbside":
                return store.getAvailability() != null && !store.getAvailability().getCurbsideStatus().equals("Online");
            case "drive-through":
                return store.getAvailability() != null && !store.getAvailability().getDriveThruStatus().equals("Online");
        }

        return true;
    }

    public static boolean isPickupServiceEnabled(Order order) {
        StoreDetails store = StoreOrderUtils.findStoreForOrder(StoreRepository.getInstance().getStoresById(), order);
        if (store == null || store.getServices() == null) {
            return false;
        }

        switch (order.getPickupMethod()) {

            case "dine-in":
                // Service codes do not follow the pickup method names: dine-in checks WalkIn and
                // drive-through checks DriveIn. Code and value are compared case-sensitively, and
                // the value must be exactly "True".
                for (ServiceEntry entry : store.getServices()) {
                    if (entry.getCode() != null && entry.getCode().equals("WalkIn")
                            && entry.getValue() != null && entry.getValue().equals("True")) {
                        return true;
                    }
                }
                break;

            case "walk-up":
                for (ServiceEntry entry : store.getServices()) {
                    if (entry.getCode() != null && entry.getCode().equals("WalkUp")
                            && entry.getValue() != null && entry.getValue().equals("True")) {
                        return true;
                    }
                }
                break;

            case "curbside":
                for (ServiceEntry entry : store.getServices()) {
                    if (entry.getCode() != null && entry.getCode().equals("CurbSide")
                            && entry.getValue() != null && entry.getValue().equals("True")) {
                        return true;
                    }
                }
                break;

            case "drive-through":
                for (ServiceEntry entry : store.getServices()) {
                    if (entry.getCode() != null && entry.getCode().equals("DriveIn")
                            && entry.getValue() != null && entry.getValue().equals("True")) {
                        return true;
                    }
                }
                break;
        }

        return false;
    }

    /**
     * Only lowercase ASCII letters are accepted; any other character throws
     * IndexOutOfBoundsException, and toWalkPhrase relies on that throw to return "".
     */
    public static char toUpperLetter(char c) {
        if (c >= 'a' && c <= 'z') {
            return (char) (c - 32);
        }

        throw new IndexOutOfBoundsException();
    }

    public static Order copyDecor(Order order) {
        try {
            if (order != null) {
                // copy through a JSON round trip; store and items are carried over from the source
                String orderJson = order.toJSON().toString();
                Gson gson = new Gson();
                Order newOrder = gson.fromJson(orderJson, Order.class);

                // Store and items are the source's own objects as passed, not the instances
                // rebuilt from the JSON.
                newOrder.setStore(order.getStore());
                newOrder.setItems(order.getItems());

                return newOrder;
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }

        return order;
    }

    public static Order copyWithoutUnavailable(Order order) {
        Order orderDecor = copyDecor(order);
        // Whenever there is nothing to filter, the original order is returned rather than the
        // copy.
        if (orderDecor == null || CollectionUtils.isEmpty(orderDecor.getItems())) {
            return order;
        }

        List<CartItem> orderItems = orderDecor.getItems();
        if (CollectionUtils.isEmpty(orderItems)) {
            return order;
        }

        // Unavailable items go first, so only the children of the remaining items are filtered.
        removeUnavailableItems(orderItems);
        removeInvalidChildren(orderItems);

        return orderDecor;
    }

    private static void removeUnavailableItems(List<CartItem> items) {
        items.removeIf(CartItem::isUnavailable);
    }

    private static void removeInvalidChildren(List<CartItem> items) {
        for (CartItem menuItem: items) {
            List<ChildItem> children = menuItem.getChildItems();
            children.removeIf(ChildItem::isRemovable);
        }
    }

    public static Spannable buildDonateMessage(Context context) {
        String donateMessage = "Donate $1 " +
                "to give cheer to children battling hunger and illness.";
        Spannable message = new SpannableString(donateMessage);
        // This is 10 characters, trailing space included: the bold font covers 0 to 10, the color
        // 0 to 9, leaving the space uncolored, and the book font runs from 10 to the end.
        int donateSize = "Donate $1 ".length();

        message.setSpan(new FontSpan(context, "ProximaNovaBold.otf"), 0, donateSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(
                context.getColor(R.color.header_black)), 0, donateSize - 1, 0);

        message.setSpan(new FontSpan(context, "DunkinSansBook.ttf"), donateSize, donateMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return message;
    }

    public static Order copyWithoutFlaggedItems(Order order) {
        Order orderDecor = copyDecor(order);
        if (orderDecor != null && !CollectionUtils.isEmpty(orderDecor.getItems())) {
            orderDecor.getItems().removeIf(item -> isFlaggedItem(item));
        }

        return orderDecor;
    }

    private static boolean isFlaggedItem(CartItem item) {
        return item.getItemCode().equals("1000211");
    }

    public static String lastFive(String orderNumber) {
        if (orderNumber == null) {
            return "";
        }

        String maskedCode = orderNumber;
        // "12345678" gives "45678"; five characters or fewer are returned unchanged.
        if (orderNumber.length() > 5) {
            maskedCode = orderNumber.substring(orderNumber.length() - 5);
        }

        return maskedCode;
    }

    public static void showPromoCodeDialog(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, ModalActivity.class);
            Bundle args = new Bundle();
            // The bundle and the intent each carry their own "type" value; they are separate keys
            // read from different places.
            args.putInt("type", 1);
            args.putString("title", activity.getString(R.string.promoCode));
            args.putString("message", activity.getString(R.string.promoCodeMessage));
            args.putString("bottomButtonText", activity.getString(R.string.okGotIt));
            intent.putExtra("type", 17);
            intent.putExtra("args", args);
            activity.startActivity(intent);
        }
    }

    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default time zone; Calendar numbers the days 1 for Sunday through 7
        // for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static Intent createFeedbackEmail(Context context, String email){
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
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
                // Signed-out users get blank names and the login email if there is one, else "".
                String login = DunkinApplication.getInstance().getLoginData() != null && DunkinApplication.getInstance().getLoginData().getEmail() != null ? DunkinApplication.getInstance().getLoginData().getEmail() : "";
                stubEmail = context.getResources().getString(R.string.please_type_above_the_line) +
                        context.getResources().getString(R.string.line_divider) +
                        String.format(context.getString(R.string.emailNameString),"","", login, android.os.Build.MANUFACTURER + " " + Build.MODEL, Build.VERSION.RELEASE, version) +
                        context.getResources().getString(R.string.line_divider_comments);
            }

            emailIntent.putExtra(Intent.EXTRA_TEXT, stubEmail);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorHandler.handle(e);
        }

        return emailIntent;
    }

    /**
     * Checks if the store has the appropriate status to be closed.
     * @param store the store to check, may be null
     * @return true if closed; false if open or status not set
     */
    public static boolean isClosedStatus(Store store) {

        if (store == null || store.getStatus() == null || store.getStatus().isEmpty()) {
            return false;
        }
        String status = store.getStatus();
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

        // A missing user or preference list gives false, while an empty list gives true below.
        if (user == null || user.getUserPreferences() == null ||
                user.getUserPreferences().getPreferenceList() == null ||
                user.getUserPreferences().getPreferenceList().getData() == null) {
            return anyEnabled;
        }

        // becomes true once any preference is enabled
        List<UserPreference> userPreferences = user.getUserPreferences().getPreferenceList().getData();
        if (userPreferences != null && !userPreferences.isEmpty()) {
            for (UserPreference pref : userPreferences) {
                if (pref.isEnabled() || anyEnabled) {
                    anyEnabled = true;
                } else {
                    anyEnabled = false;
                }
            }
            return anyEnabled;
        }

        return true;
    }

    public static String getPaymentLabel(StoredCard card) {
        String label = "None";
        // Each of these cases shows "None".
        if (card == null || !card.isActive() || card.getAutoReload() == null ||
                !card.getAutoReload().isEnabled() || card.getAutoReload().getPaymentType() == null) {
            return label;
        }

        // Two payment codes are mapped to display names; any other code is shown as it is.
        switch (card.getAutoReload().getPaymentType()) {
            case "AndroidPay":
                label = "Google Pay";
                break;
            case "CC":
                label = "Credit";
                break;
            default:
                label = card.getAutoReload().getPaymentType();
                break;
        }

        return label;

    }

    public static String buildAutoReloadSummary(List<StoredCard> activeCards) {
        StringBuilder label = new StringBuilder();
        if (!CollectionUtils.isEmpty(activeCards)) {
            boolean hasThreshold = false;
            for (StoredCard card : activeCards) {
                if (card == null || card.getAutoReload() == null || !card.getAutoReload().isEnabled()) {
                    continue;
                }
                // Type code 3 is the threshold type, named by getTypeName(3) in getAutoReloadInfo.
                if (AutoReloadSettings.getTypeCode(card.getAutoReload().getType()) == 3) {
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

            // Any enabled card of another type marks the summary as scheduled; one such card is
            // enough. The results are "", "Threshold", "Scheduled" or "Threshold and Scheduled".
            for (StoredCard card : activeCards) {
                if (card == null || card.getAutoReload() == null || !card.getAutoReload().isEnabled() ||
                        AutoReloadSettings.getTypeCode(card.getAutoReload().getType()) == 3) {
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

    public static int countPrimary(List<StoredCard> activeCards) {
        int i = 0;

        if (!CollectionUtils.isEmpty(activeCards)) {
            for (StoredCard card : activeCards) {
                if (card.getAutoReload() != null && card.getAutoReload().isPrimary()) {
                    i++;
                }
            }
        }

        return i;
    }

    public static int countAutoReloadEnabled(List<StoredCard> activeCards) {
        int i = 0;

        if (!CollectionUtils.isEmpty(activeCards)) {
            for (StoredCard card : activeCards) {
                if (card.getAutoReload() != null && card.getAutoReload().isEnabled()) {
                    i++;
                }
            }
        }

        return i;
    }

    public static boolean hasMultipleRewards() {
        Map<String, List<Offer>> splitOffers =  OfferRepository.getInstance().getOffers();
        if (splitOffers != null) {
            List<Offer> rewards = splitOffers.get("rewards");
            // Needs at least two offers under the "rewards" key; a null map or a missing key gives
            // false.
            return !CollectionUtils.isEmpty(rewards) && rewards.size() >= 2;
        }

        return false;
    }

    public static String getActivityTitle(Activity activity) {
        return activity != null && activity.getTitle() != null
                ? activity.getTitle().toString() : "";
    }

    public static JsonObject buildCardJson(PaymentCardRequest command) {
        // Without a card id, no JSON is built and null is returned.
        if (command == null || command.getCardId() == null) {
            return null;
        }

        JSONObject object = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // request rather than sent as JSON null.
            object.put("cardId", command.getCardId());
            object.put("nameOnCard", command.getNameOnCard());
            object.put("token", command.getToken());
            object.put("fdCardId", command.getFdCardId());
            // The top-level isDefault is always true and the two flags below are always false,
            // whatever the request holds; inside the address, isDefault follows isPrimary.
            object.put("isDefault", true);
            object.put("cardType", command.getCardType());
            object.put("cardNumber", command.getCardNumber());
            object.put("expMonth", command.getExpMonth());
            object.put("expYear", command.getExpYear());
            object.put("primary", command.isPrimary());

            object.put("additionalInfoUpdate", false);
            object.put("autoRecharge", false);

            if (command.getAddress() != null) {
                object.put("address", AppUtils.buildCardAddressJson(command));
            }
        } catch (JSONException e) {
            ErrorHandler.handle(e);
        }

        // The org.json object is turned into a Gson JsonObject by serializing it to a string and
        // parsing it back.
        return (JsonObject) new JsonParser().parse(JSONObjectInstrumentation.toString(object));
    }

    private static JSONObject buildCardAddressJson(PaymentCardRequest command) throws JSONException {
        JSONObject object = new JSONObject();
        Address address = command.getAddress();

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

    public static JsonObject buildCardDesignJson(StoredCard storedCard) {
        if (storedCard == null || storedCard.getCardId() == null) {
            return null;
        }

        JSONObject object = new JSONObject();
        try {
            // This key is "CardId" with a capital C, unlike "cardId" in buildCardJson.
            object.put("CardId", storedCard.getCardId());
            object.put("cardDesignId", storedCard.getCardDesign().getDesignId());
            object.put("setAsDefault", true);
            object.put("nickname", !TextUtils.isEmpty(storedCard.getNickname()) ? storedCard.getNickname() : "");
            object.put("customSuppliedUserDesign", storedCard.getCardDesign().isCustomDesign());
            // With no image name, the literal string "null" is sent, not a JSON null.
            object.put("customSuppliedUserDesignImageName", (storedCard.getCardDesign().getImageName() != null)? storedCard.getCardDesign().getImageName() : "null");
        } catch (JSONException e) {
            ErrorHandler.handle(e);
        }

        return (JsonObject) new JsonParser().parse(JSONObjectInstrumentation.toString(object));
    }

    public static boolean isZeroCard() {
        // Always false.
        return false;
    }

    public static void saveActiveOrder(Order activeOrder, Context context) {
        if (activeOrder != null) {
            ObjectMapper mapper = ObjectMapper.INSTANCE;
            // Falls back to the mapper's pickup time when the cart holds none.
            String pickUpTime = CartManager.getInstance().getCurrentPickUpTime();
            if (TextUtils.isEmpty(pickUpTime)) {
                pickUpTime = mapper.mapPickupTime();
            }

            // The cache is read again first so that the remaining points passed on are current.
            OfferRepository.getInstance().updateRemainingPointsFromCache();
            int remainingPoints = OfferRepository.getInstance().getRemainingPoints();

            int orderCode = StoreOrderUtils.resolveOrderCode(StoreRepository.getInstance().getCurrentStore(), activeOrder);

            // Active order data is loaded before setActiveOrder runs below, and the cart time is
            // stamped afterwards.
            CartManager.getInstance().getOrderDataStore().loadActiveOrderData(
                    null, mapper.map(UserSession.getInstance().getUserData())
                    , orderCode, activeOrder.getPickupMethod(), pickUpTime,
                    remainingPoints, mapper.mapMenuItems(activeOrder.getItems()),
                    mapper.mapOffers(activeOrder.getOffers()));
            CartManager.getInstance().setTimeForShoppingCart(System.currentTimeMillis(), context);
        } else {
            // A null order cancels the active order; setActiveOrder then stores null in both
            // paths.
            CartManager.getInstance().cancelActiveOrder(null);
        }
        CartManager.getInstance().setActiveOrder(activeOrder);
    }

    public enum Code {
        ITD("ITD");

        private final String label;

        Code(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
