package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixverix.android.sdk.store.StoreAddress;
import com.ixverix.android.sdk.store.StoreStatus;

import com.google.gson.Gson;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;

import java.util.List;

import app.Address;
import common.CommonUtils;

/**
 * Store address lines and map markers.
 */
public class StoreUtils {

    /** Line 1 of the address, followed by ", " and the city when withCity is set. */
    public static StringBuilder buildTitle(StoreAddress address, StringBuilder builder, boolean withCity) {
        if (address == null) {
            return builder;
        }
        if (!TextUtils.isEmpty(address.getLine1())) {
            builder.append(address.getLine1());
        }
        if (withCity && !TextUtils.isEmpty(address.getCity())) {
            builder.append(", ").append(address.getCity());
        }
        return builder;
    }

    /** "City, ST 12345", leaving out the parts the address lacks. */
    public static String buildAddressLine(StoreAddress address, StringBuilder builder) {
        if (address == null) {
            return builder.toString();
        }
        String state = !TextUtils.isEmpty(address.getStateCode()) ? address.getStateCode() : address.getState();
        return appendCityLine(builder, address.getCity(), state, address.getPostalCode()).toString();
    }

    /** Line 1, then line 2 or the extra address info after ", ". */
    public static String buildStreetLine(Address address, StringBuilder builder) {
        if (address == null) {
            return builder.toString();
        }
        if (!TextUtils.isEmpty(address.getLine1())) {
            builder.append(address.getLine1());
        }
        String second = !TextUtils.isEmpty(address.getLine2()) ? address.getLine2() : address.getAdlAddInfo();
        if (!TextUtils.isEmpty(second)) {
            builder.append(", ").append(second);
        }
        return builder.toString();
    }

    /** "City, ST 12345", leaving out the parts the address lacks. */
    public static String buildSecondaryLine(Address address, StringBuilder builder) {
        if (address == null) {
            return builder.toString();
        }
        return appendCityLine(builder, address.getCity(), address.getState(), address.getPostalCode()).toString();
    }

    /** The drawable drawn into a bitmap marker; null when it cannot be loaded or drawn. */
    public static BitmapDescriptor getBitmapDescriptor(@DrawableRes int drawableRes, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        try {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (OutOfMemoryError e) {
            CommonUtils.logError(e);
            return null;
        }
    }

    private static StringBuilder appendCityLine(StringBuilder builder, String city, String state, String postalCode) {
        if (!TextUtils.isEmpty(city)) {
            builder.append(city);
            if (!TextUtils.isEmpty(state)) {
                builder.append(", ");
            }
        }
        if (!TextUtils.isEmpty(state)) {
            builder.append(state);
        }
        if (!TextUtils.isEmpty(postalCode)) {
            builder.append(' ').append(postalCode);
        }
        return builder;
    }

    /**
     * True unless the store's online status is Online or ClosingSoon. A store whose status has not
     * been looked up yet counts as closed only when it is not online.
     */
    public static boolean isStoreClosed(@Nullable Store store) {
        if (store == null) {
            return true;
        }
        StoreStatus status = store.getStatus();
        if (status == null || status.getOnlineStatus() == null) {
            return store.getOnline() == 0;
        }
        return !isOnline(status.getOnlineStatus());
    }

    /** Same as {@link #isStoreClosed(Store)}. */
    public static boolean isClosed(@Nullable Store store) {
        return isStoreClosed(store);
    }

    /** True when the store's operational status is "DeadDeal" (a site that will not open). */
    public static boolean isDeadDeal(@Nullable Store store) {
        return store != null && Store.STATUS_DEAD_DEAL.equalsIgnoreCase(store.getOperationalStatus());
    }

    /** True when the store is missing or not online. */
    public static boolean isStoreClosed(@Nullable com.ixverix.android.sdk.store.Store store) {
        return store == null || store.getOnline() == 0;
    }

    /**
     * True when at least one way of picking up (walk-in, walk-up, curbside, drive-thru) is online;
     * a store whose status has not been looked up yet counts as having pickup.
     */
    public static boolean hasPickupAvailable(@Nullable Store store) {
        if (store == null) {
            return false;
        }
        StoreStatus status = store.getStatus();
        if (status == null) {
            return true;
        }
        return isOnline(status.getWalkinOnlineStatus()) || isOnline(status.getWalkupOnlineStatus())
                || isOnline(status.getCurbsideOnlineStatus()) || isOnline(status.getDriveinOnlineStatus());
    }

    /**
     * Null for a store that is not closed. For a closed store: closedText with the next opening
     * time (today's while it is still ahead, else tomorrow's), or closedOnText with the name of the
     * first later day of the week that has hours, or closedText with "N/A" when none has.
     */
    @Nullable
    public static String getOpenTimeText(Context context, @Nullable Store store, String closedText, String closedOnText) {
        if (!isClosed(store)) {
            return null;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int today = now.get(java.util.Calendar.DAY_OF_WEEK);
        String openTime = openTimeOn(store, today);
        if (openTime != null) {
            java.util.Date time = DateUtils.parseTime(openTime);
            if (time != null) {
                java.util.Calendar parsed = java.util.Calendar.getInstance();
                parsed.setTime(time);
                java.util.Calendar opens = (java.util.Calendar) now.clone();
                opens.set(java.util.Calendar.HOUR_OF_DAY, parsed.get(java.util.Calendar.HOUR_OF_DAY));
                opens.set(java.util.Calendar.MINUTE, parsed.get(java.util.Calendar.MINUTE));
                if (opens.after(now)) {
                    return String.format(closedText, formatOpenTime(openTime));
                }
            }
        }
        // Calendar days run 1 (Sunday) to 7 (Saturday); the next days wrap round the week.
        int tomorrow = today % 7 + 1;
        String tomorrowTime = openTimeOn(store, tomorrow);
        if (tomorrowTime != null) {
            return String.format(closedText, formatOpenTime(tomorrowTime));
        }
        String[] weekDays = context.getResources().getStringArray(com.dunkinbrands.otgo.R.array.weekDays);
        for (int i = 1; i < 7; i++) {
            int day = (tomorrow - 1 + i) % 7 + 1;
            if (openTimeOn(store, day) != null) {
                return String.format(closedOnText, weekDays[day - 1]);
            }
        }
        return String.format(closedText, "N/A");
    }

    @Nullable
    private static String openTimeOn(Store store, int calendarDay) {
        com.ixverix.android.sdk.store.WeeklyOperatingSchedule week = store.getWeeklyOperatingSchedule();
        com.ixverix.android.sdk.store.StoreDailySchedule day = week != null ? week.getScheduleForDay(calendarDay) : null;
        return day != null && !TextUtils.isEmpty(day.getOpenTime()) ? day.getOpenTime() : null;
    }

    private static String formatOpenTime(String openTime) {
        String formatted = DateUtils.formatTime(openTime);
        return formatted != null ? formatted : openTime;
    }

    private static boolean isOnline(@Nullable String status) {
        return Store.STATUS_ONLINE.equalsIgnoreCase(status) || "ClosingSoon".equalsIgnoreCase(status);
    }

    // ---- the store of an order, between the cached stores and the order's and selection's types ----

    private static final Gson GSON = new Gson();

    /**
     * The store of the order, fresh from the given cached stores (matched by the id of the order's
     * store, or the order's store id), as the order's store type; null when the order is null or
     * its store is not cached.
     */
    @Nullable
    public static com.ixverix.android.sdk.store.DunkinStore findStoreForOrder(@Nullable List<Store> stores,
                                                                            @Nullable DunkinOrder order) {
        return toOrderStore(findCachedStoreForOrder(stores, order));
    }

    /** The cached store of the order (see {@link #findStoreForOrder}) as it is cached, or null. */
    @Nullable
    public static Store findCachedStoreForOrder(@Nullable List<Store> stores, @Nullable DunkinOrder order) {
        if (order == null || stores == null) {
            return null;
        }
        String storeId = order.getStore() != null && order.getStore().getStoreId() != null
                ? order.getStore().getStoreId() : order.getStoreId();
        if (storeId == null) {
            return null;
        }
        for (Store store : stores) {
            if (store != null && storeId.equals(store.getStoreId())) {
                return store;
            }
        }
        return null;
    }

    /** The cached store with the id (see {@link StoreManager#getStoresById()}), or null. */
    @Nullable
    public static Store findCachedStore(@Nullable String storeId) {
        if (storeId == null) {
            return null;
        }
        for (Store store : StoreManager.getInstance().getStoresById()) {
            if (store != null && storeId.equals(store.getStoreId())) {
                return store;
            }
        }
        return null;
    }

    /** The cached store with the id, as the selected-store type; null when it is not cached. */
    @Nullable
    public static DunkinStore findStoreById(@Nullable String storeId) {
        return toSelectedStore(findCachedStore(storeId));
    }

    /** True when the store is known and online (open or closing soon). */
    public static boolean isStoreOnline(@Nullable com.ixverix.android.sdk.store.Store store) {
        return !isStoreClosed(store);
    }

    /**
     * The id of the store an order placed again goes to: the selected store's, else the id of the
     * order's own store, else the order's store id.
     */
    @Nullable
    public static String storeIdFor(@Nullable com.ixverix.android.sdk.store.Store selected, @Nullable DunkinOrder order) {
        if (selected != null && selected.getStoreId() != null) {
            return selected.getStoreId();
        }
        if (order == null) {
            return null;
        }
        return order.getStore() != null && order.getStore().getStoreId() != null
                ? order.getStore().getStoreId() : order.getStoreId();
    }

    /** The store as the order's store type (a copy unless it is one already); null gives null. */
    @Nullable
    public static com.ixverix.android.sdk.store.DunkinStore toOrderStore(@Nullable Object store) {
        if (store == null || store instanceof com.ixverix.android.sdk.store.DunkinStore) {
            return (com.ixverix.android.sdk.store.DunkinStore) store;
        }
        if (store instanceof com.ixverix.android.sdk.store.Store) {
            return copyStore((com.ixverix.android.sdk.store.Store) store, new com.ixverix.android.sdk.store.DunkinStore());
        }
        // A cached store: the JSON keys of both models are the same.
        return GSON.fromJson(GSON.toJsonTree(store), com.ixverix.android.sdk.store.DunkinStore.class);
    }

    /**
     * The selected store as the cached store model: the cached store with its id, else the store
     * read as one (same JSON keys); null gives null.
     */
    @Nullable
    public static Store toStore(@Nullable DunkinStore store) {
        if (store == null) {
            return null;
        }
        Store cached = findCachedStore(store.getStoreId());
        return cached != null ? cached : GSON.fromJson(GSON.toJsonTree(store), Store.class);
    }

    /** The store as the selected-store type (a copy unless it is one already); null gives null. */
    @Nullable
    public static DunkinStore toSelectedStore(@Nullable Object store) {
        if (store == null || store instanceof DunkinStore) {
            return (DunkinStore) store;
        }
        com.ixverix.android.sdk.store.Store from = store instanceof com.ixverix.android.sdk.store.Store
                ? (com.ixverix.android.sdk.store.Store) store : toOrderStore(store);
        DunkinStore selected = copyStore(from, new DunkinStore());
        selected.setCurbsideWeeklyOperatingSchedule(from.getCurbsideWeeklyOperatingSchedule());
        return selected;
    }

    private static <T extends com.ixverix.android.sdk.store.Store> T copyStore(com.ixverix.android.sdk.store.Store from, T to) {
        to.setStoreId(from.getStoreId());
        to.setStoreNumber(from.getStoreNumber());
        to.setName(from.getName());
        to.setAddress(from.getAddress());
        to.setCoordinates(from.getCoordinates());
        to.setGeoFenceAttributes(from.getGeoFenceAttributes());
        to.setGeofenceEnabled(from.isGeofenceEnabled());
        to.setAttributes(from.getAttributes());
        to.setPhoneNumber(from.getPhoneNumber());
        to.setTimezone(from.getTimezone());
        to.setWeeklyOperatingSchedule(from.getWeeklyOperatingSchedule());
        to.setCurbsideSchedule(from.getCurbsideSchedule());
        to.setWalkInWeeklyOperatingSchedule(from.getWalkInWeeklyOperatingSchedule());
        to.setWalkUpWeeklyOperatingSchedule(from.getWalkUpWeeklyOperatingSchedule());
        to.setComingSoon(from.isComingSoon());
        to.setFavoritable(from.isFavoritable());
        to.setOnline(from.getOnline());
        to.setStoreBusyIndicatorEnabled(from.isStoreBusyIndicatorEnabled());
        to.setPosType(from.getPosType());
        to.setDltEnabled(from.getDltEnabled());
        return to;
    }

    /** Today's hours of the store, or null when the store or its hours are not known. */
    @Nullable
    public static com.ixverix.android.sdk.store.StoreDailySchedule getTodayHours(@Nullable com.ixverix.android.sdk.store.Store store) {
        if (store == null || store.getWeeklyOperatingSchedule() == null) {
            return null;
        }
        return store.getWeeklyOperatingSchedule().getScheduleForDay(
                java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK));
    }

    /** Today's hours of the store as "open - close", for the closed-store note; null when unknown. */
    @Nullable
    public static String getClosedStoreInfo(@Nullable com.ixverix.android.sdk.store.Store store) {
        com.ixverix.android.sdk.store.StoreDailySchedule today = getTodayHours(store);
        if (today == null || today.getOpenTime() == null || today.getCloseTime() == null) {
            return null;
        }
        return formatOpenTime(today.getOpenTime()) + " - " + formatOpenTime(today.getCloseTime());
    }

    /**
     * True when the store can take an order again: it is known, and neither permanently closed nor
     * a site that will not open.
     */
    public static boolean isStoreAvailable(@Nullable Store store) {
        return store != null && !isDeadDeal(store)
                && !Store.STATUS_PERM_CLOSED.equalsIgnoreCase(store.getOperationalStatus());
    }

    /** Tells whether a past order is too old to be placed again. */
    public static final OrderExpiryChecker expiryChecker = new OrderExpiryChecker();

    /** Past orders older than the order-again period (30 days) can no longer be placed again. */
    public static final class OrderExpiryChecker {
        private static final long MAX_AGE_MILLIS = java.util.concurrent.TimeUnit.DAYS.toMillis(30);

        /** True when the order has a date older than the period; an undated order is not expired. */
        public boolean isExpired(@Nullable com.ixverix.android.sdk.cart.order.Order order) {
            return order != null && order.getOrderDate() != null
                    && System.currentTimeMillis() - order.getOrderDate().getTime() > MAX_AGE_MILLIS;
        }
    }

    /** Where an order stands. */
    public static final class OrderStatusHelper {

        private OrderStatusHelper() {
        }

        /** True while the order is still open (created, not yet submitted). */
        public static boolean isActive(@Nullable DunkinOrder order) {
            return order != null && ScheduleConstants.OrderStatus.CREATED.apiValue().equalsIgnoreCase(order.getStatus());
        }
    }
}
