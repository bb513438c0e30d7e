/*
 * Abstract value type for a timestamped record with id, name, type and value strings. Instances
 * come from builder(), which returns a DataRecordImpl.Builder whose setters chain and whose build
 * produces the record. ENCODER is one shared encoder, configured once from
 * DataRecordEncoderConfig.
 */
package o;

import androidx.annotation.NonNull;

public abstract class DataRecord {
    public static final RecordEncoder ENCODER = new RecordEncoderBuilder().configure(DataRecordEncoderConfig.CONFIG).build();

    public abstract long getTimestamp();

    public abstract String getId();

    public abstract String getName();

    public abstract String getType();

    public abstract String getValue();

    public abstract static class Builder {
        public abstract DataRecord build();

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setId(@NonNull String id);

        public abstract Builder setName(@NonNull String name);

        public abstract Builder setType(@NonNull String type);

        public abstract Builder setValue(@NonNull String value);
    }

    public static Builder builder() {
        return new DataRecordImpl.Builder();
    }
}
