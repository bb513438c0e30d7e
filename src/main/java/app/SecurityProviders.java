package app;

import java.security.Provider;
import java.security.Security;

/**
 * Finds the Conscrypt security provider that RandomBytes prefers for its SecureRandom.
 */
final class SecurityProviders {
    private static final String[] PROVIDER_NAMES = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    private SecurityProviders() {
    }

    /**
     * The first installed provider of the known Conscrypt names, or null if none is installed.
     */
    static Provider getPreferredProvider() {
        for (String name : PROVIDER_NAMES) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    /**
     * A new Conscrypt provider made through reflection, or null when the Conscrypt library is not
     * on the class path.
     */
    static Provider getFallbackProvider() {
        try {
            Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt");
            return (Provider) conscrypt.getMethod("newProvider").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
