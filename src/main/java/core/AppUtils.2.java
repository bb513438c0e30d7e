package core;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only the first occurrence of stringToApply gets the span. A null stringToApply leaves start and
 * end at 0, which gives an empty span at the start. Text that is not found gives -1, so no span is
 * added, but the text is still set on the view.
 */
public final class AppUtils {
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

    public static void applySpanAt(TextView textView, Spannable spannableString, int start, int end, Object spannableSpan) {
        // Only a negative start skips the span; end is passed on unchecked.
        if (start >= 0) {
            spannableString.setSpan(spannableSpan, start, end, 33);
        }
        if (textView != null) {
            textView.setText(spannableString);
        }
    }

    public static String getLocalIpAddress() {
        return SystemUtils.getLocalIpAddress(true);
    }

    public static String getAndroidPackageName(Context context) {
        return context.getPackageName() + ".android";
    }

    public static List<SourceItem> sortRemoteLast(List<SourceItem> list) {
        if (!CollectionUtils.isEmpty(list)) {
            // List.sort is stable, so local items keep their order and remote items move to the
            // end. The list is sorted in place and the same list is returned.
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

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The context must be an Activity; any other Context throws ClassCastException.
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

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The result is truncated toward zero, e.g. 10dp at density 2.625 is 26.25 and returns 26.
        return (int) (dp * displayMetrics.density);
    }

    public static int dpToSp(Context context, int dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The value is treated as sp and returned as pixels, so it follows the user's font scale;
        // the result is truncated.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dpValue, displayMetrics);
    }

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
                // -1 means there is no icon, for null or unknown brands, so check for it before
                // using the result as a drawable id. Matching ignores case.
                return -1;
        }
    }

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
                // JCB and DINERSCLUB have icons in getCardBrandIcon but get "" here.
                return "";
        }
    }

    public static boolean isNotEmptyValue(String value) {
        // "0" and "-1" count as empty, along with null and "".
        return !(TextUtils.isEmpty(value) || value.equals("0") || value.equals("-1"));
    }

    public static boolean isInteger(String value) {
        try {
            // Null, blank or out-of-range text such as "2147483648" throws here and returns false.
            Integer.parseInt(value);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean matchesEmail(String email, boolean checkNumbers) {
        String emailValidationPattern = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        if (checkNumbers)
            emailValidationPattern = "^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        Pattern EMAIL_ADDRESS = Pattern.compile(emailValidationPattern, Pattern.CASE_INSENSITIVE);
        return EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        // Accepts a ten-digit number grouped 3-3-4 with an optional leading 1 or +1, e.g. "+1
        // (555) 123-4567". A null argument throws.
        String pattern = "^(?:\\+?1[- .]?)?\\(?(\\d{3})\\) ?[- .]?(\\d{3})[- .]?(\\d{4})$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    public static String filterNameChars(CharSequence name) {
        StringBuilder cleanName = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            int stringLength = name.length();
            for (int i = 0; i < stringLength; i++) {
                // Each character is checked on its own, so digits and non-ASCII letters are
                // dropped, e.g. "José 2" becomes "Jos ".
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

        // Space-only input is rejected here, because the pattern below would accept it.
        if (word.replaceAll(" ", "").isEmpty())
            return false;

        // The pattern is anchored, so the replacement empties the string only when every character
        // is an ASCII letter, a space or one of the listed punctuation marks.
        return word.replaceAll("^[A-Za-z-.,' ]+$", "").isEmpty(); // return true if is a name word
    }

    public static boolean isValidAddress(String address) {
        if (TextUtils.isEmpty(address))
            return false;

        if (address.replaceAll(" ", "").isEmpty())
            return false;

        // The three address checks differ only in their allowed sets: this one allows no digits,
        // the next adds digits, and the hash variant also allows '#'.
        return address.replaceAll("^[A-Za-z-.,/'& ]+$", "").isEmpty(); // return true if is a valid address
    }

    public static boolean isValidAlphanumericAddress(String address) {
        if (TextUtils.isEmpty(address))
            return false;

        if (address.replaceAll(" ", "").isEmpty())
            return false;

        return address.replaceAll("^[A-Za-z0-9-.,/'& ]+$", "").isEmpty(); //return true if is a valid address with valid acces to characters
    }

    public static boolean isValidAddressWithHash(String address) {
        if (TextUtils.isEmpty(address))
            return false;

        if (address.replaceAll(" ", "").isEmpty())
            return false;

        return address.replaceAll("^[A-Za-z0-9-.,/'&# ]+$", "").isEmpty(); //return true if is a valid address with valid acces to characters

    }

    public static boolean isValidLuhn(String card) {
        try {
            int sum = 0;
            boolean alternate = false;

            // Walks from the rightmost digit, so every second digit counting from the check digit
            // is doubled. Any non-digit, including spaces or dashes, or a null card makes parsing
            // throw, which is logged and returns false. An empty string keeps sum at 0 and returns
            // true, so this does not check length.
            for (int i = card.length() - 1; i >= 0; i--) {
                int n = Integer.parseInt(card.substring(i, i + 1));
                if (alternate) {
                    n *= 2;
                    if (n > 9) {
                        // A doubled digit above 9 has its two digits summed, e.g. 7 doubled is 14,
                        // giving 1 + 4 = 5, which n % 10 + 1 also yields.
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
            // Only the first matching character is raised. With no match the input is returned as
            // it is, not as a Spannable.
            return applySuperscript(string, position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static CharSequence applySuperscript(CharSequence string, int from, int to, int flags) {
        Spannable sp = new SpannableString(string);
        sp.setSpan(new SuperscriptSpan(), from, to, flags);
        // The two spans together raise the character and draw it at half size.
        sp.setSpan(new RelativeSizeSpan(0.5f), from, to, flags);
        return sp;
    }

    public static boolean isOtherWallet(WalletInfo info) {
        // Wallet names are compared exactly and with case.
        return info != null &&
                !TextUtils.isEmpty(info.getWalletName()) &&
                !info.getWalletName().equals("Google Pay") &&
                !info.getWalletName().equals("Paze");
    }

    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty()) return "";

        StringBuilder formattedNumber = new StringBuilder();

        for (int currentNumberIndex = 0; currentNumberIndex < cardNumber.length(); currentNumberIndex++) {
            // A space goes before every fourth character, e.g. "4111111111111111" becomes "4111
            // 1111 1111 1111". Existing spaces are not stripped first.
            if (currentNumberIndex != 0 && (currentNumberIndex % 4) == 0)
                formattedNumber.append(" ");
            formattedNumber.append(cardNumber.charAt(currentNumberIndex));
        }

        return formattedNumber.toString();
    }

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
            // Names match by substring, so a name like "tun0" counts. Errors while listing
            // interfaces are ignored, and only names gathered before the error are checked.
            if (name.contains("tun") || name.contains("pptp")) {
                vpnInUse = true;
                break;
            }
        }
        return vpnInUse;
    }

    public static String getChannelLabel(OrderPickup.Channel channel) {
        if (channel == OrderPickup.Channel.CURBSIDE) {
            return "curbside";
        } else if (channel == OrderPickup.Channel.DRIVETHRU) {
            return "drive-through";
        } else if (channel == OrderPickup.Channel.WALKUP) {
            return "walk-up";
        } else {
            // Every other channel, including null, is labelled "dine-in".
            return "dine-in";
        }
    }

    // This method will return the channel enum based on the keyword string passed
    public static OrderPickup.Channel parseChannel(String channelString) {
        switch (channelString) {
            case "curbside":
                return OrderPickup.Channel.CURBSIDE;
            case "drive-through":
                return OrderPickup.Channel.DRIVETHRU;
            case "walk-up":
                return OrderPickup.Channel.WALKUP;
            default:
                // Any unknown keyword, including the "dine-in" label from getChannelLabel, maps to
                // WALKIN. A null string throws.
                return OrderPickup.Channel.WALKIN;
        }
    }


    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static int getLengthStrengthIcon(String password) {
        // Lengths from 8 to 50 inclusive are green.
        return password.length() < 8 || password.length() > 50 ? R.drawable.pw_red : R.drawable.pw_green;
    }

    public static int getCaseStrengthIcon(String password) {
        if (!password.matches(".*[a-z].*"))
            return R.drawable.pw_red;
        else if (!password.matches(".*[A-Z].*"))
            return R.drawable.pw_red;
        return R.drawable.pw_green;
    }

    public static int getSymbolStrengthIcon(String password) {
        // Inside the character class "\\\\" is a literal backslash and "\\-" is a literal hyphen.
        String validSymbols = "!%&~@#$^*()_+={}|\\\\/,.?:\\-<>";
        if (!password.matches(".*[" + validSymbols + "].*"))
            return R.drawable.pw_red;
        else if (!password.matches("^[A-Za-z\\d" + validSymbols + "]+$"))
            return R.drawable.pw_red;
        return R.drawable.pw_green;
    }

    public static boolean containsSpecialChar(String password) {
        // Uses the same symbol set as getSymbolStrengthIcon, without the check on other
        // characters.
        return password.matches(".*[!%&~@#$^*()_+={}|\\\\/,.?:\\-<>].*");
    }

    public static int getDigitStrengthIcon(String password) {
        if (!password.matches(".*\\d.*"))
            return R.drawable.pw_red;

        return R.drawable.pw_green;
    }

    public static boolean isValidPhone(String phone){
        return phone!=null?Patterns.PHONE.matcher(phone).matches():false;
    }

    public static boolean isMobileType(@Nullable String cardType) {
        return "Mobile".equalsIgnoreCase(cardType);
    }

    public static String buildItemsSummary(List<OrderItem> items) {
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            OrderItem item = items.get(i);
            if (i != 0) {
                summary.append(", ");
            }
            summary.append(item.getName());
            // Quantities of 1 or less get no suffix, e.g. "Coffee x2, Donut".
            if (item.getQuantity() > 1) {
                summary.append(" x");
                summary.append(item.getQuantity());
            }
        }
        return summary.toString();
    }

    public static void logException(Exception ex) {
        SystemUtils.logException(ex);
    }

    public static void logOutOfMemory(OutOfMemoryError ex) {
        SystemUtils.logOutOfMemory(ex);
    }

    public static void setUnderlinedText(String text, TextView view) {
        SpannableString spanString = new SpannableString(text);

        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        view.setText(spanString);
    }
    public static String substringFrom(String orderId, Integer startIndex){
        // startIndex is unboxed, so null throws; an index past the length throws too.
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
        // Returns null when no document list is loaded or when no type matches.
        if (listDocuments == null) {
            return null;
        }
        for(Document document : listDocuments){
            if(document.getType().equals(documentType) ){
                // Only the first document whose type equals documentType is used. A "4.Social"
                // heading gets a space after the number before the HTML is parsed.
                Spanned spannedDocument = Html.fromHtml(document.getDescription().replace("4.Social", "4. Social"), Html.FROM_HTML_MODE_COMPACT);
                SpannableString spannableString = new SpannableString(spannedDocument);
                Linkify.addLinks(spannableString, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                // Linkify.addLinks removes the URLSpans that came from HTML anchors, so they are
                // copied back from spannedDocument. The offsets match because spannableString
                // holds the same text.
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

        return am != null && am.isTouchExplorationEnabled();
    }

    public static String[] getRequiredPermissions() {
        return new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    private static String maskEmailLocal(String emailLocal) {
        // Keeps the first and last character, e.g. "john" becomes "j•••n" and "a" becomes "a•••a".
        return (emailLocal != null && !emailLocal.isEmpty()) ? (emailLocal.charAt(0)+"•••"+emailLocal.substring(emailLocal.length() - 1)) : "";
    }

    public static String maskEmail(String email) {
        if (!(TextUtils.isEmpty(email)) && email.contains("@")) {
            // Only the first two parts are used, so "a@b@c" keeps only "b" as the domain. "user@"
            // splits into one part and returns "".
            String[] emailArray = email.split("@");
            if (emailArray.length > 1) {
                return (maskEmailLocal(emailArray[0]) + "@" + emailArray[1]);
            }
        }
        return "";
    }

    public static JsonObject parseJsonObject(@Nullable String jsonString) {
        // Null input returns null. Malformed JSON throws, and valid JSON that is not an object,
        // including "null", throws from getAsJsonObject.
        return Optional.ofNullable(jsonString).map(JsonParser::parseString).map(JsonElement::getAsJsonObject).orElse(null);
    }

    public static int sumValues(HashMap<String, Integer> mapTotals) {
        int sum = 0;
        if(mapTotals != null && !mapTotals.isEmpty()) {
            for (Map.Entry<String, Integer> entry: mapTotals.entrySet()) {
                // A null value throws on unboxing, and the int sum wraps on overflow.
                sum += entry.getValue();
            }
        }
        return sum;
    }
}
