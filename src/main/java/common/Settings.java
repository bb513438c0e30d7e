package common;

/**
 * Settings kept for a user, keyed by the type of their values.
 *
 * @param <T> the type of the setting values
 */
public interface Settings<T> {
}
