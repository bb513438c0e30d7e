package common;

/**
 * The pickup types a guest can choose in settings, with the order API's method name for each.
 */
public class PickupSettings {

    public enum PickupType {
        WALKIN("WalkIn", "dine-in"),
        WALKUP("WalkUp", "walk-up"),
        DRIVETHRU("DriveThru", "drive-through"),
        CURBSIDE("Curbside", "curbside");

        private final String code;
        private final String value;

        PickupType(String code, String value) {
            this.code = code;
            this.value = value;
        }

        /** The code the user record keeps as the default pickup type. */
        public String getCode() {
            return code;
        }

        /** The pickup method as the order API names it. */
        public String getValue() {
            return value;
        }

        /** The type for an order API method name, or null when it names none. */
        public static PickupType fromValue(String value) {
            for (PickupType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}
