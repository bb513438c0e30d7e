package app;

/**
 * Marker type of the contracts that other contracts extend.
 */
public interface BaseContract {
}
