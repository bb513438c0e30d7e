package o;

import androidx.annotation.NonNull;

/**
 * Status has only OK and BAD_CONFIG; builder() always returns the ServiceResponseImpl builder.
 */
public abstract class ServiceResponse {

    public enum Status {
        OK,
        BAD_CONFIG
    }

    public abstract String getIdentifier();

    public abstract String getToken();

    public abstract String getLocation();

    public abstract Status getStatus();

    public abstract ResponseOptions getOptions();

    public static Builder builder() {
        return new ServiceResponseImpl.Builder();
    }

    public static abstract class Builder {
        public abstract ServiceResponse build();

        public abstract Builder setIdentifier(@NonNull String identifier);

        public abstract Builder setLocation(@NonNull String location);

        public abstract Builder setToken(@NonNull String token);

        public abstract Builder setStatus(@NonNull Status status);

        public abstract Builder setOptions(@NonNull ResponseOptions options);
    }
}
