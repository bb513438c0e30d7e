package o;

/**
 * These have the same names as FiniteAnimationSpec's constants but form a distinct type, so the
 * two are not interchangeable.
 */
public enum MessageSyntax {
    PROTO2,

    PROTO3,

    EDITIONS
}
