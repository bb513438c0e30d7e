/*
 * Builds a ClickableHandler from a CombinedClickableElement and a CombinedClickableNode. get()
 * delegates to provide(), which calls both providers and passes their values to createClickable.
 * create() only stores the providers, and nothing is resolved until provide() runs.
 */
package o;

import javax.inject.Provider;

public final class ClickableNodeFactory implements BindingFactory {
    private final Provider<CombinedClickableElement> elementProvider;
    private final Provider<CombinedClickableNode> nodeProvider;
    @Override
    public Object get() {
        return provide();
    }
    public ClickableNodeFactory(Provider<CombinedClickableElement> clickableDataProvider,
                                Provider<CombinedClickableNode> clickablePointerInputProvider) {
        this.elementProvider = clickableDataProvider;
        this.nodeProvider = clickablePointerInputProvider;
    }
    public ClickableHandler provide() {
        // The element provider is called before the node provider, and each call returns a new
        // ClickableHandler.
        return createClickable(elementProvider.get(), nodeProvider.get());
    }
    public static ClickableNodeFactory create(Provider<CombinedClickableElement> clickableDataProvider,
                                              Provider<CombinedClickableNode> clickablePointerInputProvider) {
        return new ClickableNodeFactory(clickableDataProvider, clickablePointerInputProvider);
    }
    /**
     * Static construction path that callers can use when they already have both values.
     */
    public static ClickableHandler createClickable(CombinedClickableElement element,
                                                   CombinedClickableNode node) {
        return new ClickableHandler(element, node);
    }
}
