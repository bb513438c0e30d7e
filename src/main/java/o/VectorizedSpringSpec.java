package o;

/**
 * Value type created only through builder(); name must be non-null, and the times are plain longs.
 */
public abstract class VectorizedSpringSpec {

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract String getName();

    public static Builder builder() {
        return new VectorizedSpringSpecImpl.BuilderImpl();
    }

    public abstract static class Builder {

        public abstract VectorizedSpringSpec build();

        public abstract Builder setStartTime(long l);

        public abstract Builder setName(@androidx.annotation.NonNull String name);

        public abstract Builder setEndTime(long l);

    }
}
