/*
 * Holds a payload byte array and an extras byte array, built through builder(), whose concrete
 * Builder comes from GeneratedEncodedData; both setters accept null.
 */
package app;

import androidx.annotation.Nullable;

public abstract class EncodedData {

    public static Builder builder() {
        return new GeneratedEncodedData.Builder();
    }

    public abstract byte[] getPayload();

    public abstract byte[] getExtras();

    public static abstract class Builder {
        public abstract Builder setPayload(@Nullable byte[] payload);

        public abstract Builder setExtras(@Nullable byte[] extras);

        public abstract EncodedData build();

    }
}
