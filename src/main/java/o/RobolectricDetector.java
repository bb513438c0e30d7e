package o;

/**
 * Checks the classpath for libcore.io.Memory and for Robolectric.
 */
final class RobolectricDetector {

    private static final boolean robolectricPresent;
    private static final Class<?> memoryClass;
    private static boolean forced = false;

    static {
        memoryClass = loadClassOrNull("libcore.io.Memory");
        // Evaluated once at class load, when forced is still false. Later changes to forced do not
        // alter this field.
        robolectricPresent = !forced && loadClassOrNull("org.robolectric.Robolectric") != null;
    }

    /**
     * Returns true if forced, or if libcore.io.Memory is on the classpath and Robolectric is not.
     */
    static boolean isTestEnvironment() {
        return forced || (memoryClass != null && !robolectricPresent);
    }

    /**
     * @return the libcore.io.Memory class, or null if it could not be loaded.
     */
    static Class<?> getMemoryClass() {
        return memoryClass;
    }

    private static <T> Class<T> loadClassOrNull(String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
