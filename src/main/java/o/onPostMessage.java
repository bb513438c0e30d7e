package o;

/**
 * Load status of a {@link Resource}.
 */
public enum onPostMessage {
    SUCCESS,
    ERROR,
    LOADING
}
