package o;

import androidx.annotation.Nullable;

/**
 * Immutable installation entry. registrationStatus is required. The id, both tokens and fisError
 * may be null.
 */
final class AutoValuePersistedInstallationEntry extends InstallationEntry {
    private final String authToken;
    private final String fisError;
    private final String firebaseInstallationId;
    private final long expiresInSecs;
    private final String refreshToken;
    private final InstallationPersistence.RegistrationStatus registrationStatus;
    private final long tokenCreationEpochInSecs;

    /**
     * Private, so instances come from Builder.build, which guarantees a non-null status and both
     * long values.
     */
    private AutoValuePersistedInstallationEntry(@Nullable String firebaseInstallationId, InstallationPersistence.RegistrationStatus registrationStatus, @Nullable String authToken,
                                     @Nullable String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, @Nullable String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Nullable
    @Override
    public String getFirebaseInstallationId() {
        return this.firebaseInstallationId;
    }

    @Override
    public InstallationPersistence.RegistrationStatus getRegistrationStatus() {
        return this.registrationStatus;
    }

    @Nullable
    @Override
    public String getAuthToken() {
        return this.authToken;
    }

    @Nullable
    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public long getExpiresInSecs() {
        return this.expiresInSecs;
    }

    @Override
    public long getTokenCreationEpochInSecs() {
        return this.tokenCreationEpochInSecs;
    }

    @Nullable
    @Override
    public String getFisError() {
        return this.fisError;
    }

    @Override
    public String toString() {
        // The output holds all seven fields, token values included.
        return "PersistedInstallationEntry{firebaseInstallationId=" + this.firebaseInstallationId + ", registrationStatus=" + this.registrationStatus + ", authToken=" + this.authToken + ", refreshToken=" + this.refreshToken + ", expiresInSecs=" + this.expiresInSecs + ", tokenCreationEpochInSecs=" + this.tokenCreationEpochInSecs + ", fisError=" + this.fisError + "}";
    }

    /**
     * Equal to any InstallationEntry implementation with matching getter values. All nullable
     * strings compare null-safely, with null equal to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationEntry) {
            InstallationEntry entry = (InstallationEntry) o;
            String installationId = this.firebaseInstallationId;
            String token = this.authToken;
            String refresh = this.refreshToken;
            if ((installationId != null ? installationId.equals(entry.getFirebaseInstallationId()) : entry.getFirebaseInstallationId() == null) && this.registrationStatus.equals(entry.getRegistrationStatus()) && (token != null ? token.equals(entry.getAuthToken()) : entry.getAuthToken() == null) && (refresh != null ? refresh.equals(entry.getRefreshToken()) : entry.getRefreshToken() == null) && this.expiresInSecs == entry.getExpiresInSecs() && this.tokenCreationEpochInSecs == entry.getTokenCreationEpochInSecs()) {
                String error = this.fisError;
                if (error == null) {
                    if (entry.getFisError() == null) {
                        return true;
                    }
                } else if (error.equals(entry.getFisError())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String installationId = this.firebaseInstallationId;
        int errorHash = 0;
        // Every field is mixed in with multiplier 1000003, and a null string counts as 0. This
        // matches equals, so equal entries hash alike.
        int hash = (((installationId == null ? 0 : installationId.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode();
        String token = this.authToken;
        hash = (hash * 1000003) ^ (token == null ? 0 : token.hashCode());
        String refresh = this.refreshToken;
        hash = (hash * 1000003) ^ (refresh == null ? 0 : refresh.hashCode());
        long expires = this.expiresInSecs;
        long created = this.tokenCreationEpochInSecs;
        // Each long is folded as high word XOR low word, the same as Long.hashCode. For example,
        // 3600 stays 3600, and 2^32 folds to 1.
        hash = (((((hash * 1000003) ^ ((int) (expires ^ (expires >>> 32)))) * 1000003) ^ ((int) (created ^ (created >>> 32)))) * 1000003);
        String error = this.fisError;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return hash ^ errorHash;
    }

    @Override
    public InstallationEntry.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Time fields are boxed Longs, so an unset field (null) can be told apart from an explicit 0.
     */
    static final class Builder extends InstallationEntry.Builder {
        private String authToken;
        private String fisError;
        private String firebaseInstallationId;
        private Long expiresInSecs;
        private String refreshToken;
        private InstallationPersistence.RegistrationStatus registrationStatus;
        private Long tokenCreationEpochInSecs;

        /**
         * Copies every field, so toBuilder followed by build with no setters yields an equal
         * entry.
         */
        private Builder(InstallationEntry entry) {
            this.firebaseInstallationId = entry.getFirebaseInstallationId();
            this.registrationStatus = entry.getRegistrationStatus();
            this.authToken = entry.getAuthToken();
            this.refreshToken = entry.getRefreshToken();
            this.expiresInSecs = entry.getExpiresInSecs();
            this.tokenCreationEpochInSecs = entry.getTokenCreationEpochInSecs();
            this.fisError = entry.getFisError();
        }

        /**
         * Starts with every field null. registrationStatus, expiresInSecs and
         * tokenCreationEpochInSecs must be set before build.
         */
        Builder() {
        }

        @Override
        public InstallationEntry.Builder setFirebaseInstallationId(String str) {
            this.firebaseInstallationId = str;
            return this;
        }

        @Override
        public InstallationEntry.Builder setRegistrationStatus(InstallationPersistence.RegistrationStatus status) {
            if (status != null) {
                this.registrationStatus = status;
                return this;
            }
            // Rejects null at once, so a missing status cannot reach build through this setter.
            throw new NullPointerException("Null registrationStatus");
        }

        @Override
        public InstallationEntry.Builder setAuthToken(@Nullable String str) {
            this.authToken = str;
            return this;
        }

        @Override
        public InstallationEntry.Builder setRefreshToken(@Nullable String str) {
            this.refreshToken = str;
            return this;
        }

        @Override
        public InstallationEntry.Builder setExpiresInSecs(long j) {
            this.expiresInSecs = Long.valueOf(j);
            return this;
        }

        @Override
        public InstallationEntry.Builder setTokenCreationEpochInSecs(long j) {
            this.tokenCreationEpochInSecs = Long.valueOf(j);
            return this;
        }

        @Override
        public InstallationEntry.Builder setFisError(@Nullable String str) {
            this.fisError = str;
            return this;
        }

        /**
         * Collects every missing required field before failing. Missing both times gives "Missing
         * required properties: expiresInSecs tokenCreationEpochInSecs".
         */
        @Override
        public InstallationEntry build() {
            String str = "";
            if (this.registrationStatus == null) {
                str = str + " registrationStatus";
            }
            if (this.expiresInSecs == null) {
                str = str + " expiresInSecs";
            }
            if (this.tokenCreationEpochInSecs == null) {
                str = str + " tokenCreationEpochInSecs";
            }
            if (str.isEmpty()) {
                return new AutoValuePersistedInstallationEntry(this.firebaseInstallationId, this.registrationStatus, this.authToken, this.refreshToken, this.expiresInSecs.longValue(), this.tokenCreationEpochInSecs.longValue(), this.fisError);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }
}
