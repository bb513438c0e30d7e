/*
 * Stands in for a native crash component that may arrive later through a DeferredValue. The
 * constructor registers a callback that stores the component in an AtomicReference once it is
 * available. Until then the query methods answer false, and getSessionFiles returns a provider
 * whose every getter returns null. openSession does not check the reference; it queues its call on
 * the DeferredValue, so the call runs against the real component whenever that is delivered.
 */
package o;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeComponent implements NativeComponent {
    private static final SessionFileProvider NULL_COMPONENT = new NullComponentSpec();
    /**
     * Null until the availability callback runs; AtomicReference makes the value set there visible
     * to readers on other threads.
     */
    private final AtomicReference<NativeComponent> delegate = new AtomicReference<>(null);
    private final DeferredValue<NativeComponent> deferred;

    public DeferredNativeComponent(DeferredValue<NativeComponent> deferred) {
        this.deferred = deferred;
        deferred.whenAvailable(provider -> onComponentAvailable(provider));
    }

    private void onComponentAvailable(ComponentProvider provider) {
        CrashlyticsLogger.getLogger().debug("Crashlytics native component now available.");
        // The provider's value must be a NativeComponent, or the cast throws ClassCastException.
        this.delegate.set((NativeComponent) provider.get());
    }

    @Override // o.NativeComponent
    public boolean hasCurrentSessionData() {
        NativeComponent component = this.delegate.get();
        // A missing component counts as having no data, not as an error.
        if (component == null || !component.hasCurrentSessionData()) {
            return false;
        }
        return true;
    }

    @Override // o.NativeComponent
    public boolean hasSessionData(@NonNull String str) {
        NativeComponent component = this.delegate.get();
        return component != null && component.hasSessionData(str);
    }

    // The session is opened once the native component becomes available.
    @Override // o.NativeComponent
    public void openSession(@NonNull String str, @NonNull String str2, long j, @NonNull SessionData sessionData) {
        CrashlyticsLogger.getLogger().verbose("Deferring native open session: " + str);
        // The lambda captures all four arguments, so the session opens later with the values
        // passed now.
        this.deferred.whenAvailable(provider -> openDeferredSession(str, str2, j, sessionData, provider));
    }

    private static void openDeferredSession(String str, String str2, long j, SessionData sessionData, ComponentProvider provider) {
        ((NativeComponent) provider.get()).openSession(str, str2, j, sessionData);
    }

    @Override // o.NativeComponent
    public SessionFileProvider getSessionFiles(@NonNull String str) {
        NativeComponent component = this.delegate.get();
        return component == null ? NULL_COMPONENT : component.getSessionFiles(str);
    }

    /**
     * Returned while no component is present, so callers get null files instead of a null
     * provider.
     */
    static final class NullComponentSpec implements SessionFileProvider {
        private NullComponentSpec() {
        }

        @Override // o.SessionFileProvider
        public File getAppFile() {
            return null;
        }

        @Override // o.SessionFileProvider
        public File getSessionFile() {
            return null;
        }

        @Override // o.SessionFileProvider
        public File getDeviceFile() {
            return null;
        }

        @Override // o.SessionFileProvider
        public File getDumpFile() {
            return null;
        }

        @Override // o.SessionFileProvider
        public CrashReport.ExitInfo getResolver() {
            return null;
        }

        @Override // o.SessionFileProvider
        public File getOsFile() {
            return null;
        }

        @Override // o.SessionFileProvider
        public File getMetadataFile() {
            return null;
        }
    }
}
