/*
 * Function whose `apply` may throw the checked exception type `TException`.
 */
package app;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
