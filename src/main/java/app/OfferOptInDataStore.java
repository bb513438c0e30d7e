/*
 * Sends offer opt-in requests through an API service that is built lazily from the SDK client.
 * Both public methods check their arguments, then pass a task to BaseDataStore.execute together
 * with the caller's callback. The task builds an OptInRequest from the offer id and date and
 * enqueues it on one of two endpoints, with ApiCallback relaying the outcome to the callback.
 */
package app;

import android.content.Context;

import com.ixverix.android.sdk.dataStore.BaseDataStore;
import common.ResultCallback;
import core.SdkClient;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class OfferOptInDataStore extends BaseDataStore{
    /**
     * LazyKt.lazy without a mode is synchronized, so createApi runs at most once, on the first
     * getApi call.
     */
    private final Lazy lazyApi = LazyKt.lazy(() -> {
        return createApi();
    });

    private final OptInService getApi() {
        return (OptInService)this.lazyApi.getValue();
    }

    private static final OptInService createApi() {

        // Runs on first use, not at construction, so the SDK client only needs to be ready when
        // the first request is built.
        return SdkClient.getInstance().getDefaultHeaderManager().createService(OptInService.class);
    }

    public OfferOptInDataStore(Context appContext) {
        super(appContext);
        // Kotlin's check throws on a null context, though the superclass has already received it
        // by then.
        Intrinsics.checkNotNullParameter(appContext, "");
    }

    public void sendOffer(String sysOfferId, String optInDate, ResultCallback<String> callback) {

        Intrinsics.checkNotNullParameter(sysOfferId, "");
        Intrinsics.checkNotNullParameter(optInDate, "");
        Intrinsics.checkNotNullParameter(callback, "");
        // The lambda captures this so that the static worker can reach getApi and getContext.
        this.execute(callback, () -> {

            return runSendOffer(sysOfferId, optInDate, callback, this);
        });
    }

    private static final Unit runSendOffer(String sysOfferId, String optInDate, ResultCallback callback, OfferOptInDataStore dataStore) {

        Intrinsics.checkNotNullParameter(sysOfferId, "");
        Intrinsics.checkNotNullParameter(optInDate, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(dataStore, "");
        OptInRequest request = new OptInRequest();
        request.setSysOfferId(sysOfferId);
        request.setOptInDate(optInDate);
        ApiCallback apiCallback = new ApiCallback<>(callback, dataStore.getContext());
        // Uses the addMemberSegment endpoint; the profile path differs only in calling
        // profileOffer.
        dataStore.getApi().addMemberSegment(request).enqueue(apiCallback);
        return Unit.INSTANCE;
    }

    public void sendProfileOffer(String sysOfferId, String optInDate, ResultCallback<String> callback) {

        Intrinsics.checkNotNullParameter(sysOfferId, "");
        Intrinsics.checkNotNullParameter(optInDate, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.execute(callback, () -> {

            return runSendProfileOffer(sysOfferId, optInDate, callback, this);
        });
    }

    private static final Unit runSendProfileOffer(String sysOfferId, String optInDate, ResultCallback callback, OfferOptInDataStore dataStore) {

        Intrinsics.checkNotNullParameter(sysOfferId, "");
        Intrinsics.checkNotNullParameter(optInDate, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(dataStore, "");
        OptInRequest request = new OptInRequest();
        request.setSysOfferId(sysOfferId);
        request.setOptInDate(optInDate);
        ApiCallback apiCallback = new ApiCallback<>(callback, dataStore.getContext());
        dataStore.getApi().profileOffer(request).enqueue(apiCallback);
        return Unit.INSTANCE;
    }
}
