package o;

/**
 * Marker for the page callback a DelegatingWebViewClient holds; CaptchaWebViewHandler is the one
 * implementation, and it gets page-start and resource-load events.
 */
public interface CaptchaWebViewListener {
}
