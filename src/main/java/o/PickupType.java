package o;

/**
 * The ways an order is picked up, as the settings store them.
 */
public final class PickupType {

    public static final String WALKIN = "walk-in";
    public static final String WALKUP = "walk-up";
    public static final String DRIVETHRU = "drive-through";
    public static final String CURBSIDE = "curbside";

    private PickupType() {
    }
}
