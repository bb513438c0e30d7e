/*
 * Callback contract that hands each ScrollEvent to onScroll.
 */
package o;

public interface ScrollListener {
     void onScroll(ScrollEvent event);
}
