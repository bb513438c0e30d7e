package app;

public interface ProviderFactory {
    /**
     * Builds the BackendLookup for the given context.
     */
    BackendLookup create(BackendContext accountProviderExtended);
}
