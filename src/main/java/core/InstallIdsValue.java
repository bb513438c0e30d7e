/*
 * Immutable value that holds three identifier strings and returns them through the
 * InstallIdSource.InstallIds accessors. Its equals and hashCode compare by value, so two instances
 * with the same strings are equal. Only crashlyticsInstallId is required; the other two may be
 * null.
 */
package core;

import androidx.annotation.Nullable;

final class InstallIdsValue extends InstallIdSource.InstallIds {

    private final String crashlyticsInstallId;
    private final String firebaseInstallationId;
    private final String firebaseAuthenticationToken;

    InstallIdsValue(
            String crashlyticsInstallId, @Nullable String firebaseInstallationId, @Nullable String firebaseAuthenticationToken) {
        // Rejecting null here lets equals and hashCode call methods on this field without null
        // checks.
        if (crashlyticsInstallId == null) {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public String getCrashlyticsInstallId() {
        return crashlyticsInstallId;
    }

    @Override
    public String getSecondPart() {
        return firebaseInstallationId;
    }

    @Override
    public String getFirebaseAuthenticationToken() {
        return firebaseAuthenticationToken;
    }

    @Override
    public String toString() {
        return "InstallIds{"
                + "crashlyticsInstallId=" + crashlyticsInstallId + ", "
                + "firebaseInstallationId=" + firebaseInstallationId + ", "
                + "firebaseAuthenticationToken=" + firebaseAuthenticationToken
                + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any InstallIds implementation is accepted and compared through its accessors; each
        // nullable field matches when both sides are null.
        if (other instanceof InstallIdSource.InstallIds) {
            InstallIdSource.InstallIds that = (InstallIdSource.InstallIds) other;
            return this.crashlyticsInstallId.equals(that.getCrashlyticsInstallId()) && (this.firebaseInstallationId == null ? that.getSecondPart() == null : this.firebaseInstallationId.equals(that.getSecondPart())) && (this.firebaseAuthenticationToken == null ? that.getFirebaseAuthenticationToken() == null : this.firebaseAuthenticationToken.equals(that.getFirebaseAuthenticationToken()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is multiplied in and then XORed in order, so field order affects the result,
        // and a null field contributes 0. Int overflow wraps silently. Because the same three
        // fields are used as in equals, equal objects always get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= this.crashlyticsInstallId.hashCode();
        h *= 1000003;
        h ^= (this.firebaseInstallationId == null) ? 0 : this.firebaseInstallationId.hashCode();
        h *= 1000003;
        h ^= (this.firebaseAuthenticationToken == null) ? 0 : this.firebaseAuthenticationToken.hashCode();
        return h;
    }

}
