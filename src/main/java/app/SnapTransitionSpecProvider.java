/*
 * Makes the snap spec serve as the transition spec: getTransitionSpec returns whatever getSnapSpec
 * supplies.
 */
package app;

public abstract class SnapTransitionSpecProvider extends TransitionSpecProvider {
    public abstract PositionSpec getPositionSpec();

    @Override
    public TransitionSpec getTransitionSpec() {
        return getSnapSpec();
    }

    public abstract SnapSpec getSnapSpec();
}
