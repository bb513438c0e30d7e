package o;

/**
 * Implemented by the home screen, which supplies the toolbar logo's description.
 */
public interface getLogoDescription {
}
