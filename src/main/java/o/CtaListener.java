package o;

/**
 * Handles a click on the primary call-to-action button.
 */
public interface CtaListener {
    void onCTAClick();
}
