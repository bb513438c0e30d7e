/*
 * Supplies random byte arrays from a per-thread SecureRandom. Each thread's generator is built on
 * first use. It tries SHA1PRNG from the preferred provider, then from the fallback provider, and
 * otherwise takes the platform default, then draws one value to seed it.
 */
package app;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;

public final class RandomBytes {

    /**
     * Each thread gets its own generator, so threads do not share a SecureRandom instance.
     */
    private static final ThreadLocal<SecureRandom> localRandom = new ThreadLocal<SecureRandom>() {
        @Override
        protected SecureRandom initialValue() {
            return createRandom();
        }

        protected SecureRandom createRandom() {
            return RandomBytes.createSeededRandom();
        }
    };

    private static SecureRandom createSecureRandom() {
        Provider provider = SecurityProviders.getPreferredProvider();
        SecureRandom random = null;
        if (provider != null) {
            try {
                // A failure is swallowed and leaves random null, so the next option is tried.
                random = SecureRandom.getInstance("SHA1PRNG", provider);
            } catch (GeneralSecurityException e) {
            }
        }
        if (random != null) {
            return random;
        }
        Provider fallbackProvider = SecurityProviders.getFallbackProvider();
        if (fallbackProvider != null) {
            try {
                random = SecureRandom.getInstance("SHA1PRNG", fallbackProvider);
            } catch (GeneralSecurityException e2) {
            }
        }
        if (random != null) {
            return random;
        }
        return new SecureRandom();
    }

    // Drawing one value forces the generator to seed itself.
    private static SecureRandom createSeededRandom() {
        SecureRandom random = createSecureRandom();
        random.nextLong();
        return random;
    }

    public static byte[] randomBytes(int bytes) {
        // A negative count throws from the array allocation; zero returns an empty array.
        byte[] store = new byte[bytes];
        localRandom.get().nextBytes(store);
        return store;
    }
}
