/*
 * An abstract data-binding holder whose only view is a ContainerView, which the constructor stores
 * as the public container field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShortcutKeyBinding extends ViewDataBinding {
    public final ContainerView container;

    protected ShortcutKeyBinding(Object obj, View view, int i, ContainerView containerView) {
        super(obj, view, i);
        this.container = containerView;
    }
}
