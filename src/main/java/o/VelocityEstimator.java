package o;

/**
 * Estimates a velocity from samples; a Listener is told of each sample and of each reset
 * (NoOpListeners.noOp ignores both).
 */
public final class VelocityEstimator {

    private VelocityEstimator() {
    }

    public interface Listener {
        void onSample(int index, long time);

        void onReset();
    }
}
