/*
 * An immutable pair of long values assembled through a Builder whose fields start at zero; EMPTY
 * is the pair built with no setters called, so both of its values are 0.
 */
package o;

public final class TimePair {
  private static final TimePair EMPTY = TimePair.builder().build();
  private final long first;
  private final long second;

  TimePair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  public static TimePair.Builder builder() {
    return new TimePair.Builder();
  }

  public long first() {
    return this.first;
  }

  public long second() {
    return this.second;
  }

  public static final class Builder {
    private long first = 0L;
    private long second = 0L;

    Builder() {
    }

    /**
     * Each build copies the builder's current values, so the builder can keep being changed and
     * reused afterward.
     */
    public TimePair build() {
      return new TimePair(this.first, this.second);
    }

    public TimePair.Builder setFirst(long first) {
      this.first = first;
      return this;
    }

    public TimePair.Builder setSecond(long second) {
      this.second = second;
      return this;
    }
  }
}
