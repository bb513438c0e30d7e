/*
 * Reads the processor count once at class load and looks up system properties, returning null when
 * a property is absent or access is denied.
 */
package o;

final class SystemProperties {
    private static final int processorCount = Runtime.getRuntime().availableProcessors();

    public static final int getProcessorCount() {
        return SystemProperties.processorCount;
    }

    public static final String getSystemProperty(String str) {
        String str2 = null;
        try {
            str2 = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        return str2;
    }
}
