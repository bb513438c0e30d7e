/*
 * Subclasses supply an initial value, which also serves as the transition scope; getNullInteger
 * always returns null.
 */
package o;

public abstract class AnimationStateBase extends TransitionScopeSource {
    public abstract InitialValue getInitialValue();

    public final Integer getNullInteger() {
        return null;
    }

    @Override
    public TransitionScope getTransitionScope() {
        return getInitialValue();
    }
}
