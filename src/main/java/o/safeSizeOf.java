package o;

/**
 * A service handle returned by {@link trimToSize#access000()}.
 */
public interface safeSizeOf {
}
