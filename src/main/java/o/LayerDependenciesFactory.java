/*
 * Provider that builds a new LayerDependencies on every get call. It takes a state dependency and
 * an animation dependency from two providers and a Context from the third provider.
 */
package o;

import android.content.Context;

public final class LayerDependenciesFactory implements ValueProvider {
    private final ValueProvider stateSource;
    private final ValueProvider animationSource;
    private final ValueProvider contextSource;

    public LayerDependenciesFactory(ValueProvider stateSource, ValueProvider animationSource, ValueProvider contextSource) {
        this.stateSource = stateSource;
        this.animationSource = animationSource;
        this.contextSource = contextSource;
    }

    @Override // app.ValueProvider
    public final Object get() {
        // The third provider is cast to ContextSource instead of being called through get, so any
        // other ValueProvider there fails with ClassCastException.
        return new LayerDependencies((StateDependency) this.stateSource.get(), (AnimationDependency) this.animationSource.get(), ((ContextSource) this.contextSource).getContext());
    }
}
