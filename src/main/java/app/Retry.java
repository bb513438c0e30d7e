package app;

public final class Retry {
    // Repeats the call while the strategy supplies a new input, at most maxAttempts times.
    public static <TInput, TResult, TException extends Throwable> TResult retry(int maxAttempts, TInput input, ThrowingFunction<TInput, TResult, TException> function, RetryStrategy<TInput, TResult> retryStrategy) throws TException {
        // A maxAttempts below 1 still runs the function once, with no retry.
        if (maxAttempts < 1) {
            return function.apply(input);
        }
        TResult result;
        do {
            result = function.apply(input);
            input = retryStrategy.nextInput(input, result);
            // A null next input means the strategy is satisfied, so this result is returned.
            if (input == null) {
                return result;
            }
            maxAttempts--;
        } while (maxAttempts >= 1);
        // When attempts run out, the last result is returned even if the strategy asked for
        // another try.
        return result;
    }
}
