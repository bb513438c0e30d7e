package o;

/**
 * FloatDecayAnimationSpecKt.getSpec maps flag bits onto these three constants.
 */
public enum FiniteAnimationSpec {
    PROTO2,

    PROTO3,

    EDITIONS
}
