/*
 * Builds a DependentService from the Dependencies collection supplied by a provider, with get
 * returning the same result as getService.
 */
package app;

import o.InstanceFactory;
import javax.inject.Provider;

public final class DependentServiceFactory implements InstanceFactory {
    private final Provider<Dependencies<DependencyItem>> insets;

    @Override // app.InstanceFactory
    public Object get() {
        return getService();
    }

    public DependentServiceFactory(Provider<Dependencies<DependencyItem>> insets) {
        this.insets = insets;
    }

    /**
     * The provider is read on every call, so each new service gets whatever the provider returns
     * at that moment.
     */
    public DependentService getService() {
        return newInstance(this.insets.get());
    }

    public static DependentServiceFactory create(Provider<Dependencies<DependencyItem>> insets) {
        return new DependentServiceFactory(insets);
    }

    /**
     * Lets callers that already hold the dependencies skip the provider.
     */
    public static DependentService newInstance(Dependencies<DependencyItem> snapshotProviders) {
        return new DependentService(snapshotProviders);
    }
}
