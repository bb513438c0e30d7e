package o;

/**
 * Type of a view held by {@link SearchBinding}.
 */
public interface FrameContainer {
}
