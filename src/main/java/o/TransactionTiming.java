package o;

/**
 * Value type created only through builder(); name must be non-null, and the times are plain longs.
 */
public abstract class TransactionTiming {

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract String getName();

    public static Builder builder() {
        return new TransactionTimingImpl.BuilderImpl();
    }

    public abstract static class Builder {

        public abstract TransactionTiming build();

        public abstract Builder setStartTime(long l);

        public abstract Builder setName(@androidx.annotation.NonNull String name);

        public abstract Builder setEndTime(long l);

    }
}
