package o;

/**
 * Implemented by the home screen, which mirrors its toolbar for right-to-left layouts.
 */
public interface onRtlPropertiesChanged {
}
