/*
 * Holds one shared VelocityEstimator.Listener whose sample and reset callbacks do nothing.
 */
package o;

public final class NoOpListeners {
    public static final VelocityEstimator.Listener noOp = new NoOp();

    /**
     * The private constructor limits creation to the shared instance.
     */
    static class NoOp implements VelocityEstimator.Listener {
        private NoOp() {
        }

        public void onSample(int index, long time) {
        }

        public void onReset() {
        }
    }
}
