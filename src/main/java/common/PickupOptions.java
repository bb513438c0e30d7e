package common;

/**
 * Pickup choices of the current order: ASAP or scheduled, and the time the guest picked.
 */
public class PickupOptions {

    public enum PickupType {
        WALKIN("dine-in"),
        WALKUP("walk-up"),
        DRIVETHRU("drive-through"),
        CURBSIDE("curbside");

        private final String value;

        PickupType(String value) {
            this.value = value;
        }

        /** The pickup method as the order API names it. */
        public String getValue() {
            return value;
        }

        /** The pickup type as analytics reports it. */
        public String getLabel() {
            switch (this) {
                case DRIVETHRU: return "Drive-Thru";
                case CURBSIDE: return "Curbside";
                case WALKUP: return "Walk-Up";
                default: return "Walk-In";
            }
        }
    }

    private boolean asap = true;
    private boolean makeChanges;
    private String userChangedPickupTime = "";
    private String scheduledTime = "";
    private String scheduledDay = "";

    public boolean isAsap() {
        return asap;
    }

    public void setAsap(boolean asap) {
        this.asap = asap;
    }

    public boolean isMakeChanges() {
        return makeChanges;
    }

    public void setMakeChanges(boolean makeChanges) {
        this.makeChanges = makeChanges;
    }

    public String getUserChangedPickupTime() {
        return userChangedPickupTime;
    }

    public void setUserChangedPickupTime(String userChangedPickupTime) {
        this.userChangedPickupTime = userChangedPickupTime;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public String getScheduledDay() {
        return scheduledDay;
    }

    public void setScheduledDay(String scheduledDay) {
        this.scheduledDay = scheduledDay;
    }
}
