/*
 * Records heartbeats, each a timestamp with the current user-agent string, in per-app
 * HeartbeatStorage, and turns the stored entries into a gzip-compressed, Base64-encoded payload.
 * Writing heartbeats and building the payload run as Tasks on the injected background executor,
 * and both return an already-finished task while the device user is still locked. flushHeartbeats,
 * buildHeartbeatsPayload and shouldSend all synchronize on the controller, so their storage reads,
 * writes and deletions do not interleave. component() declares the dependencies and the factory
 * the container uses to create an instance.
 */
package o;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.annotation.NonNull;
import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeartbeatController implements HeartbeatProvider, HeartbeatChecker {

    private final Provider<HeartbeatStorage> controllerProvider;
    private final Set<HeartbeatComponent> components;
    private final Executor executor;
    private final Provider<AgentInfoProvider> agentProvider;
    private final Context context;

    public Task<Void> flush() {
        // Nothing is stored when no heartbeat components are registered or when the user is
        // locked; in both cases the returned task completes with null immediately.
        return (this.components.size() <= 0)
                ? Tasks.forResult(null)
                : (!UserManagerCompat.isUserUnlocked(this.context) ? Tasks.forResult(null) : Tasks.call(this.executor, () -> flushHeartbeats()));
    }

    private Void flushHeartbeats() throws Exception {
        synchronized (this) {
            this.controllerProvider.get().store(System.currentTimeMillis(), this.agentProvider.get().getUserAgent());
            return null;
        }
    }

    @Override
    public Task<String> getHeartbeatsPayload() {
        // While the user is locked, an empty string is returned without touching storage.
        return !UserManagerCompat.isUserUnlocked(this.context)
                ? Tasks.forResult("")
                : Tasks.call(this.executor, () -> buildHeartbeatsPayload());
    }

    private String buildHeartbeatsPayload() throws Exception {
        synchronized (this) {
            HeartbeatStorage controller = this.controllerProvider.get();
            // Entries are captured before deleteOldEntries runs, so the list reflects storage as
            // it was before that deletion.
            List<HeartbeatEntry> entries = controller.getEntries();
            controller.deleteOldEntries();

            JSONArray heartbeats = new JSONArray();
            // Each entry becomes an object with agent and dates; for example, one agent with two
            // dates gives a heartbeats array holding one object whose dates array has two
            // elements.
            for (int i = 0; i < entries.size(); i++) {
                HeartbeatEntry entry = entries.get(i);
                JSONObject obj = new JSONObject();
                obj.put("agent", entry.getAgent());
                obj.put("dates", new JSONArray(entry.getDates()));
                heartbeats.put(obj);
            }

            JSONObject result = new JSONObject();
            result.put("heartbeats", heartbeats);
            result.put("version", "2");

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // 11 = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING
            try (Base64OutputStream b64out = new Base64OutputStream(byteStream, 11)) {
                try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(b64out)) {
                    gzipOutputStream.write(JSONObjectInstrumentation.toString(result).getBytes("UTF-8"));
                }
            }
            return byteStream.toString("UTF-8");
        }
    }

    private HeartbeatController(
            Context context, String appId, Set<HeartbeatComponent> components, Provider<AgentInfoProvider> agentProvider, Executor executor) {
        // When invoked, the storage provider builds a HeartbeatStorage for this context and app
        // id.
        this(() -> {
            return HeartbeatController.createStorage(context, appId);
        }, components, executor, agentProvider, context);
    }

    private static HeartbeatStorage createStorage(Context context, String appId) {
        return new HeartbeatStorage(context, appId);
    }

    HeartbeatController(
            Provider<HeartbeatStorage> controllerProvider,
            Set<HeartbeatComponent> components,
            Executor executor,
            Provider<AgentInfoProvider> agentProvider,
            Context context) {
        this.controllerProvider = controllerProvider;
        this.components = components;
        this.executor = executor;
        this.agentProvider = agentProvider;
        this.context = context;
    }

    public static ComponentBuilder<HeartbeatController> component() {
        Qualified<Executor> executorQualified = Qualified.qualified(BackgroundExecutor.class, Executor.class);
        // The instance is registered under its own class and under both interfaces it implements.
        ComponentBuilder<HeartbeatController> builder = ComponentBuilder.builder(HeartbeatController.class, HeartbeatProvider.class, HeartbeatChecker.class);

        return builder
                .dependency(Dependency.required(Context.class))
                .dependency(Dependency.required(FirebaseApp.class))
                .dependency(Dependency.setOf(HeartbeatComponent.class))
                .dependency(Dependency.requiredProvider(AgentInfoProvider.class))
                .dependency(Dependency.requiredQualified(executorQualified))
                .factory(component -> {
                    return HeartbeatController.create(executorQualified, component);
                })
                .build();
    }

    private static HeartbeatController create(Qualified<Executor> executorQualified, ComponentContainer component) {
        Context context = component.get(Context.class);
        // The app id passed to storage comes from this FirebaseApp method.
        String name = component.get(FirebaseApp.class).INotificationSideChannelStub();
        Set<HeartbeatComponent> portal = component.setOf(HeartbeatComponent.class);
        Provider<AgentInfoProvider> provider = component.getProvider(AgentInfoProvider.class);
        Executor executor = component.getQualified(executorQualified);

        return new HeartbeatController(context, name, portal, provider, executor);
    }

    @Override
    public HeartbeatChecker.Result shouldSend(@NonNull String agent) {
        // Uses the same lock as the flush and payload paths, so checking the time and marking as
        // sent happen as one step.
        synchronized (this) {
            long timeMillis = System.currentTimeMillis();
            HeartbeatStorage controller = this.controllerProvider.get();
            if (controller.isTimeToSend(timeMillis)) {
                controller.markSent();
                return HeartbeatChecker.Result.GLOBAL;
            } else {
                return HeartbeatChecker.Result.NONE;
            }
        }
    }
}
