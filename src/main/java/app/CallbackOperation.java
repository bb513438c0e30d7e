package app;

import o.NullChecks;

public final class CallbackOperation<Output> implements ParserOperation<Output> {
    private final UnaryFunction<Output, UnitValue> block;

    public CallbackOperation(UnaryFunction<? super Output, UnitValue> block) {
        NullChecks.checkParameterNotNull(block, "");
        this.block = (UnaryFunction<Output, UnitValue>) block;
    }

    /**
     * Runs block for its side effect and returns position i unchanged, so no input is consumed.
     */
    @Override
    public Object apply(Output output, CharSequence charSequence, int i) {
        NullChecks.checkParameterNotNull(charSequence, "");
        this.block.invoke(output);
        return ParseOutcome.Position.of(i);
    }
}
