/*
 * A parser step that consumes no input: it passes the output object to a stored callback and then
 * reports success at the position it was given.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CallbackOperation<Output> implements ParserOperation<Output> {
    private final UnaryFunction<Output, Unit> block;

    public CallbackOperation(UnaryFunction<? super Output, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "");
        this.block = (UnaryFunction<Output, Unit>) block;
    }

    @Override
    public Object apply(Output output, CharSequence charSequence, int i) {
        Intrinsics.checkNotNullParameter(charSequence, "");
        this.block.invoke(output);
        // The position i is returned unchanged, so the character sequence is never read.
        return ParseOutcome.Position.of(i);
    }
}
