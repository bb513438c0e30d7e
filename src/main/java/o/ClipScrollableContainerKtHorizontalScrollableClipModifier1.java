/*
 * Builds a clipScrollableContainer from a Context. An instance holds a provider for the Context;
 * each get or getClipScrollableContainer call reads it and passes it to the static
 * create(Context), which constructs a new container every time.
 */
package o;

import android.content.Context;

public final class ClipScrollableContainerKtHorizontalScrollableClipModifier1 implements CombinedClickableNodeImplclickPointerInput3 {
    private final AndroidWindowInsets<Context> contextProvider;
    
    @Override
    public Object get() {
        return getClipScrollableContainer();
    }
    
    public ClipScrollableContainerKtHorizontalScrollableClipModifier1(final AndroidWindowInsets<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public clipScrollableContainer getClipScrollableContainer() {
        return create(this.contextProvider.get());
    }
    
    public static ClipScrollableContainerKtHorizontalScrollableClipModifier1 create(final AndroidWindowInsets<Context> androidWindowInsets) {
        return new ClipScrollableContainerKtHorizontalScrollableClipModifier1(androidWindowInsets);
    }
    
    /**
     * An overload of create: this one takes the Context itself and returns the container, not a
     * factory.
     */
    public static clipScrollableContainer create(final Context context) {
        return new clipScrollableContainer(context);
    }
}
