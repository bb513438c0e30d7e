package o;

/**
 * Where a {@link Transformer} reads its input from.
 */
public interface TransformSource {
}
