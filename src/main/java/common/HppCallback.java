package common;

/**
 * Implemented by the screens that open the hosted payment pages.
 */
public interface HppCallback {
}
