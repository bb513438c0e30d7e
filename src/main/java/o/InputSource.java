package o;

/**
 * Input that a {@link StreamTransform} reads from.
 */
public interface InputSource {
}
