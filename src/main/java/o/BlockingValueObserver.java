/*
 * Keeps only the first item, disposes upstream and releases waiters; an error is recorded only if
 * no item arrived first.
 */
package o;

public final class BlockingValueObserver<T> extends BlockingObserverBase<T> {
    @Override
    public void onNext(T item) {
        if (this.value == null) {
            this.value = item;
            this.upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.value == null) {
            this.error = throwable;
        }
        countDown();
    }
}
