/*
 * Abstract batch of BatchEvent entries with a byte payload, built through builder(), which returns
 * a BatchRequestImpl.Builder.
 */
package o;

import androidx.annotation.Nullable;

public abstract class BatchRequest {
    public abstract byte[] getBytes();

    public abstract Iterable<BatchEvent> getEntries();

    public static Builder builder() {
        return new BatchRequestImpl.Builder();
    }

    public abstract static class Builder {
        /**
         * The payload may be null.
         */
        public abstract Builder setBytes(@Nullable byte[] bytes);

        public abstract BatchRequest build();

        public abstract Builder setEntries(Iterable<BatchEvent> entries);
    }
}
