/*
 * Offers a suspending call that yields a Boolean, and a getter for the element.
 */
package o;

import kotlin.coroutines.Continuation;

public interface WidthScope<E> {
    Object awaitValue(Continuation<? super Boolean> continuation);

    E getValue();
}
