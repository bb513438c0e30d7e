package o;

/**
 * Continuation wrapper that reports its own context but forwards results to the delegate
 * unchanged.
 */
final class StackFrameContinuation<T> implements columnMeasurePolicy<T>, ColumnScopeDefaultImpls {
    private final columnMeasurePolicy<T> delegate;
    private final getDefaultColumnMeasurePolicyannotations context;

    public StackFrameContinuation(columnMeasurePolicy<? super T> delegate, getDefaultColumnMeasurePolicyannotations context) {
        // This cast is only used to forward results through resumeWith.
        this.delegate = (columnMeasurePolicy<T>) delegate;
        this.context = context;
    }

    @Override
    public getDefaultColumnMeasurePolicyannotations getContext() {
        return this.context;
    }

    /**
     * Exposes the delegate as the caller frame only when it is one. Otherwise the chain ends here.
     */
    @Override
    public ColumnScopeDefaultImpls getCallerFrame() {
        columnMeasurePolicy<T> delegate = this.delegate;
        return delegate instanceof ColumnScopeDefaultImpls ? (ColumnScopeDefaultImpls) delegate : null;
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
