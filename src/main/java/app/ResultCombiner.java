/*
 * Function shape that takes an input and a result and returns an input-typed value.
 */
package app;

public interface ResultCombiner<TInput, TResult> {
    TInput apply(TInput input, TResult result);
}
