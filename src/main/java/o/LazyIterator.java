package o;

import java.util.NoSuchElementException;

/**
 * Base iterator that computes each element only when hasNext or next needs it. Subclasses
 * implement computeNext and call endOfData once no more elements remain.
 */
public abstract class LazyIterator<T> extends ReadOnlyIterator<T> {
    private State state = State.NOT_READY;

    private T nextValue;

    protected LazyIterator() {
    }

    protected abstract T computeNext();

    /**
     * Sets DONE so tryToComputeNext reports the end; the returned null is only a placeholder
     * value.
     */
    protected final T endOfData() {
        state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        // If computeNext threw earlier, the state was left as FAILED, and any later call fails
        // this check.
        app.Checks.checkState(state != State.FAILED);
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    private boolean tryToComputeNext() {
        // FAILED is set first, so an exception from computeNext leaves the iterator unusable
        // instead of half-ready.
        state = State.FAILED;
        nextValue = computeNext();
        if (state != State.DONE) {
            state = State.READY;
            return true;
        }
        return false;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Moving to NOT_READY makes the next hasNext call compute a fresh element, and clearing
        // nextValue drops this iterator's reference to the returned one.
        state = State.NOT_READY;
        T result = nextValue;
        nextValue = null;
        return result;
    }

    enum State {
        READY,
        NOT_READY,
        DONE,
        FAILED,
    }
}
