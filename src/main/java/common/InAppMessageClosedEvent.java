package common;

/**
 * Posted when the in-app message of a screen was closed.
 */
public class InAppMessageClosedEvent {

    private final String screenName;

    public InAppMessageClosedEvent(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
