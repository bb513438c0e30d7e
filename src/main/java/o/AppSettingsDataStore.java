/*
 * Fetches app settings, configuration, feature flags, general and client settings, banned devices,
 * in-app messages, content hashes and remote settings, each by queueing an asynchronous request
 * whose result goes to the caller's DataCallback. Every public method first rejects a null
 * callback, then hands a lambda to a BaseDataStore helper. All but getSecondaryAppSettings go
 * through executeWithAccessToken; that one uses executeWithoutOAuthServiceAndSSLPinning. Inside
 * the lambda a client is taken from one of two holders, the call is enqueued, and the callback is
 * wrapped in an ApiCallback bound to this store's Context.
 */
package o;

import app.AppConfiguration;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import app.InAppMessage;

import android.content.Context;

import com.ixverix.android.sdk.dataStore.BaseDataStore;

import java.util.List;
import common.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppSettingsDataStore extends BaseDataStore implements AppSettingsSource {
    // API clients are created on first use
    private final getSpaceEvenlyannotations apiHolder = aligned.asBinder(() -> createApi());
    /**
     * Separate holder for the secondary client, so getSecondaryAppSettings never shares a client
     * with the other getters.
     */
    private final getSpaceEvenlyannotations secondaryApiHolder = aligned.asBinder(() -> createSecondaryApi());

    public AppSettingsDataStore(Context context) {
        super(context);
    }

    /**
     * Each call builds a new client through a new factory, so only the holder limits how many
     * clients exist per store.
     */
    private static final AppSettingsApi createApi() {
        return new AppSettingsApiFactory().create();
    }

    private static final SecondaryAppSettingsApi createSecondaryApi() {
        return new SecondaryAppSettingsApiFactory().create();
    }

    /**
     * Reading the holder value is what first triggers createApi.
     */
    private final AppSettingsApi getApi() {
        return (AppSettingsApi) this.apiHolder.getValue();
    }

    private final SecondaryAppSettingsApi getSecondaryApi() {
        return (SecondaryAppSettingsApi) this.secondaryApiHolder.getValue();
    }

    @Override // o.AppSettingsSource
    public void getAppSettings(final DataCallback<AppSettings> callback) {
        // Throws before any request is queued if callback is null; the same check opens every
        // public getter.
        Intrinsics.checkNotNullParameter(callback, "");
        // Building the request inside the lambda leaves it to executeWithAccessToken when the
        // request is made; returning Unit satisfies the Kotlin function type the helper expects.
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            // The response reaches the caller through an ApiCallback that wraps both callback and
            // getContext().
            api.getAppSettings().enqueue(new ApiCallback<AppSettings>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    @Override // o.AppSettingsSource
    public void getSecondaryAppSettings(final DataCallback<SecondaryAppSettings> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        // Unlike the other getters, this one goes through executeWithoutOAuthServiceAndSSLPinning
        // and the secondary client, so a change to the access-token path does not affect it.
        executeWithoutOAuthServiceAndSSLPinning(callback, () -> {
            SecondaryAppSettingsApi secondaryApi = getSecondaryApi();
            secondaryApi.getSettings().enqueue(new ApiCallback<SecondaryAppSettings>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    @Override // o.AppSettingsSource
    public void getAppConfiguration(final DataCallback<AppConfiguration> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            api.getAppConfiguration().enqueue(new ApiCallback<AppConfiguration>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    @Override // o.AppSettingsSource
    public void getFeatureFlags(final DataCallback<FeatureFlags> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            api.getFeatureFlags().enqueue(new ApiCallback<FeatureFlags>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    @Override // o.AppSettingsSource
    public void getGeneralSettings(final DataCallback<GeneralSettings> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            api.getGeneralSettings().enqueue(new ApiCallback<GeneralSettings>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    @Override // o.AppSettingsSource
    public void getClientSettings(final DataCallback<ClientSettings> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            api.getClientSettings().enqueue(new ApiCallback<ClientSettings>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    @Override // o.AppSettingsSource
    public void getBannedDevices(String str, final DataCallback<List<BannedDevice>> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            // RequestDefaultsKt.getDefaultParameter() fills the first argument, and str is passed
            // on unchecked, so a null str reaches the API call as null.
            api.getBannedDevices(RequestDefaultsKt.getDefaultParameter(), str).enqueue(new ApiCallback<List<BannedDevice>>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    @Override // o.AppSettingsSource
    public void getInAppMessages(String str, final DataCallback<List<InAppMessage>> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            // Same request shape as getBannedDevices: the default parameter first, then str as
            // given.
            api.getInAppMessages(RequestDefaultsKt.getDefaultParameter(), str).enqueue(new ApiCallback<List<InAppMessage>>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    /**
     * Despite its name, this override fetches content hashes through getHashes on the access-token
     * path.
     */
    @Override // o.AppSettingsSource
    public void deliverResult(final DataCallback<ContentHashes> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            api.getHashes().enqueue(new ApiCallback<ContentHashes>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }

    @Override // o.AppSettingsSource
    public void getRemoteSettings(final DataCallback<RemoteSettings> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        executeWithAccessToken(callback, () -> {
            AppSettingsApi api = getApi();
            api.getRemoteSettings().enqueue(new ApiCallback<RemoteSettings>(callback, getContext()));
            return Unit.INSTANCE;
        });
    }
}
