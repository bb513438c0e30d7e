package o;

/**
 * Fade-through alphas for two views: in the first half of the progress the outgoing view fades
 * out, in the second half the incoming one fades in, so both are never visible together.
 */
final class CrossFade {
    static final float THRESHOLD_ALPHA = 0.5f;

    private CrossFade() {
    }

    /** Writes the outgoing alpha to alphas[0] and the incoming alpha to alphas[1]. */
    static void computeAlphas(float progress, float[] alphas) {
        if (progress <= THRESHOLD_ALPHA) {
            alphas[0] = 1f - progress * 2f;
            alphas[1] = 0f;
        } else {
            alphas[0] = 0f;
            alphas[1] = progress * 2f - 1f;
        }
    }
}
