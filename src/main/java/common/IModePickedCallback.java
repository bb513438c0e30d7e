package common;

/**
 * Implemented by the screens where a pickup mode is picked.
 */
public interface IModePickedCallback {
}
