package common;

/**
 * Receives taps on the join button offered to guests.
 */
public interface OnJoinClickListener {
    void onJoinClick();
}
