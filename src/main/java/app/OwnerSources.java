/*
 * Static factory that wraps a given Owner in an OwnerSourceImpl.
 */
package app;

public final class OwnerSources {
    public static final OwnerSource of(Owner owner) {
        return new OwnerSourceImpl(owner);
    }
}
