package o;

/**
 * What a {@link Transformer} produces.
 */
public interface TransformResult {
}
