/*
 * Delivers an event to every handler registered under a typed key. The handlers for each key form
 * a circular linked list behind a head node. dispatch walks from the node after the head back
 * around to the head, invoking each handler node and skipping nodes of other kinds. A handler that
 * throws does not stop the walk: the first throwable is kept, and later ones are attached to it as
 * suppressed. That first throwable is rethrown once every handler has run. Disposing a node
 * unlinks it from its list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class Dispatcher {

    /**
     * There is one list head per key; a key with no entry has no handlers, and dispatching to it
     * does nothing.
     */
    private final HandlerMap<Key<?>, HandlerListHead> handlers = new HandlerMap<>();

    static final class Node extends ListNode implements Disposable {

        private final SingleArgFunction<?, Unit> column;

        Node(SingleArgFunction<?, Unit> column) {
            this.column = column;
        }

        public final SingleArgFunction<?, Unit> getColumn() {
            return this.column;
        }

        @Override
        public void dispose() {
            // Unlinking the node makes later dispatches skip this handler.
            remove();
        }
    }

    public final <T> void dispatch(Key<T> key, T event) {
        try {
            Intrinsics.checkNotNullParameter(key, "");
            ListNode head = (HandlerListHead) this.handlers.get(key);
            Throwable th2 = null;
            if (head != null) {
                Object first = head.getNext();
                Intrinsics.checkNotNullExpressionValue(first, "");
                ListNode current = (ListNode) first;
                th2 = null;
                // The list is circular, so arriving back at the head ends the walk.
                for (; !Intrinsics.areEqual(current, head); current = current.getNextNode()) {
                    if (current instanceof Node) {
                        Node node = (Node) current;
                        try {
                            SingleArgFunction<?, Unit> column = node.getColumn();
                            Intrinsics.checkNotNullExpressionValue(column, "");
                            ((SingleArgFunction) FunctionCasts.checkArity(column, 1)).invoke(event);
                        } catch (Throwable th) {
                            // The first failure is kept; later ones are attached to it as suppressed
                            Unit invoke;
                            // For example, if handlers A and B throw E1 and E2, th2 becomes E1 and
                            // E2 is added to it as suppressed, so the caller receives E1 carrying
                            // E2.
                            if (th2 != null) {
                                ThrowableUtils.addSuppressed(th2, th);
                                invoke = Unit.INSTANCE;
                            } else {
                                invoke = null;
                            }
                            if (invoke == null) {
                                th2 = th;
                            }
                        }
                    }
                }
            }
            if (th2 != null) {
                throw th2;
            }
        } catch (Throwable undeclared) {
            // The collected handler failure and any null-check failure leave here as the same
            // throwable object, unwrapped, even when it is a checked exception.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
