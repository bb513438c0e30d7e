package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixverix.android.dunkindonuts.DunkinApplication;

/**
 * The member's choice about cyclic offers (visit and spend trackers): whether they opted out of
 * them, kept in the app's preferences. The offers screen leaves cyclic offers out while it is set.
 */
public final class CyclicOfferSettings {

    private static final String PREFERENCES = "cyclic_offer_settings";
    private static final String KEY_OPTED_OUT = "optedOut";
    private static final CyclicOfferSettings INSTANCE = new CyclicOfferSettings();

    private CyclicOfferSettings() {
    }

    public static CyclicOfferSettings getInstance() {
        return INSTANCE;
    }

    /** True when the member opted out of cyclic offers; false until that is stored. */
    public boolean isOptedOut() {
        Context context = DunkinApplication.getAppContext();
        if (context == null) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_OPTED_OUT, false);
    }
}
