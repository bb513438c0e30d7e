/*
 * Holds a Kotlin function taking a Throwable and a continuation, read through getContinuation.
 * This class never assigns it, so a new instance returns null.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PendingContinuation implements PendingCallbackHolder {
    private Function2<Throwable, Continuation<? super Unit>, Object> continuation;

    public final Function2<Throwable, Continuation<? super Unit>, Object> getContinuation() {
        return this.continuation;
    }
}
