package common;

/**
 * Whether the location tab on the home screen may be used by the order flow: app settings can
 * switch it off (disabled) or keep it out of sight (hidden). Both default to false, so a tab that
 * is configured on the home screen (see {@link AppConfig#isLocationTabOnHome()}) is used.
 */
public final class LocationTabRules {

    public static final String LOCATION_TAB_DISABLED = "locationTabOnHomeDisabled";
    public static final String LOCATION_TAB_HIDDEN = "locationTabOnHomeHidden";

    private LocationTabRules() {
    }

    public static boolean isHomeTabDisabled() {
        return FeatureConfig.readFlag(LOCATION_TAB_DISABLED);
    }

    public static boolean isHomeTabHidden() {
        return FeatureConfig.readFlag(LOCATION_TAB_HIDDEN);
    }
}
