package common;

/**
 * Turns a pickup type chosen in settings into the order API's pickup method.
 */
public final class PickupTypes {

    private PickupTypes() {
    }

    /** The API method for the type, or null for none. */
    public static String toApiValue(PickupSettings.PickupType type) {
        return type == null ? null : type.getValue();
    }

    public static String toApiValue(PickupOptions.PickupType type) {
        return type == null ? null : type.getValue();
    }

    public static String fromSetting(PickupSettings.PickupType type) {
        return toApiValue(type);
    }

    public static String fromSetting(PickupOptions.PickupType type) {
        return toApiValue(type);
    }
}
