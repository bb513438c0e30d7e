/*
 * Builds a PerformanceMonitor from seven injected providers. get delegates to provide, which calls
 * get on each provider at that moment and passes the results to the static
 * createPerformanceMonitor. Nothing is cached here, so every call constructs a new
 * PerformanceMonitor; whether the dependencies are shared depends on what each provider returns.
 * create and the public constructor build the same factory.
 */
package app;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerformanceMonitorFactory implements Factory<PerformanceMonitor> {

    private final Provider<FirebaseApp> app;

    /**
     * Supplies a LazyProvider of ConfigComponent rather than the component itself, so the monitor
     * receives a deferred handle.
     */
    private final Provider<LazyProvider<ConfigComponent>> info;

    private final Provider<InstallationsApi> time;

    private final Provider<LazyProvider<TransportComponent>> layoutInfo;

    private final Provider<RemoteConfigManager> remoteConfigManager;

    private final Provider<PerfConfig> perfConfig;

    private final Provider<SessionManager> sessionManager;

    public PerformanceMonitor provide() {
        // Provider calls run in parameter order; if a provider throws, construction stops before
        // any monitor is created.
        return createPerformanceMonitor(this.app.get(), this.info.get(), this.time.get(), this.layoutInfo.get(), this.remoteConfigManager.get(), this.perfConfig.get(), this.sessionManager.get());
    }

    public static PerformanceMonitorFactory create(Provider<FirebaseApp> app, Provider<LazyProvider<ConfigComponent>> info, Provider<InstallationsApi> time, Provider<LazyProvider<TransportComponent>> layoutInfo, Provider<RemoteConfigManager> remoteConfigManager, Provider<PerfConfig> perfConfig, Provider<SessionManager> sessionManager) {
        return new PerformanceMonitorFactory(app, info, time, layoutInfo, remoteConfigManager, perfConfig, sessionManager);
    }

    /**
     * Builds the monitor directly from already resolved dependencies, with no provider lookup.
     */
    public static PerformanceMonitor createPerformanceMonitor(FirebaseApp app, LazyProvider<ConfigComponent> info, InstallationsApi time, LazyProvider<TransportComponent> layoutInfo, RemoteConfigManager remoteConfigManager, PerfConfig perfConfig, SessionManager sessionManager) {
        return new PerformanceMonitor(app, info, time, layoutInfo, remoteConfigManager, perfConfig, sessionManager);
    }

    @Override
    public PerformanceMonitor get() {
        return provide();
    }

    public PerformanceMonitorFactory(Provider<FirebaseApp> app, Provider<LazyProvider<ConfigComponent>> info, Provider<InstallationsApi> time, Provider<LazyProvider<TransportComponent>> layoutInfo, Provider<RemoteConfigManager> remoteConfigManager, Provider<PerfConfig> perfConfig, Provider<SessionManager> sessionManager) {
        this.app = app;
        this.info = info;
        this.time = time;
        this.layoutInfo = layoutInfo;
        this.remoteConfigManager = remoteConfigManager;
        this.perfConfig = perfConfig;
        this.sessionManager = sessionManager;
    }
}
