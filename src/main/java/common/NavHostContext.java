package common;

/**
 * The navigation host a screen was opened from.
 */
public interface NavHostContext {
}
