package o;

/**
 * Holds the system's HTTP user agent, read once when the class loads.
 */
final class UserAgentHolder {
    static final String instance = String.valueOf(System.getProperty("http.agent"));

    private UserAgentHolder() {
    }
}
