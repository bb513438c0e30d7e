package o;

/**
 * The value class behind {@link ServiceResponse.TokenResponse}, made by its builder.
 */
final class ServiceResponseImpl extends ServiceResponse.TokenResponse {
    private final String identifier;
    private final String token;
    private final String location;
    private final Status status;
    private final ResponseOptions options;

    private ServiceResponseImpl(String identifier, String token, String location, Status status, ResponseOptions options) {
        this.identifier = identifier;
        this.token = token;
        this.location = location;
        this.status = status;
        this.options = options;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public ResponseOptions getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return "TokenResponse{identifier=" + identifier + ", token=" + token + ", location=" + location
                + ", status=" + status + ", options=" + options + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ServiceResponse.TokenResponse)) {
            return false;
        }
        ServiceResponse.TokenResponse that = (ServiceResponse.TokenResponse) o;
        return java.util.Objects.equals(identifier, that.getIdentifier())
                && java.util.Objects.equals(token, that.getToken())
                && java.util.Objects.equals(location, that.getLocation())
                && java.util.Objects.equals(status, that.getStatus())
                && java.util.Objects.equals(options, that.getOptions());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(identifier, token, location, status, options);
    }

    static final class Builder extends ServiceResponse.TokenResponse.Builder {
        private String identifier;
        private String token;
        private String location;
        private Status status;
        private ResponseOptions options;

        Builder() {
        }

        @Override
        public ServiceResponse.TokenResponse build() {
            return new ServiceResponseImpl(identifier, token, location, status, options);
        }

        @Override
        public ServiceResponse.TokenResponse.Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        @Override
        public ServiceResponse.TokenResponse.Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        @Override
        public ServiceResponse.TokenResponse.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public ServiceResponse.TokenResponse.Builder setStatus(Status status) {
            this.status = status;
            return this;
        }

        @Override
        public ServiceResponse.TokenResponse.Builder setOptions(ResponseOptions options) {
            this.options = options;
            return this;
        }
    }
}
