package common;

/**
 * Choices of the order in progress that live only until the order is placed or dropped: the
 * curbside settings of the chosen store. The receipt screen clears them once an order is done,
 * checkout resets them.
 */
public final class OrderSessionManager {

    private static final OrderSessionManager INSTANCE = new OrderSessionManager();

    private CurbsideSettings curbsideSettings = new CurbsideSettings();

    private OrderSessionManager() {
    }

    public static OrderSessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized CurbsideSettings getCurbsideSettings() {
        return curbsideSettings;
    }

    public synchronized void setCurbsideSettings(CurbsideSettings curbsideSettings) {
        this.curbsideSettings = curbsideSettings != null ? curbsideSettings : new CurbsideSettings();
    }

    /** Drops the session's choices at the end of an order. */
    public synchronized void clear() {
        curbsideSettings = new CurbsideSettings();
    }

    /** Starts the session over, as a new checkout begins. */
    public void reset() {
        clear();
    }

    /** Curbside options of the store; a vehicle is asked for unless the store makes it optional. */
    public static class CurbsideSettings {
        private boolean vehicleOptional;

        public boolean isVehicleOptional() {
            return vehicleOptional;
        }

        public void setVehicleOptional(boolean vehicleOptional) {
            this.vehicleOptional = vehicleOptional;
        }
    }
}
