package o;

/**
 * Load status of a {@link Resource}.
 */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
