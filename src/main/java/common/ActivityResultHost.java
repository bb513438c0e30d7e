package common;

/**
 * Implemented by the screens that start other screens for a result.
 */
public interface ActivityResultHost {
}
