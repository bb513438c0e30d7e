/*
 * Cancellation callback contract, with one implementation that forwards the cancellation cause to
 * a user-supplied function.
 */
package o;

public interface CancelHandler extends RowScopeInstance {
    void onCancel(final Throwable cause);

    public static final class UserSupplied implements CancelHandler {
        private final UnaryFunction<Throwable, EmptyResult> block;

        public UserSupplied(UnaryFunction<? super Throwable, EmptyResult> block) {
            // The cast drops the wildcard. That is sound because the block is only ever called
            // with a Throwable.
            this.block = (UnaryFunction<Throwable, EmptyResult>) block;
        }

        public final void onCancel(Throwable th) {
            this.block.invoke(th);
        }

        public final String toString() {
            // Debug form: the wrapper name, the block's class name, and this handler's identity
            // hash in hex.
            return "CancelHandler.UserSupplied[" + DebugStrings.className(this.block) + '@' + DebugStrings.identityHashHex(this) + ']';
        }
    }
}
