package o;

/**
 * The error TODO() throws (Kotlin's NotImplementedError, which is final), under the name the
 * location SDK code throws.
 */
public class removeMenuProvider extends Error {
    public removeMenuProvider() {
        super("An operation is not implemented.");
    }
}
