/*
 * Base for offer managers that keep offer lists keyed by string and a promo code response, and
 * that send member-segment and program opt-in requests through an OfferService. Each request wraps
 * the optional client callback in a ServiceCallback. That callback forwards completion with the
 * outcome type and a String response, and sends errors to ErrorDispatcher with the injector's
 * context. Subclasses supply logout handling and the staleness test.
 */
package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import o.BaseManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import common.EventSubscriber;
import common.LoggedOutEvent;
import common.ServiceError;
import o.ServiceCallback;

public abstract class OfferManager<T extends Object> extends BaseManager {

    /**
     * volatile so a map replaced by setOffersList or clearOffersList is seen by other threads. The
     * HashMap's contents get no such guarantee.
     */
    private volatile Map<String, List<T>> offers = new HashMap<>();
    private final CardfreeInjectorWrapper injectorWrapper = new CardfreeInjectorWrapper();
    /**
     * Built from the wrapper's context during field initialization, which works only because
     * injectorWrapper is declared above this field.
     */
    private final OfferService offerService = new OfferService(injectorWrapper.getContext());
    private OfferResponse promoCode;

    @EventSubscriber
    public abstract void onLoggedOutEvent(LoggedOutEvent event);

    public abstract boolean isOffersStale();

    public void addMemberSegment(@NonNull final String url, @NonNull final String payload, @Nullable final CompletionCallback clientCallback) {
        final ServiceCallback serviceCallback = new ServiceCallback() {
            @Override
            public void complete(int outcomeType, Object promoCodeResponse) {
                // The service result must be a String or null, or this cast throws
                // ClassCastException.
                notifyComplete(outcomeType, (String) promoCodeResponse);
            }

            @Override
            public void error(ServiceError errorType, Call call) {

                // The client callback may be null here and is handed to ErrorDispatcher as is.
                ErrorDispatcher.dispatch(clientCallback, errorType, injectorWrapper.getContext());
            }


            public void notifyComplete(int outcomeType, @Nullable String promoCodeResponse) {
                // With no client callback, completion is dropped.
                if (clientCallback != null) {
                    clientCallback.complete(outcomeType, promoCodeResponse);
                }
            }
        };

        offerService.addMemberSegment(url, payload, serviceCallback);
    }

    public void optInProfileProgramOffer(@NonNull final String url, @NonNull final String payload, @Nullable final CompletionCallback clientCallback) {
        final ServiceCallback serviceCallback = new ServiceCallback() {
            @Override
            public void complete(int outcomeType, Object promoCodeResponse) {
                notifyComplete(outcomeType, (String) promoCodeResponse);
            }

            @Override
            public void error(ServiceError errorType, Call call) {
                ErrorDispatcher.dispatch(clientCallback, errorType, injectorWrapper.getContext());
            }

            public void notifyComplete(int outcomeType, @Nullable String promoCodeResponse) {
                if (clientCallback != null) {
                    clientCallback.complete(outcomeType, promoCodeResponse);
                }
            }
        };

        offerService.optInProfileProgramOffer(url, payload, serviceCallback);
    }

    public Map<String, List<T>> getOffers() {
        // Returns the live map, not a copy, so callers see and share its contents.
        return offers;
    }

    public void setOffersList(Map<String, List<T>> offers) {
        this.offers = offers;
    }

    public void clearOffersList() {
        // Replaces the map instead of emptying it, so a caller still holding the old map from
        // getOffers keeps its contents.
        this.offers = new HashMap<String, List<T>>();
    }

    public void setPromoCode(OfferResponse response) {
        this.promoCode = response;
    }

    public OfferResponse getPromoCode() {
        return this.promoCode;
    }
}
