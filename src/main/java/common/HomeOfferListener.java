package common;

/**
 * Implemented by the home screen, which opens offers from its tiles and deep links.
 */
public interface HomeOfferListener {
}
