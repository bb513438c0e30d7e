package o;

/**
 * FloatDecayAnimationSpecKt.getSpec maps flag bits onto these three constants.
 */
public enum ProtoSyntax {
    PROTO2,

    PROTO3,

    EDITIONS
}
