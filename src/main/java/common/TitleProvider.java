package common;

/**
 * Implemented by the screens that set the title of their toolbar.
 */
public interface TitleProvider {
}
