package o;

/**
 * The no-argument form leaves value null and timestamp zero.
 */
public class TimedValue {
    private long timestamp;
    private Payload value;

    public TimedValue() {
    }

    public TimedValue(Payload value, long timestamp) {
        this();
        this.value = value;
        this.timestamp = timestamp;
    }

    public Payload getValue() {
        return this.value;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
