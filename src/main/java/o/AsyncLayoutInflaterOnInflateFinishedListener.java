/*
 * Process-wide holder for the signed-in user's loyalty summary. A finished loyalty request is
 * parsed from JSON, time-stamped and pushed to the settings, reward-point and points managers, and
 * logout clears it. Callers use isLoyaltyStale to decide whether to refresh.
 */
package o;

import com.ixverix.android.sdk.user.loyalty.Loyalty;
import internal.CardfreeComponent;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import common.EventHandler;
import common.LoggedOutEvent;
import common.ErrorReporter;

public class AsyncLayoutInflaterOnInflateFinishedListener extends LoyaltyListenerAdapter<Object> {
    private static AsyncLayoutInflaterOnInflateFinishedListener instance = null;
    CardfreeComponent registry;
    private Loyalty loyalty;
    /**
     * Wall-clock milliseconds of the last successful parse; 0 until then, so a loyalty object set
     * directly still counts as stale.
     */
    private long loyaltyRetrievedTime = 0;

    private AsyncLayoutInflaterOnInflateFinishedListener() {
        registry = new CardfreeInjectorWrapper().getComponent();
        registry.inject(this);
    }

    public static AsyncLayoutInflaterOnInflateFinishedListener getInstance() {
        // Locking on the class makes the null check and the creation atomic, so concurrent first
        // callers share one instance.
        synchronized (AsyncLayoutInflaterOnInflateFinishedListener.class) {
            if (instance == null) {
                instance = new AsyncLayoutInflaterOnInflateFinishedListener();
            }
            return instance;
        }
    }

    @Override
    public void retrieveLoyaltyComplete(JsonObject loyaltySummary) {
        // Parsing and the manager updates share one try block, and failures are only logged, so if
        // parsing throws, the previous loyalty and timestamp stay.
        try {
            loyalty = GsonInstrumentation.fromJson(new Gson(), loyaltySummary.toString(), Loyalty.class);
            loyaltyRetrievedTime = System.currentTimeMillis();
            if (loyalty != null) {
                DunkinSettingsManager.getInstance().setUserLoyaltyData(loyalty);
                RewardPointStore.Companion.getInstance().setPoints(loyalty.getPoints());
                LoyaltyPointsManager.getInstance().updateRemainingPoints(loyalty.getPoints());
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    @Override
    public boolean isLoyaltyStale() {
        // 300000 ms is five minutes, so data fetched 301 seconds ago is stale.
        return getLoyalty() == null || (System.currentTimeMillis() - loyaltyRetrievedTime) > 300000;
    }

    public boolean isLoyaltyStatusSuspended() {
        // The match ignores case, so "SUSPENDED" also counts; a null loyalty or status gives
        // false.
        return loyalty != null &&  loyalty.getLoyaltyStatus() != null && "Suspended".equalsIgnoreCase(loyalty.getLoyaltyStatus());
    }

    @Override
    @EventHandler
    public void onLoggedOutEvent(LoggedOutEvent event) {
        // Only the loyalty object is cleared and the old timestamp stays, but a null loyalty
        // already makes isLoyaltyStale true.
        setLoyalty(null);
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public void setLoyaltyRetrievedTimestamp(long timestamp) {
        this.loyaltyRetrievedTime = timestamp;
    }
}
