package o;

/**
 * Options of a {@link Transformer} input.
 */
public interface TransformOptions {
}
