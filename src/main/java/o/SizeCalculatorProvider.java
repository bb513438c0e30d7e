/*
 * Builds a new AssetPackSizeCalculator on each get from the context of its source, which must be a
 * ContextProvider.
 */
package o;

public final class SizeCalculatorProvider implements ValueProvider {
    private final ValueProvider contextProvider;

    public SizeCalculatorProvider(ValueProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // o.ValueProvider
    public final Object get() {
        return new AssetPackSizeCalculator(((ContextProvider) this.contextProvider).getContext());
    }
}
