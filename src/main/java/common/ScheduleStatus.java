package common;

/**
 * Values of scheduled orders: the status the API reports for a schedule, and why a schedule is
 * removed.
 */
public class ScheduleStatus {

    /** Status of a schedule as the API names it. */
    public enum Status {
        SUCCESS("Success"),
        OPEN("Open"),
        NEW("New"),
        LOCKED("Locked"),
        FAILED("Failed"),
        FULFILLED("Fulfilled");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }

        public String getValue() {
            return value;
        }

        /** The same as {@link #getValue()}. */
        public String getStatus() {
            return value;
        }
    }

    /** Why the guest leaves a scheduled order, with the schedule status it stands for. */
    public enum Type {
        NEW("NEW", "New"),
        ASAP("ASAP", "Asap"),
        CANCEL("CANCEL", "Cancelled"),
        MAKE_CHANGES("MAKE_CHANGES", "MakeChanges"),
        STORE_CLOSED("STORE_CLOSED", "StoreClosed");

        private final String key;
        private final String value;

        Type(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
