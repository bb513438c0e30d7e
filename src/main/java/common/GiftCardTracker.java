package common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the user's gift cards: how many there are and their balance.
 */
public class GiftCardTracker {

    private static GiftCardTracker instance;

    private List<?> giftCards = new ArrayList<>();
    private int giftCardCount;
    private double balance;

    public static synchronized GiftCardTracker getInstance(Context context) {
        if (instance == null) {
            instance = new GiftCardTracker();
        }
        return instance;
    }

    public void setGiftCards(List<?> giftCards) {
        this.giftCards = giftCards != null ? giftCards : new ArrayList<>();
    }

    public void setGiftCardCount(int giftCardCount) {
        this.giftCardCount = giftCardCount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
