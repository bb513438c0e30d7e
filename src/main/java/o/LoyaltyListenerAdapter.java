package o;

import com.google.gson.JsonObject;
import com.ixverix.android.sdk.CardfreeInjectorWrapper;

import common.LoggedOutEvent;

/**
 * Base of a loyalty manager: takes the loyalty summary once it is loaded, says when it is too old,
 * and clears it on logout. It registers itself on the app's event bus, so the logout reaches it.
 *
 * @param <T> the loyalty type its subclass keeps
 */
public abstract class LoyaltyListenerAdapter<T> extends BaseManager {

    protected LoyaltyListenerAdapter() {
        new CardfreeInjectorWrapper().getEventBus().register(this);
    }

    /** Called with the loaded loyalty summary. */
    public abstract void retrieveLoyaltyComplete(JsonObject loyaltySummary);

    /** True when the loyalty must be loaded again. */
    public abstract boolean isLoyaltyStale();

    public abstract void onLoggedOutEvent(LoggedOutEvent event);
}
