/*
 * Static helpers for URL cleanup and truncation using OkHttp's HttpUrl, a cached manifest
 * meta-data flag, argument checking and long-to-int clamping.
 */
package app;

import common.AppLogger;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import okhttp3.HttpUrl;

public class Utils {

    private static Boolean cachedLogcatEnabled = null;

    public static String stripUrlCredentials(@androidx.annotation.NonNull String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            // Clears the username, password, query and fragment. A string HttpUrl cannot parse is
            // returned unchanged.
            return httpUrl.newBuilder().username("").password("").query(null).fragment(null).toString();
        }
        return url;
    }

    /**
     * Truncates a URL to at most `limit` characters. When the URL has a path, it is cut at the last '/'
     * within the first `limit` characters.
     */
    public static String truncateToPathSegment(String url, int limit) {
        if (url.length() <= limit) {
            return url;
        }
        // If the character at limit is '/', it's a segment boundary -- cut exactly there.
        if (url.charAt(limit) == '/') {
            return url.substring(0, limit);
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url.substring(0, limit);
        }
        String path = parsed.encodedPath();
        if (path.lastIndexOf('/') >= 0) {
            // Find the last '/' within the first `limit` characters.
            int cutAt = url.lastIndexOf('/', limit - 1);
            if (cutAt >= 0) {
                return url.substring(0, cutAt);
            }
        }
        return url.substring(0, limit);
    }

    public static boolean isLogcatEnabled(@androidx.annotation.NonNull Context context) {
        // Only a successful read is cached. On failure each call queries again and returns false,
        // and a null metaData bundle surfaces as the caught NullPointerException.
        if (cachedLogcatEnabled != null) {
            return cachedLogcatEnabled;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            return cachedLogcatEnabled = bundle.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            AppLogger.getInstance().log("No perf logcat meta data found " + e.getMessage());
        }
        return false;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Saturates instead of wrapping; for example 3,000,000,000L returns Integer.MAX_VALUE.
     */
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        } else {
            return (int) value;
        }
    }

}
