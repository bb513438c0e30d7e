package o;

/**
 * A transition read by a {@link TransitionParser}.
 */
public interface ParsedTransition {
}
