package common;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Locale;

import com.ixverix.android.sdk.cart.order.Order;

import o.ContextHelper;

/**
 * Static helpers for text spans, sizes, device checks and logging, shared by the screens. The
 * other helper classes of this kind extend it.
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /** The order as a bulk-order request takes it: an {@link Order} as it is, any other active order as its items and offers. */
    public static Order toBulkOrder(ActiveOrder order) {
        if (order instanceof Order)
            return (Order) order;
        Order bulk = new Order();
        bulk.setItems(order.getItems());
        bulk.setOffers(order.getOffers());
        return bulk;
    }

    // ---- text spans ----

    /**
     * Sets the span on the first occurrence of stringToApply and puts the text on the view. Text
     * that is not found gets no span but is still set; a null stringToApply spans nothing.
     */
    public static void applySpanToText(TextView textView, Spannable spannable, Object span, String stringToApply) {
        if (spannable == null) {
            return;
        }
        if (stringToApply != null && span != null) {
            int start = spannable.toString().indexOf(stringToApply);
            if (start >= 0) {
                spannable.setSpan(span, start, start + stringToApply.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (textView != null) {
            textView.setText(spannable);
        }
    }

    public static void applySpan(TextView textView, Spannable spannable, Object span, String stringToApply) {
        applySpanToText(textView, spannable, span, stringToApply);
    }

    /** Sets the span on the first occurrence of stringToApply, without touching any view. */
    public static void applySpan(Context context, Spannable spannable, Object span, String stringToApply) {
        applySpanToText(null, spannable, span, stringToApply);
    }

    public static void applyFontSpan(TextView textView, Spannable spannable, Object fontSpan, String stringToApply) {
        applySpanToText(textView, spannable, fontSpan, stringToApply);
    }

    public static void setFontSpan(TextView textView, Spannable spannable, Object fontSpan, String stringToApply) {
        applySpanToText(textView, spannable, fontSpan, stringToApply);
    }

    public static void setSpanForText(TextView textView, Spannable spannable, Object span, String stringToApply) {
        applySpanToText(textView, spannable, span, stringToApply);
        if (span instanceof ClickableSpan && textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Sets the span on start..end; a negative start sets none. The text is put on the view. */
    public static void applySpanRange(TextView textView, Spannable spannable, int start, int end, Object span) {
        if (spannable == null) {
            return;
        }
        if (start >= 0 && end <= spannable.length() && start <= end) {
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textView != null) {
            textView.setText(spannable);
        }
    }

    /** Makes the whole text clickable and lets the view receive the taps. */
    public static void applyClickableSpan(TextView textView, Spannable spannable, ClickableSpan span) {
        applyClickableSpan(textView, spannable, span, spannable == null ? null : spannable.toString());
    }

    /** Makes the first occurrence of stringToApply clickable and lets the view receive the taps. */
    public static void applyClickableSpan(TextView textView, Spannable spannable, Object span, String stringToApply) {
        applySpanToText(textView, spannable, span, stringToApply);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void setUnderlinedText(String text, TextView textView) {
        if (textView == null || text == null) {
            return;
        }
        SpannableString underlined = new SpannableString(text);
        underlined.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        textView.setText(underlined);
    }

    /** Raises every occurrence of the symbol (for example the registered sign) to superscript. */
    public static CharSequence superscriptSymbol(CharSequence text, char symbol) {
        if (text == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        for (int i = plain.indexOf(symbol); i >= 0; i = plain.indexOf(symbol, i + 1)) {
            spannable.setSpan(new SuperscriptSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static CharSequence superscriptTrademark(CharSequence text, char symbol) {
        return superscriptSymbol(text, symbol);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String getEmoji(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static void setAccessibilityText(String description, View view) {
        if (view != null) {
            view.setContentDescription(description);
        }
    }

    public static void setContentDescription(String description, View view) {
        setAccessibilityText(description, view);
    }

    // ---- sizes ----

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int spToPx(Context context, int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen density bucket: mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi. */
    public static String getDensityName(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= android.util.DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= android.util.DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= android.util.DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= android.util.DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }

    /** Pixels to dp. */
    public static int convertDimension(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return density == 0f ? px : Math.round(px / density);
    }

    // ---- formats and checks ----

    /** A US-locale DecimalFormat for the pattern, so separators do not follow the device. */
    public static DecimalFormat decimalFormat(String pattern) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        format.applyPattern(pattern);
        return format;
    }

    public static DecimalFormat getDecimalFormat(String pattern) {
        return decimalFormat(pattern);
    }

    /** True for text that is not null and not only white space. */
    public static boolean hasText(CharSequence text) {
        return text != null && !TextUtils.isEmpty(text.toString().trim());
    }

    /** "VISA" or "visa" becomes "Visa"; "MASTERCARD" becomes "Mastercard". */
    public static String formatCardType(String cardType) {
        if (TextUtils.isEmpty(cardType)) {
            return "";
        }
        String lower = cardType.toLowerCase(Locale.US);
        return Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
    }

    /** The order API's pickup method as shown to the guest. */
    public static String formatPickupMethod(String method) {
        if (method == null) {
            return "";
        }
        switch (method) {
            case "drive-through":
                return "Drive-Thru";
            case "curbside":
                return "Curbside";
            case "walk-up":
                return "Walk-Up";
            case "dine-in":
                return "Walk-In";
            default:
                return method;
        }
    }

    /** Hides most of the name part: "john.doe@x.com" becomes "j*******@x.com". */
    public static String formatEmail(String email) {
        if (email == null) {
            return "";
        }
        int at = email.indexOf('@');
        if (at <= 1) {
            return email;
        }
        StringBuilder masked = new StringBuilder().append(email.charAt(0));
        for (int i = 1; i < at; i++) {
            masked.append('*');
        }
        return masked.append(email.substring(at)).toString();
    }

    /** The last count characters of the order number, or the whole number when it is shorter. */
    public static String trimOrderNumber(String orderNumber, int count) {
        if (orderNumber == null) {
            return "";
        }
        return orderNumber.length() <= count || count < 0 ? orderNumber : orderNumber.substring(orderNumber.length() - count);
    }

    /** Orders placed in the app (channel "Mobile", as the loyalty history names it, or "app", "android", "ios"). */
    public static boolean isAppChannel(String channel) {
        return OrderUtils.isMobileOrder(channel);
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && Patterns.PHONE.matcher(phoneNumber).matches();
    }

    /** A non-empty id that is not "0". */
    public static boolean isValidId(String id) {
        return !TextUtils.isEmpty(id) && !"0".equals(id.trim());
    }

    /** The object written as JSON through Gson, or null when it cannot be. */
    public static JSONObject toJsonObject(Object object) {
        if (object == null) {
            return null;
        }
        try {
            return new JSONObject(new Gson().toJson(object));
        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T getParcelableExtraCompat(Intent intent, String key, Class<T> type) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(key, type);
        }
        Parcelable value = intent.getParcelableExtra(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    // ---- device ----

    public static Application getApplication() {
        Context context = ContextHelper.getContext();
        return context instanceof Application ? (Application) context : null;
    }

    public static String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS.clone();
    }

    /** True while location permission is not granted yet, so the app may ask for it. */
    public static boolean canRequestLocationPermission(Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /** True when the device has a screen lock. */
    public static boolean isSecureDevice() {
        Context context = ContextHelper.getContext();
        if (context == null) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isDeviceSecure();
    }

    /** The first non-loopback IPv4 address of the device, or "". */
    public static String getIpAddress() {
        return getLocalIpAddress(true);
    }

    public static String ipAddress() {
        return getIpAddress();
    }

    public static String getUserIp() {
        return getIpAddress();
    }

    /** The first non-loopback address of the family asked for, or "". */
    public static String getLocalIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        String host = address.getHostAddress();
                        if (host == null) {
                            continue;
                        }
                        int zone = host.indexOf('%');
                        return useIPv4 ? host : (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.US);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    // ---- build and logging ----

    /** True for a debuggable build of the app. */
    public static boolean isDebug() {
        Context context = ContextHelper.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugBuild() {
        return isDebug();
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isLoggingEnabled() {
        return isDebug();
    }

    public static boolean isDebugLoggingEnabled() {
        return isDebug();
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, "Exception", throwable);
        }
    }

    public static void logError(Throwable throwable) {
        logException(throwable);
    }

    public static void logIllegalArgument(Throwable throwable) {
        logException(throwable);
    }

    public static void reportException(Throwable throwable) {
        logException(throwable);
    }

    public static void logOutOfMemory(Throwable throwable) {
        logException(throwable);
    }
}
