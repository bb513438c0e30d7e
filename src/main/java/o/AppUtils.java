/*
 * Holds process-wide helpers that share no state except the static application field. Check
 * helpers reject null or empty strings, lists, pairs and out-of-range dates. initialize pushes
 * device, client and session values into the ApiClient singleton and the loyalty id into
 * LoyaltySettings. Other helpers add a JSON content-type header, log through AppLog, find a local
 * IP address and build a US-locale number formatter.
 */
package o;

import android.app.Application;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AppUtils {
    /**
     * Static, so one value is shared by every caller; it stays null until setApplication runs.
     */
    private static Application application;

    public static void setApplication(Application newApplication) {
        application = newApplication;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Checks that the month lies in 1..12 and the day in 1..31. */
    public static boolean isValidDate(CalendarDay day) {
        // A null day returns false, but a null month or day inside it throws when unboxed. Day 31
        // passes for every month, so month 2 with day 31 returns true.
        return (day == null || 1 > day.getMonth().intValue() || 12 < day.getMonth().intValue() || 1 > day.getDay().intValue() || 31 < day.getDay().intValue()) ? false : true;
    }

    public static boolean isNullOrEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isComplete(StringPair pair) {
        // True only when both parts are non-null and non-empty; a pair with an empty second string
        // gives false.
        return (pair == null || isNullOrEmpty(pair.getFirst()) || isNullOrEmpty(pair.getSecond())) ? false : true;
    }

    public static void initialize(String deviceId, String sessionKey, String sessionValue, String loyaltyId, String clientId) {
        ApiClient.getInstance().setDeviceId(deviceId);
        ApiClient.getInstance().setClientId(clientId);
        ApiClient.getInstance().setSession(new SessionTokens(sessionKey, sessionValue));
        LoyaltySettings.setLoyaltyId(loyaltyId);
        // Only touches the SessionState singleton; the returned instance is discarded.
        SessionState.getInstance();
    }

    public static void updateSetting(int key, String value) {
        ApiClient.getInstance().updateSetting(key, value);
    }

    public static HashMap<String, String> withJsonContentType(HashMap<String, String> headers) {
        // A null map is replaced by a new one, so callers may pass null. Otherwise the given map
        // is changed in place and returned, and any earlier Content-Type value is overwritten.
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }

    public static void logException(Exception exception) {
        AppLog.logger.error("Exception", exception);
    }

    public static void logError(OutOfMemoryError error) {
        AppLog.logger.error("Exception", error);
    }

    /**
     * Returns the first non-loopback address of the requested family, or an empty string.
     * IPv6 addresses are upper-cased and lose their zone suffix after '%'.
     */
    public static String getLocalIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                List<InetAddress> list = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress inetAddress : list) {
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress != null) {
                            // 58 is the char code of ':', so any colon marks the address as IPv6.
                            int indexOf = hostAddress.indexOf(58);
                            boolean isIPv4 = true;
                            if (!(indexOf < 0)) {
                                isIPv4 = false;
                            }
                            // Keeps the address only when its family matches the flag: IPv4 with
                            // true, IPv6 with false.
                            if ((!isIPv4 || useIPv4) && (isIPv4 || !useIPv4)) {
                                if (!isIPv4) {
                                    // 37 is the char code of '%'; for example "fe80::1%wlan0"
                                    // becomes "FE80::1".
                                    int zoneIndex = hostAddress.indexOf(37);
                                    hostAddress = zoneIndex < 0 ? hostAddress.toUpperCase() : hostAddress.substring(0, zoneIndex).toUpperCase();
                                }
                                return hostAddress;
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no address matches, and also when enumeration throws, since the catch
        // swallows every Exception.
        return "";
    }

    public static DecimalFormat decimalFormat(String pattern) {
        // The US instance gives '.' as the decimal separator and ',' for grouping whatever the
        // device locale; for example pattern "0.00" formats 1.5 as "1.50".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }
}
