package o;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Value implementation of BatchRequest, built through BatchRequest.builder().
 */
final class BatchRequestImpl extends BatchRequest {
    private final Iterable<BatchEvent> entries;
    @Nullable
    private final byte[] bytes;

    private BatchRequestImpl(Iterable<BatchEvent> entries, @Nullable byte[] bytes) {
        this.entries = entries;
        this.bytes = bytes;
    }

    @Override
    public Iterable<BatchEvent> getEntries() {
        return entries;
    }

    @Override
    @Nullable
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchRequest)) {
            return false;
        }
        BatchRequest that = (BatchRequest) o;
        byte[] otherBytes = that instanceof BatchRequestImpl ? ((BatchRequestImpl) that).bytes : that.getBytes();
        return entries.equals(that.getEntries()) && Arrays.equals(bytes, otherBytes);
    }

    @Override
    public int hashCode() {
        return (entries.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "BatchRequest{entries=" + entries + ", bytes=" + Arrays.toString(bytes) + "}";
    }

    static final class Builder extends BatchRequest.Builder {
        private Iterable<BatchEvent> entries;
        private byte[] bytes;

        @Override
        public BatchRequest.Builder setEntries(Iterable<BatchEvent> entries) {
            if (entries == null) {
                throw new NullPointerException("Null entries");
            }
            this.entries = entries;
            return this;
        }

        @Override
        public BatchRequest.Builder setBytes(@Nullable byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        @Override
        public BatchRequest build() {
            if (entries == null) {
                throw new IllegalStateException("Missing required properties: entries");
            }
            return new BatchRequestImpl(entries, bytes);
        }
    }
}
