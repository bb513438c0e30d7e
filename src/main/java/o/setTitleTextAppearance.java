package o;

/**
 * Implemented by the home screen, which styles the toolbar title.
 */
public interface setTitleTextAppearance {
}
