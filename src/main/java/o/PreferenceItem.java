package o;

/**
 * One of the user's preferences, such as a notification choice.
 */
public class PreferenceItem {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
