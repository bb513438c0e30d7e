/*
 * Consumer interface that takes a non-null state of type StateT through accept.
 */
package o;

public interface SharedElementStateSink<StateT> {
    void accept(@androidx.annotation.NonNull StateT state);
}
