package o;

/**
 * The chunk of input a {@link TransitionParser} reads a transition from.
 */
public interface set_playTimeNanos {
}
