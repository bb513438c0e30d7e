/*
 * Single callback for a join click, with no arguments and no result.
 */
package o;

public interface JoinClickListener {
    void onJoinClick();
}
