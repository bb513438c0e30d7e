/*
 * Data-binding base for an item layout that exposes its root RelativeLayout and two nested
 * bindings, for the subtitle and the shortcut, as final fields.
 */
package app;

import o.ShortcutBinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContainerBinding extends ViewDataBinding {
    public final RelativeLayout itemContainer;
    public final IncludedLayoutBinding subtitle;
    public final ShortcutBinding shortcut;

    protected ItemContainerBinding(Object obj, View view, int i, RelativeLayout relativeLayout, IncludedLayoutBinding subtitleBinding, ShortcutBinding shortcutBinding) {
        // The object, view and int go unchanged to ViewDataBinding, and the three
        // subclass-supplied views are stored after it.
        super(obj, view, i);
        this.itemContainer = relativeLayout;
        this.subtitle = subtitleBinding;
        this.shortcut = shortcutBinding;
    }
}
