/*
 * Factory contract that produces a BackendLookup for a given BackendContext.
 */
package app;

import o.BackendContext;

public interface ProviderFactory {
    BackendLookup create(BackendContext accountProviderExtended);
}
