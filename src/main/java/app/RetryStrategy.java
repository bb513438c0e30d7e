package app;

/**
 * Decides whether Retry runs again: returns the input for the next attempt, or null to stop and
 * keep the last result.
 */
public interface RetryStrategy<TInput, TResult> {
    TInput nextInput(TInput input, TResult result);
}
