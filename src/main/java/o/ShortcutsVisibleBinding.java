/*
 * Abstract base binding that exposes an alert layout's icon, title, description, close control and
 * container as public final fields. The first three constructor arguments go to ViewDataBinding as
 * the binding component, root view and local field count.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShortcutsVisibleBinding extends ViewDataBinding {
    public final LinearLayout alertLayout;
    public final removeGroup close;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    protected ShortcutsVisibleBinding(Object obj, View view, int i, ImageView icon, TextView title, LinearLayout alertLayout, removeGroup close, TextView description) {
        super(obj, view, i);
        this.icon = icon;
        this.title = title;
        this.alertLayout = alertLayout;
        this.close = close;
        this.description = description;
    }
}
