package app;

public final class SharedServiceProvider {
    public final SharedService get() {
        // Resolves the service from the global locator's container on every call, without caching.
        return ServiceLocator.getInstance().getContainer().resolve(SharedService.class);
    }
}
