package o;

/**
 * A key-value store of named preference files (see {@link SharedPreferencesStore}): the first
 * argument of each call names the file, the second the key.
 */
public interface PreferenceStore {
    /** Clears the named file. */
    void asInterface(String name, int mode);

    /** Whether the file holds the key. */
    boolean asBinder(String name, String key);

    boolean INotificationSideChannel(String name, String key, boolean defaultValue);

    int onTransact(String name, String key, int defaultValue);

    /** The string for the key, or an empty string when there is none. */
    String INotificationSideChannel(String name, String key, String defaultValue);

    /** The string for the key, or defaultValue. */
    String onTransact(String name, String key, String defaultValue);

    long INotificationSideChannel(String name, String key, long defaultValue);

    void asInterface(String name, String key, boolean value);

    void asBinder(String name, String key, String value);

    void e1(String name, String key, long value);
}
