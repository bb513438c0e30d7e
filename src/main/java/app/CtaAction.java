package app;

/**
 * The action of a bottom call-to-action button.
 */
public interface CtaAction {
    void onCTAClick();
}
