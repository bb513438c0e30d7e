package common;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Small helpers of the screens: text formats, units, the build flavour and the device address.
 */
public final class Utility {

    /** The flavour the app was built as: "debug", "staging", "off" or "release". */
    private static volatile String buildFlavor = "release";

    private Utility() {
    }

    public static void setBuildFlavor(String flavor) {
        buildFlavor = flavor != null ? flavor : "release";
    }

    public static boolean isDebugBuild() {
        return "debug".equals(buildFlavor);
    }

    public static boolean isStagingBuild() {
        return "staging".equals(buildFlavor);
    }

    /** The internal test flavour that runs against the off-line environment. */
    public static boolean isOffFlag() {
        return "off".equals(buildFlavor);
    }

    /**
     * Groups a loyalty id in blocks of four for display: "1234567890123456" becomes
     * "1234 5678 9012 3456". Null gives "".
     */
    public static String formatLoyaltyId(String loyaltyId) {
        if (loyaltyId == null) {
            return "";
        }
        String digits = loyaltyId.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static boolean isTalkBackEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * Applies the span to the first occurrence of the given part of the text and shows the text.
     * A missing or empty part leaves the text without the span.
     */
    public static void applySpanToText(TextView textView, Spannable text, Object span, String part) {
        if (part != null && !part.isEmpty()) {
            int start = text.toString().indexOf(part);
            if (start >= 0) {
                text.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
    }

    /**
     * The device's first non-loopback IPv4 address, or "" when there is none.
     */
    public static String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no address to report
        }
        return "";
    }

    /**
     * The order API's name of a pickup type: "curbside", "drive-through", "walk-up" or "dine-in".
     * Unknown or null types give "".
     */
    public static String toPickupType(Object pickupType) {
        if (pickupType == null) {
            return "";
        }
        String name = pickupType.toString().toUpperCase(Locale.US).replace("_", "").replace("-", "");
        if (name.contains("CURB")) {
            return "curbside";
        } else if (name.contains("DRIVE")) {
            return "drive-through";
        } else if (name.contains("WALKUP")) {
            return "walk-up";
        } else if (name.contains("WALKIN") || name.contains("DINE")) {
            return "dine-in";
        }
        return "";
    }
}
