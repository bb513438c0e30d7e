package common;

/**
 * An entry of the app settings: its key and value.
 */
public class SettingEntry {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
