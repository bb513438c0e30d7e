/*
 * Shows a block page in a separate activity and tracks its lifetime. When an Application is
 * available, launch posts startBlockActivity to the main thread. Otherwise it builds a one-entry
 * error report and, if an endpoint URL and an Application exist, hands it to a background job.
 * startBlockActivity registers this launcher in HSBlockActivity.asBinder under a random UUID and
 * passes that UUID as an extra. onBlockClosed removes that entry, finishes the activity and
 * notifies listener.
 */
package o;

import core.BlockResponse;
import app.ClientConfig;
import app.DispatcherProvider;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dalvitro.mobile_sdk.block.HSBlockActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class BlockActivityLauncher {
    /**
     * Optional; told through onBlockDismissed when a block closes, and skipped when null.
     */
    public SessionController listener;

    public final void launch(final BlockResponse page, final String vid) {
        try {
            Intrinsics.checkNotNullParameter(page, "");
            final Application application = AppHolder.application;
            if (application != null) {
                // Read on the calling thread, so the main-thread task uses the content as it was
                // when launch was called.
                final String message = page.getPageContent();
                new Handler(Looper.getMainLooper()).post(() -> startBlockActivity(this, application, message, page, vid));
                return;
            }
            final Map<String, String> errorData = Box.mapOf(new KeyValue[]{KeyValues.of(InfoKey.USER_INFO.getKey(), "failed to show block activity - missing context")});
            Intrinsics.checkNotNullParameter(errorData, "");
            // The report goes out only when both the endpoint URL and the Application are set;
            // otherwise launch returns without doing anything.
            final String url = ApiEndpoint.url;
            if (url != null) {
                final Application application2 = AppHolder.application;
                if (application2 != null) {
                    final JSONObject jsonObject = new JSONObject();
                    for (final Map.Entry<String, String> entry : errorData.entrySet()) {
                        // putOpt drops entries whose value is null instead of throwing.
                        jsonObject.putOpt((String)entry.getKey(), (Object)entry.getValue());
                    }
                    final Client client = new ClientFactory(null, new ClientConfig()).create(application2);
                    final DeviceContext deviceContext = DeviceContexts.of(application2);
                    CoroutineBuilders.launchDefault(Scopes.create(DispatcherProvider.background()), null, null, new PlatformTransferableContent(url, jsonObject, client, deviceContext, null), 3, null);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final void onBlockClosed(final HSBlockActivity hsBlockActivity) {
        Intrinsics.checkNotNullParameter((Object)hsBlockActivity, "");
        final HashMap activities = HSBlockActivity.asBinder;
        // The activity's id is the key startBlockActivity stored this launcher under, so removing
        // it releases that registration.
        final String activityId = hsBlockActivity.INotificationSideChannel_3;
        FlowColumnScopeInstance.asMutableMap(activities).remove(activityId);
        hsBlockActivity.finish();
        final SessionController listener = this.listener;
        if (listener != null) {
            listener.onBlockDismissed();
        }
    }

    public static void startBlockActivity(final BlockActivityLauncher launcher, final Application application, final String text, final BlockResponse response, final String vid) {
        Intrinsics.checkNotNullParameter((Object)launcher, "");
        Intrinsics.checkNotNullParameter((Object)application, "");
        Intrinsics.checkNotNullParameter((Object)response, "");
        // A fresh UUID per launch keeps blocks shown at the same time from overwriting each
        // other's entry in the shared registry.
        final String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue((Object)uuid, "");
        HSBlockActivity.asBinder.put(uuid, launcher);
        final Intent intent = new Intent(application, (Class)HSBlockActivity.class);
        intent.setFlags(268435456);
        intent.putExtra("uuid", uuid);
        intent.putExtra("page", text);
        // Falls back to the caller's vid when the response carries none.
        CharSequence vid2;
        if ((vid2 = response.vid) == null || vid2.length() == 0) {
            vid2 = vid;
        }
        intent.putExtra("vid", (String)vid2);
        application.startActivity(intent);
        // The block is marked as shown only for an active session whose tracker has a block state;
        // otherwise nothing is recorded.
        final SdkSession session = SdkSession.current;
        if (session != null && session.isActive()) {
            final BlockState blockState = session.tracker.blockState;
            if (blockState != null) {
                blockState.blockShown = true;
            }
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
