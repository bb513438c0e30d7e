package common;

/**
 * Implemented by the screens that show the app logo in their toolbar.
 */
public interface LogoProvider {
}
