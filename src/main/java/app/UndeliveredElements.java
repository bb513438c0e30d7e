/*
 * Runs a handler for an element that was not delivered and collects any exception the handler
 * throws, either into a new UndeliveredHandlerException or as a suppressed exception on one passed
 * in.
 */
package app;

import kotlin.Unit;

public final class UndeliveredElements {

    public static UndeliveredHandlerException callOnUndelivered$default(UnaryCallback handler, Object element, UndeliveredHandlerException undeliveredException, int mask, Object marker) {
        // Bit 2 of the mask means the exception argument was left out, so it defaults to null.
        if ((mask & 2) != 0) {
            undeliveredException = null;
        }
        return callUndeliveredHandler(handler, element, undeliveredException);
    }

    public static final <E> UndeliveredHandlerException callUndeliveredHandler(UnaryCallback<? super E, Unit> handler, E element, UndeliveredHandlerException undeliveredException) {
        try {
            handler.invoke(element);
        } catch (Throwable error) {
            // If the handler throws and there is no prior exception, or the prior one already has
            // this throwable as its cause, a new wrapper is returned. Otherwise the throwable is
            // added as suppressed and the prior exception is returned unchanged.
            if (undeliveredException == null || undeliveredException.getCause() == error) {
                return new UndeliveredHandlerException("Exception in undelivered element handler for " + element, error);
            }
            ThrowableSupport.addSuppressed(undeliveredException, error);
        }
        return undeliveredException;
    }

    public static final <E> void deliverUndelivered(UnaryCallback<? super E, Unit> handler, E element, ExecutionContext context) {
        UndeliveredHandlerException callUndeliveredHandler = callUndeliveredHandler(handler, element, null);
        if (callUndeliveredHandler != null) {
            ContextErrors.handle(context, callUndeliveredHandler);
        }
    }
}
