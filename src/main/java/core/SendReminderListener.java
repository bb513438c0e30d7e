package core;

import common.EGift;

/**
 * Receives taps on the send reminder button of an eGift.
 */
public interface SendReminderListener {
    void onSendReminderClick(EGift eGift);
}
