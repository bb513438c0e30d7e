package common;

import android.text.TextUtils;

import com.ixverix.android.sdk.store.StoreAddress;

/**
 * Builds the text lines of a store address: the street line ("1 Main St"), the second line or the
 * extra address info, and the city/state/postal code line.
 */
public class AddressFormatter {

    /** Appends ", " and line 2 when the address has one. */
    public static StringBuilder appendLine2(StoreAddress address, StringBuilder builder) {
        if (address != null && !TextUtils.isEmpty(address.getLine2())) {
            builder.append(", ").append(address.getLine2());
        }
        return builder;
    }

    /** Appends line 2, or the extra address info when there is no line 2. */
    public static StringBuilder appendAddress(StoreAddress address, StringBuilder builder) {
        if (address == null) {
            return builder;
        }
        if (!TextUtils.isEmpty(address.getLine2())) {
            builder.append(", ").append(address.getLine2());
        } else if (!TextUtils.isEmpty(address.getAdlAddInfo())) {
            builder.append(", ").append(address.getAdlAddInfo());
        }
        return builder;
    }

    /** Appends line 1. */
    public static StringBuilder appendStreet(StoreAddress address, StringBuilder builder) {
        if (address != null && !TextUtils.isEmpty(address.getLine1())) {
            builder.append(address.getLine1());
        }
        return builder;
    }

    /** Appends line 1 and, after it, line 2 or the extra address info; with the city when asked. */
    public static StringBuilder appendStreetAddress(StoreAddress address, StringBuilder builder, boolean withCity) {
        appendStreet(address, builder);
        appendAddress(address, builder);
        if (withCity && address != null && !TextUtils.isEmpty(address.getCity())) {
            builder.append(", ").append(address.getCity());
        }
        return builder;
    }

    /** Appends "City, ST 12345", leaving out the parts the address lacks. */
    public static StringBuilder appendSecondaryLine(StoreAddress address, StringBuilder builder) {
        if (address == null) {
            return builder;
        }
        String city = address.getCity();
        String state = !TextUtils.isEmpty(address.getStateCode()) ? address.getStateCode() : address.getState();
        if (builder.length() > 0) {
            builder.append('\n');
        }
        if (!TextUtils.isEmpty(city)) {
            builder.append(city);
            if (!TextUtils.isEmpty(state)) {
                builder.append(", ");
            }
        }
        if (!TextUtils.isEmpty(state)) {
            builder.append(state);
        }
        if (!TextUtils.isEmpty(address.getPostalCode())) {
            builder.append(' ').append(address.getPostalCode());
        }
        return builder;
    }

    /** The "City, ST 12345" line alone. */
    public static String buildSecondaryAddress(StoreAddress address, StringBuilder builder) {
        builder.setLength(0);
        return appendSecondaryLine(address, builder).toString().trim();
    }
}
