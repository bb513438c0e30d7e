/*
 * Immutable holder for one Payload, built through a builder whose payload defaults to null;
 * toByteArray hands the whole wrapper to MessageEncoder for encoding.
 */
package app;

import o.Payload;

public final class PayloadWrapper {
    /**
     * Shared instance with a null payload, built once at class load.
     */
    private static final PayloadWrapper EMPTY = builder().build();
    private final Payload payload;

    PayloadWrapper(Payload payload) {
        this.payload = payload;
    }

    public byte[] toByteArray() {
        return MessageEncoder.encode(this);
    }

    public static final class Builder {
        private Payload payload = null;

        Builder() {
        }

        public Builder setPayload(Payload payload) {
            this.payload = payload;
            return this;
        }

        public PayloadWrapper build() {
            return new PayloadWrapper(this.payload);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public Payload getPayload() {
        return this.payload;
    }
}
