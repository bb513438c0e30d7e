package common;

import android.content.Context;

import java.util.Locale;

/**
 * The user's locale.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static String getCountryCode(Context context) {
        Locale locale = context != null
                ? context.getResources().getConfiguration().getLocales().get(0)
                : Locale.getDefault();
        return locale.getCountry();
    }
}
