/*
 * Wraps another LayerProvider, casts its layer to CommandsManagerImpl, which throws
 * ClassCastException for any other type, passes it to RenderInTransitionOverlayNode.asInterface,
 * and returns that same instance.
 */
package app;

import o.RenderInTransitionOverlayNode;

public final class CheckedLayerProvider implements LayerProvider {

    private final LayerProvider delegate;

    @Override
    public final Object getLayer() {
        CommandsManagerImpl commandsManagerImpl = (CommandsManagerImpl) this.delegate.getLayer();
        RenderInTransitionOverlayNode.asInterface(commandsManagerImpl);
        return commandsManagerImpl;
    }

    public CheckedLayerProvider(LayerProvider delegate) {
        this.delegate = delegate;
    }
}
