package core;

import androidx.annotation.Nullable;

/**
 * Source of the ids that identify this installation to the crash reporter: its own install id,
 * the installation id and the authentication token of the installations service.
 */
public interface InstallIdSource {

    /**
     * The ids of one installation; InstallIdsValue holds them.
     */
    abstract class InstallIds {

        public abstract String getCrashlyticsInstallId();

        /** The installation id of the installations service, or null. */
        @Nullable
        public abstract String getSecondPart();

        @Nullable
        public abstract String getFirebaseAuthenticationToken();
    }
}
