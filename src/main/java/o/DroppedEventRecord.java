/*
 * Immutable record of one dropped event, a long timestamp and a Reason, set through a Builder that
 * starts at timestamp 0 and REASON_UNKNOWN.
 */
package o;

public final class DroppedEventRecord {

  private static final DroppedEventRecord DEFAULT = builder().build();
  private final long timestamp;
  private final Reason reason;

  DroppedEventRecord(
          final long timestamp, final Reason reason) {
    this.timestamp = timestamp;
    this.reason = reason;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private long timestamp;
    private Reason reason;

    Builder() {
      this.timestamp = 0L;
      this.reason = Reason.REASON_UNKNOWN;
    }

    public DroppedEventRecord build() {
      return new DroppedEventRecord(
              timestamp, reason);
    }

    /**
     * Any long is accepted; there is no range check.
     */
    public Builder setTimestamp(final long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setReason(final Reason reason) {
      this.reason = reason;
      return this;
    }
  }

  /**
   * As a ProtoEnum, each constant reports its explicit code through getNumber(), 0 through 6 here,
   * not its ordinal(); the two match today, but inserting a constant in the middle would shift
   * ordinals while the stored codes stay put.
   */
  public enum Reason implements com.google.firebase.encoders.proto.ProtoEnum {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    private final int code;

    Reason(final int code) {
      this.code = code;
    }

    @Override
    public int getNumber() {
      return this.code;
    }
  }

  public long getTimestamp() {
    return timestamp;
  }

  public Reason getReason() {
    return reason;
  }
}
