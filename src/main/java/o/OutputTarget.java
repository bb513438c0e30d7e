package o;

/**
 * Output that a {@link StreamTransform} writes to.
 */
public interface OutputTarget {
}
