package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The guest's loyalty point balance as the app last knew it, and the points left once the offers
 * on the current order are counted. The balance is also saved, so it can stand in when loyalty
 * cannot be loaded.
 */
public class LoyaltyPointsManager {
    private static final String PREFS_NAME = "loyalty_points";
    private static final String POINTS_KEY = "points";
    private static LoyaltyPointsManager instance;

    private int points;
    private int remainingPoints;
    private int orderOfferRemainingPoints;
    private boolean useCachedData;

    public static synchronized LoyaltyPointsManager getInstance() {
        if (instance == null) {
            instance = new LoyaltyPointsManager();
        }
        return instance;
    }

    public int getPoints() {
        return points;
    }

    /** The current balance; the remaining points start from it. */
    public void setPoints(int points) {
        this.points = points;
        this.remainingPoints = points;
    }

    /** Keeps the balance in the app's preferences. */
    public void savePoints(Context context, int points) {
        if (context != null) {
            preferences(context).edit().putInt(POINTS_KEY, points).apply();
        }
    }

    /** The saved balance, or 0 when none was saved. */
    public int getSavedPoints(Context context) {
        return context == null ? 0 : preferences(context).getInt(POINTS_KEY, 0);
    }

    public boolean isUseCachedData() {
        return useCachedData;
    }

    /** Set when loyalty could not be loaded and the saved balance is shown instead. */
    public void setUseCachedData(boolean useCachedData) {
        this.useCachedData = useCachedData;
    }

    public int getRemainingPoints() {
        return remainingPoints;
    }

    public void updateRemainingPoints(int remainingPoints) {
        this.remainingPoints = remainingPoints;
    }

    /** Resets the remaining points to the saved balance. */
    public void updateRemainingPointsFromCache() {
        Context context = ContextHelper.getContext();
        remainingPoints = context == null ? points : getSavedPoints(context);
    }

    public int getOrderOfferRemainingPoints() {
        return orderOfferRemainingPoints;
    }

    /** The points left after the offers on the current order. */
    public void setOrderOfferRemainingPoints(int orderOfferRemainingPoints) {
        this.orderOfferRemainingPoints = orderOfferRemainingPoints;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
