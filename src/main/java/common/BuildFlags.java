package common;

/**
 * What kind of build is running. With no build config here, both come from system properties:
 * {@code app.debug=true} marks a debug build and {@code app.environment} names the backend
 * environment (production unless set).
 */
public final class BuildFlags {
    public static final String DEBUG_PROPERTY = "app.debug";
    public static final String ENVIRONMENT_PROPERTY = "app.environment";

    private BuildFlags() {
    }

    public static boolean isDebugBuild() {
        return Boolean.getBoolean(DEBUG_PROPERTY);
    }

    public static boolean isDebug() {
        return isDebugBuild();
    }

    public static boolean isStaging() {
        return "staging".equalsIgnoreCase(System.getProperty(ENVIRONMENT_PROPERTY));
    }
}
