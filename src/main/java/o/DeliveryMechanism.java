package o;

/**
 * toString returns the numeric value, not the constant name.
 */
public enum DeliveryMechanism {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    private final int value;

    DeliveryMechanism(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return Integer.toString(this.value);
    }

    public static DeliveryMechanism fromSource(String str) {
        // Any non-null source maps to APP_STORE, and null maps to DEVELOPER.
        return str != null ? APP_STORE : DEVELOPER;
    }
}
