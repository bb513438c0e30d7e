/*
 * Builds a ComposeRoot from five provided dependencies: a FirebaseApp, a TimeSource, a FocusState,
 * a GestureConfig and a ColumnPolicy. get() delegates to provide(), which calls each provider's
 * get() every time and hands the results to createRoot. create() and the constructor only store
 * the providers, so no dependency is fetched until provide() runs.
 */
package o;

import com.google.firebase.FirebaseApp;
import javax.inject.Provider;

public final class ComposeRootFactory implements BindingFactory {
    private final Provider<FirebaseApp> appProvider;
    private final Provider<TimeSource> timeProvider;
    private final Provider<FocusState> focusStateProvider;
    private final Provider<GestureConfig> gestureConfigProvider;
    private final Provider<ColumnPolicy> policyProvider;
    @Override
    public Object get() {
        return provide();
    }
    public ComposeRootFactory(Provider<FirebaseApp> appProvider, Provider<TimeSource> timeProvider,
                              Provider<FocusState> focusStateProvider, Provider<GestureConfig> gestureConfigProvider,
                              Provider<ColumnPolicy> policyProvider) {
        this.appProvider = appProvider;
        this.timeProvider = timeProvider;
        this.focusStateProvider = focusStateProvider;
        this.gestureConfigProvider = gestureConfigProvider;
        this.policyProvider = policyProvider;
    }
    public ComposeRoot provide() {
        // The providers are called in argument order, and each call builds a new ComposeRoot.
        return createRoot(appProvider.get(), timeProvider.get(), focusStateProvider.get(), gestureConfigProvider.get(), policyProvider.get());
    }
    public static ComposeRootFactory create(Provider<FirebaseApp> appProvider, Provider<TimeSource> timeProvider,
                                            Provider<FocusState> focusStateProvider, Provider<GestureConfig> gestureConfigProvider,
                                            Provider<ColumnPolicy> policyProvider) {
        return new ComposeRootFactory(appProvider, timeProvider, focusStateProvider, gestureConfigProvider, policyProvider);
    }
    /**
     * Static path for callers that already hold all five dependencies; the argument order must
     * match ComposeRoot's constructor.
     */
    public static ComposeRoot createRoot(FirebaseApp app,
                                         TimeSource timeSource, FocusState focusState,
                                         GestureConfig gestureConfig,
                                         ColumnPolicy columnPolicy) {
        return new ComposeRoot(app, timeSource, focusState, gestureConfig, columnPolicy);
    }
}
