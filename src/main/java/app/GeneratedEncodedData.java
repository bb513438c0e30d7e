package app;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * The value class behind EncodedData, in the form a value-class generator gives it: the payload
 * and extras bytes (either may be null), value equality and a builder.
 */
final class GeneratedEncodedData extends EncodedData {
    @Nullable
    private final byte[] payload;
    @Nullable
    private final byte[] extras;

    private GeneratedEncodedData(@Nullable byte[] payload, @Nullable byte[] extras) {
        this.payload = payload;
        this.extras = extras;
    }

    @Nullable
    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Nullable
    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "EncodedData{payload=" + Arrays.toString(payload) + ", extras=" + Arrays.toString(extras) + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EncodedData)) {
            return false;
        }
        EncodedData that = (EncodedData) o;
        byte[] otherPayload = that instanceof GeneratedEncodedData ? ((GeneratedEncodedData) that).payload : that.getPayload();
        byte[] otherExtras = that instanceof GeneratedEncodedData ? ((GeneratedEncodedData) that).extras : that.getExtras();
        return Arrays.equals(payload, otherPayload) && Arrays.equals(extras, otherExtras);
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h = (h * 1000003) ^ Arrays.hashCode(payload);
        h = (h * 1000003) ^ Arrays.hashCode(extras);
        return h;
    }

    static final class Builder extends EncodedData.Builder {
        private byte[] payload;
        private byte[] extras;

        @Override
        public EncodedData.Builder setPayload(@Nullable byte[] payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public EncodedData.Builder setExtras(@Nullable byte[] extras) {
            this.extras = extras;
            return this;
        }

        @Override
        public EncodedData build() {
            return new GeneratedEncodedData(payload, extras);
        }
    }
}
