/*
 * Base for callbacks whose onResult must never run; every call throws.
 */
package o;

public abstract class AbstractUnsupportedCallback<T> implements ResultCallback<T> {
    
    @Override
    public final boolean onResult(T set) {
        throw new UnsupportedOperationException("Should not be called");
    }
    
}
