package common;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.loyalty.Loyalty;

import java.util.ArrayList;
import java.util.List;

import app.AccountApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the signed-in member's loyalty: the account as last loaded, the points left once the
 * current order's rewards are taken off, and the offers the order may use.
 */
public class LoyaltyManager {
    /** Loyalty older than this is loaded again. */
    public static final long LOYALTY_TTL_MILLIS = 5L * 60L * 1000L;
    private static final String STATUS_SUSPENDED = "Suspended";

    /** The one instance; the same as {@link #getInstance()}. */
    public static final LoyaltyManager instance = new LoyaltyManager();

    private Loyalty loyalty;
    private String loyaltyId;
    private long loyaltyRetrievedTimestamp;
    private int remainingPoints;
    private boolean reloadPointsHistory;
    private boolean forceRefreshHeader;
    private JsonObject availableOffers;
    private final List<Object> offers = new ArrayList<>();

    public static LoyaltyManager getInstance() {
        return instance;
    }

    // --- loyalty account

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
        this.loyaltyRetrievedTimestamp = loyalty != null ? System.currentTimeMillis() : 0L;
        updateRemainingPointsFromCache();
    }

    /** Takes loyalty data kept elsewhere (for example in the settings); anything else clears it. */
    public void setLoyalty(Object loyalty) {
        setLoyalty(loyalty instanceof Loyalty ? (Loyalty) loyalty : null);
    }

    /**
     * The id the loyalty account is loaded by; defaults to the id of the loaded account, then to
     * the signed-in user's loyalty id.
     */
    public String getLoyaltyId() {
        if (loyaltyId != null) {
            return loyaltyId;
        }
        if (loyalty != null) {
            return loyalty.getId();
        }
        com.ixverix.android.sdk.user.User user = o.UserManager.getInstance().getUser();
        return user != null ? user.getLoyaltyId() : null;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public long getLoyaltyRetrievedTimestamp() {
        return loyaltyRetrievedTimestamp;
    }

    public void setLoyaltyRetrievedTimestamp(long loyaltyRetrievedTimestamp) {
        this.loyaltyRetrievedTimestamp = loyaltyRetrievedTimestamp;
    }

    /** True when nothing is loaded or the loaded account is older than the TTL. */
    public boolean isLoyaltyStale() {
        return loyalty == null || loyaltyRetrievedTimestamp == 0L
                || System.currentTimeMillis() - loyaltyRetrievedTimestamp > LOYALTY_TTL_MILLIS;
    }

    public boolean isLoyaltyMember() {
        return loyalty != null;
    }

    /** Loyalty features are on when the settings allow them and an account is loaded. */
    public boolean isEnabled() {
        return DunkinSettingsManager.getInstance().isLoyaltyExperienceEnabled() && loyalty != null;
    }

    public boolean isLoyaltyStatusSuspended() {
        return loyalty != null && STATUS_SUSPENDED.equalsIgnoreCase(loyalty.getLoyaltyStatus());
    }

    /**
     * Loads the loyalty account from the API and keeps it, here and in the settings. The callback
     * gets complete with the HTTP code and the account, or error with the failure.
     */
    public void retrieveLoyalty(final ApiCallback<? super Loyalty> callback) {
        String baseUrl = DunkinSettingsManager.getInstance().getApiBaseUrl();
        String id = getLoyaltyId();
        if (baseUrl == null || id == null) {
            if (callback != null) {
                callback.error(new IllegalStateException(baseUrl == null ? "No API base URL is set" : "No loyalty id"));
            }
            return;
        }
        // The signed-in client: the request carries the user's token.
        AccountApi api = core.SdkClient.getInstance().getDefaultHeaderManager().createService(AccountApi.class);
        api.getUserLoyalty(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Answers reach the screens on the main thread, as Retrofit delivers them on a device.
                if (o.ApiCallAdapter.onMainThread(() -> onResponse(call, response))) {
                    return;
                }
                Loyalty result = null;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        result = new Gson().fromJson(response.body(), Loyalty.class);
                    } catch (RuntimeException e) {
                        result = null;
                    }
                }
                if (result != null) {
                    setLoyalty(result);
                    // The screens read the loaded account from the settings; the points held
                    // since a redemption give way to the fresh balance.
                    DunkinSettingsManager.getInstance().setUserLoyaltyData(result);
                    o.RewardPointStore.getInstance().clear();
                    if (callback != null) {
                        callback.complete(response.code(), result);
                    }
                } else if (callback != null) {
                    callback.error(new IllegalStateException("Loyalty request failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (o.ApiCallAdapter.onMainThread(() -> onFailure(call, t))) {
                    return;
                }
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    // --- points

    /** The point balance of the loaded account; 0 when none is loaded. */
    public int getLoyaltyPointBalance() {
        Integer balance = loyalty != null ? loyalty.getPointBalance() : null;
        return balance != null ? balance : 0;
    }

    /** Points left once the current order's rewards are taken off. */
    public int getRemainingPoints() {
        return remainingPoints;
    }

    public void updateRemainingPoints(int points) {
        this.remainingPoints = Math.max(points, 0);
    }

    /** Resets the points left to the balance of the loaded account. */
    public void updateRemainingPointsFromCache() {
        updateRemainingPoints(getLoyaltyPointBalance());
    }

    public int availablePoints() {
        return getRemainingPoints();
    }

    /** True when the account has rewards (offers) available to use now. */
    public boolean hasAvailableRewards() {
        return availableOffers != null && availableOffers.size() > 0;
    }

    // --- offers of the current order

    /** The offers the current order may use; the list itself, so callers may clear it. */
    public List<Object> getOffers() {
        return offers;
    }

    public JsonObject getAvailableOffers() {
        return availableOffers;
    }

    public void setAvailableOffers(JsonObject availableOffers) {
        this.availableOffers = availableOffers;
    }

    /** Drops the offers once the order no longer offers any. */
    public void updateOfferStatus() {
        if (availableOffers == null || availableOffers.size() == 0) {
            offers.clear();
        }
    }

    /** Gives back the points a reward of the order took. */
    public void resetRewardOffer() {
        updateRemainingPointsFromCache();
    }

    // --- refresh flags

    public boolean isReloadPointsHistory() {
        return reloadPointsHistory;
    }

    public void setReloadPointsHistory(boolean reloadPointsHistory) {
        this.reloadPointsHistory = reloadPointsHistory;
    }

    public boolean isForceRefreshHeader() {
        return forceRefreshHeader;
    }

    /** When the loyalty was last asked for (whether or not the call succeeded); null before the first call. */
    private Long lastRetrieveTime;
    private boolean loyaltyRetrieving;

    public Long getLastRefreshTime() {
        return lastRetrieveTime;
    }

    public void setLastRetrieveTime(long time) {
        this.lastRetrieveTime = time;
    }

    /** True while a loyalty call is under way. */
    public boolean isLoyaltyRetrieving() {
        return loyaltyRetrieving;
    }

    public void setLoyaltyRetrieving(boolean retrieving) {
        this.loyaltyRetrieving = retrieving;
    }

    /** Whether the device has a network connection now. */
    public boolean isConnected() {
        return NetworkUtil.INSTANCE.isConnected(com.ixverix.android.dunkindonuts.DunkinApplication.getAppContext());
    }

    public void setForceRefreshHeader(boolean forceRefreshHeader) {
        this.forceRefreshHeader = forceRefreshHeader;
    }

    /** Whether the reward tile still greets a new member; cleared once the welcome is dismissed. */
    private boolean showWelcome = true;

    public boolean isShowWelcome() {
        return showWelcome;
    }

    public void setShowWelcome(boolean showWelcome) {
        this.showWelcome = showWelcome;
    }
}
