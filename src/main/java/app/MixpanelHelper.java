package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Mixpanel super properties of the app: each registered property is kept (in the app's
 * preferences, so it survives a restart) and goes with every Mixpanel event. The Mixpanel SDK is
 * an outside service and is not part of the build; this class sends nothing itself.
 */
public class MixpanelHelper {

    private static final String PREFS_NAME = "mixpanel_super_properties";

    private static MixpanelHelper instance;

    private final SharedPreferences properties;

    private MixpanelHelper(Context context) {
        properties = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Makes the shared instance on first call; later calls keep it. */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new MixpanelHelper(context.getApplicationContext());
        }
    }

    /** The instance made by initialize, or null before it ran. */
    public static MixpanelHelper getInstance() {
        return instance;
    }

    /** Registers (or replaces) a super property. */
    public void registerProperty(String name, String value) {
        properties.edit().putString(name, value).apply();
    }
}
