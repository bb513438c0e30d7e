package core;

/**
 * Implemented by the home screen, which routes deep links to other screens.
 */
public interface HomeNavigationListener {
}
