/*
 * Keeps a mutable builder copied from an existing handle's spec and produces new handles from it
 * on request.
 */
package app;

import java.security.GeneralSecurityException;

public final class SpecManager {
    private final Spec.Builder delegate;

    private SpecManager(Spec.Builder builder) {
        this.delegate = builder;
    }

    public static SpecManager withHandle(SpecHandle handle) {
        return new SpecManager(handle.getSpec().toBuilder());
    }

    public final SpecHandle getHandle() throws GeneralSecurityException {
        SpecHandle handle;
        synchronized (this) {
            // Each call builds a fresh Spec from the builder's current state and wraps it in a new
            // handle.
            handle = SpecHandle.fromSpec((Spec) this.delegate.build());
        }
        return handle;
    }
}
