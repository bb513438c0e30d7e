/*
 * Abstract data-binding class for a layout with a title, an icon and a subtitle view, exposing the
 * three views as final fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconsBinding extends ViewDataBinding {

    public final TextView titleView;
    public final IconView iconView;
    public final TextView subtitleView;

    protected IconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView,
        IconView iconView,
        TextView subtitleView) {
        // Passes the binding component, root and local field count to ViewDataBinding before
        // storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

}
