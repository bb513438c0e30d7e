/*
 * Runs a query for a latitude, longitude and radius and reports the outcome to a callback. fetch
 * hands the work to the inherited executeWithAccessToken. The step it supplies calls asInterface
 * on the service and enqueues the returned call.
 */
package o;

import android.content.Context;

import com.ixverix.android.sdk.dataStore.BaseDataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CustomTabsSession2ExternalSyntheticLambda1 extends BaseDataStore {
    /**
     * The service comes only from createService; getService reads it back through getValue and
     * casts it.
     */
    private final getSpaceEvenlyannotations service = aligned.asBinder(() -> createService());

    public CustomTabsSession2ExternalSyntheticLambda1(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
    }

    private static final r8lambdalENMwasKV82VdLRxM3EzUKwualo createService() {
        return new ServiceInterfaceProvider().e1();
    }

    private final r8lambdalENMwasKV82VdLRxM3EzUKwualo getService() {
        return (r8lambdalENMwasKV82VdLRxM3EzUKwualo) this.service.getValue();
    }

    public void fetch(double lat, double lon, int radius, putCount<areNotificationsEnabled> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> enqueueFetch(callback, this, lat, lon, radius));
    }

    private static final Unit enqueueFetch(putCount callback, CustomTabsSession2ExternalSyntheticLambda1 dataStore, double lat, double lon, int radius) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(dataStore, "");
        // Results go to a sizeOf built from both the caller's callback and this store's Context.
        dataStore.getService().asInterface(lat, lon, radius).enqueue(new sizeOf<>(callback, dataStore.getContext()));
        return Unit.INSTANCE;
    }
}
