/*
 * Creates a new AssetPackStore on each get, combining the context from a ContextProvider with a
 * calculator from the second provider.
 */
package o;

public final class StateCombiner implements ValueProvider {
    private final ValueProvider contextProvider;
    private final ValueProvider sizeCalculatorProvider;

    public StateCombiner(ValueProvider contextProvider, ValueProvider sizeCalculatorProvider) {
        this.contextProvider = contextProvider;
        this.sizeCalculatorProvider = sizeCalculatorProvider;
    }

    @Override // o.ValueProvider
    public final Object get() {
        // Both casts fail at runtime if the providers are wired differently.
        return new AssetPackStore(((ContextProvider) this.contextProvider).getContext(), (AssetPackSizeCalculator) this.sizeCalculatorProvider.get());
    }
}
