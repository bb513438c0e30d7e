package core;

/**
 * Implemented by the home screen, which reorders a past order.
 */
public interface HomeReorderListener {
}
