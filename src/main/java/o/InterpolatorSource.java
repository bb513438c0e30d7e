package o;

/**
 * Common supertype of the message and builder interfaces that extend it. It declares no members:
 * it only marks a type as one of them.
 */
public interface InterpolatorSource {
}
