package core;

/**
 * Implemented by the screens whose list scrolls smoothly to a position.
 */
public interface SmoothScrollable {
    void smoothScroll(int x, int y);
}
