package common;

/**
 * Implemented by the screens that are told when a dialog they opened closes.
 */
public interface ICloseListener {
}
