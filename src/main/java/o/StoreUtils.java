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

    private static boolean isOnline(@Nullable String status) {
        return Store.STATUS_ONLINE.equalsIgnoreCase(status) || "ClosingSoon".equalsIgnoreCase(status);
    }
}
