package app;

/**
 * The filter of an empty combination: it lets every item through.
 */
final class EmptyItemFilter implements ItemFilter<Object> {
    static final EmptyItemFilter INSTANCE = new EmptyItemFilter();

    private EmptyItemFilter() {
    }

    @Override
    public boolean test(Object item) {
        return true;
    }
}
