package o;

/**
 * Base of the parameter objects that keys are created for (see {@link DecayAnimation}).
 */
public abstract class SharedTransitionScopeImplonStateRemoved11 {
}
