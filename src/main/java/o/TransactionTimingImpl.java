package o;

/**
 * The value class behind {@link TransactionTiming}, made by its builder.
 */
final class TransactionTimingImpl extends TransactionTiming {
    private final long startTime;
    private final long endTime;
    private final String name;

    private TransactionTimingImpl(long startTime, long endTime, String name) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "VectorizedSpringSpec{startTime=" + startTime + ", endTime=" + endTime + ", name=" + name + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransactionTiming)) {
            return false;
        }
        TransactionTiming that = (TransactionTiming) o;
        return startTime == that.getStartTime() && endTime == that.getEndTime() && name.equals(that.getName());
    }

    @Override
    public int hashCode() {
        int h = 1000003 ^ (int) ((startTime >>> 32) ^ startTime);
        h = (h * 1000003) ^ (int) ((endTime >>> 32) ^ endTime);
        return (h * 1000003) ^ name.hashCode();
    }

    static final class BuilderImpl extends TransactionTiming.Builder {
        private Long startTime;
        private Long endTime;
        private String name;

        @Override
        public TransactionTiming build() {
            String missing = "";
            if (startTime == null) missing += " startTime";
            if (endTime == null) missing += " endTime";
            if (name == null) missing += " name";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TransactionTimingImpl(startTime, endTime, name);
        }

        @Override
        public TransactionTiming.Builder setStartTime(long l) {
            this.startTime = l;
            return this;
        }

        @Override
        public TransactionTiming.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public TransactionTiming.Builder setEndTime(long l) {
            this.endTime = l;
            return this;
        }
    }
}
