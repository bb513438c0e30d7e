/*
 * Narrows Callable.call() so it declares no checked exceptions for callers to catch.
 */
package o;

import java.util.concurrent.Callable;

public interface NoOpCallable<T> extends Callable<T> {

    @Override
    T call();
}
