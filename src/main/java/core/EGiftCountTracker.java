package core;

import android.content.Context;

/**
 * Reports how many eGifts the user has sent.
 */
public class EGiftCountTracker {

    private static EGiftCountTracker instance;

    private int count;

    public static synchronized EGiftCountTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EGiftCountTracker();
        }
        return instance;
    }

    public void onCountChanged(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
