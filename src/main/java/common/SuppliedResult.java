package common;

/**
 * The result a {@link ResultSupplier} produces.
 */
public abstract class SuppliedResult {
}
