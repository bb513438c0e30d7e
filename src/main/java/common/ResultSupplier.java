/*
 * Abstract source whose subclasses produce a SuppliedResult through getResult.
 */
package common;

public abstract class ResultSupplier {
    public abstract SuppliedResult getResult();
}
