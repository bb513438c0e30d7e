/*
 * Immutable value type for a log request, built through the nested Builder, which requires the two
 * time values and leaves the other five fields optional. equals and hashCode cover all seven
 * fields with null-safe comparisons. equals accepts any BaseLogRequest by reading its accessors,
 * so a LogRequest can equal another implementation that holds the same values.
 */
package o;

import androidx.annotation.Nullable;

import java.util.List;

final class LogRequest extends BaseLogRequest {
  private final long requestTimeMs;
  private final long requestUptimeMs;
  private final ClientInfo clientInfo;
  private final Integer logSource;
  private final String logSourceName;
  private final List<LogEvent> logEvents;
  private final QosTier qosTier;

  private LogRequest(
      long requestTimeMs,
      long requestUptimeMs,
      @Nullable ClientInfo clientInfo,
      @Nullable Integer logSource,
      @Nullable String logSourceName,
      @Nullable List<LogEvent> logEvents,
      @Nullable QosTier qosTier) {
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.logEvents = logEvents;
    this.qosTier = qosTier;
  }

  @Override
  public long requestTimeMs() {
    return requestTimeMs;
  }

  @Override
  public long requestUptimeMs() {
    return requestUptimeMs;
  }

  @Override
  public ClientInfo clientInfo() {
    return clientInfo;
  }

  @Override
  public Integer logSource() {
    return logSource;
  }

  @Override
  public String logSourceName() {
    return logSourceName;
  }

  @Override
  public List<LogEvent> logEvents() {
    return logEvents;
  }

  @Override
  public QosTier qosTier() {
    return qosTier;
  }

  @Override
  public String toString() {
    // Prints every field by name, including null ones.
    return "LogRequest{"
        + "requestTimeMs=" + requestTimeMs
        + ", requestUptimeMs=" + requestUptimeMs
        + ", clientInfo=" + clientInfo
        + ", logSource=" + logSource
        + ", logSourceName=" + logSourceName
        + ", logEvents=" + logEvents
        + ", qosTier=" + qosTier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through that object's accessors rather than its fields, so this works against any
    // BaseLogRequest subclass; a null field matches only null.
    if (o instanceof BaseLogRequest) {
      BaseLogRequest that = (BaseLogRequest) o;
      return this.requestTimeMs == that.requestTimeMs()
          && this.requestUptimeMs == that.requestUptimeMs()
          && ((this.clientInfo == null) ? (that.clientInfo() == null) : this.clientInfo.equals(that.clientInfo()))
          && ((this.logSource == null) ? (that.logSource() == null) : this.logSource.equals(that.logSource()))
          && ((this.logSourceName == null) ? (that.logSourceName() == null) : this.logSourceName.equals(that.logSourceName()))
          && ((this.logEvents == null) ? (that.logEvents() == null) : this.logEvents.equals(that.logEvents()))
          && ((this.qosTier == null) ? (that.qosTier() == null) : this.qosTier.equals(that.qosTier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying the running value by 1000003 and xoring in the field's
    // hash, with 0 for null, so field order affects the result.
    h$ *= 1000003;
    // Folds the 64-bit value into 32 bits by xoring its high and low halves; for 0x100000002 that
    // gives 1 ^ 2 = 3.
    h$ ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
    h$ *= 1000003;
    h$ ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
    h$ *= 1000003;
    h$ ^= (clientInfo == null) ? 0 : clientInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (logSource == null) ? 0 : logSource.hashCode();
    h$ *= 1000003;
    h$ ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
    h$ *= 1000003;
    h$ ^= (logEvents == null) ? 0 : logEvents.hashCode();
    h$ *= 1000003;
    h$ ^= (qosTier == null) ? 0 : qosTier.hashCode();
    return h$;
  }

  static final class Builder extends BaseLogRequest.Builder {
    /**
     * A boxed Long lets null mean not set, so a time of 0 is still accepted as a real value.
     */
    private Long requestTimeMs;
    private Long requestUptimeMs;
    private ClientInfo clientInfo;
    private Integer logSource;
    private String logSourceName;
    private List<LogEvent> logEvents;
    private QosTier qosTier;
    @Override
    public BaseLogRequest.Builder requestTimeMs(long requestTimeMs) {
      this.requestTimeMs = requestTimeMs;
      return this;
    }
    @Override
    public BaseLogRequest.Builder requestUptimeMs(long requestUptimeMs) {
      this.requestUptimeMs = requestUptimeMs;
      return this;
    }
    @Override
    public BaseLogRequest.Builder clientInfo(@Nullable ClientInfo clientInfo) {
      this.clientInfo = clientInfo;
      return this;
    }
    /**
     * The logSource and logSourceName setters are package-private, unlike the public ones, so only
     * code in this package can set them.
     */
    @Override
    BaseLogRequest.Builder logSource(@Nullable Integer logSource) {
      this.logSource = logSource;
      return this;
    }
    @Override
    BaseLogRequest.Builder logSourceName(@Nullable String logSourceName) {
      this.logSourceName = logSourceName;
      return this;
    }
    @Override
    public BaseLogRequest.Builder logEvents(@Nullable List<LogEvent> logEvents) {
      this.logEvents = logEvents;
      return this;
    }
    @Override
    public BaseLogRequest.Builder qosTier(@Nullable QosTier qosTier) {
      this.qosTier = qosTier;
      return this;
    }
    @Override
    public BaseLogRequest build() {
      // Collects the name of each missing required time field, so one exception reports both when
      // both are absent, for example "Missing required properties: requestTimeMs requestUptimeMs".
      String missing = "";
      if (this.requestTimeMs == null) {
        missing += " requestTimeMs";
      }
      if (this.requestUptimeMs == null) {
        missing += " requestUptimeMs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the two Long fields cannot hit null here, because the check above throws first.
      return new LogRequest(
          this.requestTimeMs,
          this.requestUptimeMs,
          this.clientInfo,
          this.logSource,
          this.logSourceName,
          this.logEvents,
          this.qosTier);
    }
  }

}
