/*
 * Builds a provider graph from a ContextModule, creating each provider in dependency order and
 * wrapping each one with ProviderWrapper. A context provider feeds an AssetPackSizeCalculator
 * provider and an AssetPackStore provider. Those, together with a place provider, feed a lookahead
 * provider, whose result feeds the provider read by getModifierNode.
 */
package o;

final class SharedBoundsState implements SharedBoundsComponent {
    private final ValueProvider bounds;
    private final ValueProvider drawSource;
    private final ValueProvider lookaheadSource;
    private final ValueProvider layerSource;
    private final ValueProvider placeSource;

    private final SharedBoundsState self = this;
    private final ValueProvider stateSource;

    SharedBoundsState(ContextModule contextModule, SharedBoundsDetachMarker detachMarker) {
        this.bounds = new ContextProvider(contextModule);
        this.drawSource = ProviderWrapper.wrap(new SizeCalculatorProvider(this.bounds));
        this.stateSource = ProviderWrapper.wrap(new StateCombiner(this.bounds, this.drawSource));
        this.placeSource = ProviderWrapper.wrap(new PlaceProvider(this.bounds));
        this.lookaheadSource = ProviderWrapper.wrap(new RootLookaheadProvider(this.stateSource, this.placeSource, this.bounds));
        this.layerSource = ProviderWrapper.wrap(new SharedElementProvider(this.lookaheadSource));
    }

    @Override // o.SharedBoundsComponent
    public final FetchTaskProvider getModifierNode() {
        // The cast assumes the SharedElementProvider yields a FetchTaskProvider.
        return (FetchTaskProvider) this.layerSource.get();
    }
}
