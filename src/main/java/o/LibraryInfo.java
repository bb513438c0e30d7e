/*
 * Constant metadata for a library: its name, its version string and a default flag.
 */
package o;

public final class LibraryInfo {
    public static final Boolean DEFAULT_FLAG = false;
    public static final String LIBRARY_NAME = "FIREPERF";
    public static final String VERSION = "21.0.5";
}
