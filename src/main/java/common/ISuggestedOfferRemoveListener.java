package common;

/**
 * Implemented by the screens from which a suggested offer can be removed.
 */
public interface ISuggestedOfferRemoveListener {
}
