/*
 * A mutable holder for one public boolean flag, with no behavior.
 */
package o;

public final class MonoSpline {
    public boolean verticalOverscrollTop;
}
