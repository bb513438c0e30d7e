package common;

import java.util.Locale;

/**
 * The device's locale as the content rules compare it: the locale ("en_US"), its language tag
 * ("en-US") and its region ("US").
 */
public class LocaleManager {

    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public String getLocale() {
        return Locale.getDefault().toString();
    }

    public String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }
}
