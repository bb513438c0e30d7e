/*
 * Holds final references to a preference row's views so callers can reach them without lookups.
 * These cover text labels, a check box, icons, a divider, a header and a container. A subclass
 * supplies every view once, through the protected constructor.
 */
package app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PreferenceItemBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final View divider;
    public final ImageView closeIcon;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final ImageView icon;
    public final View header;
    public final TextView subtitle;
    public final TextView summary;
    public final TextView title;
    public final TextView valueLabel;

    /**
     * The parameter order differs from the field order. Subclasses must pass views in this order,
     * divider first and valueLabel last. Two views of the same type, such as title and summary,
     * can be swapped without any compile or runtime error.
     */
    protected PreferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView title, CheckBox checkBox, ImageView icon, ImageView arrow, TextView subtitle, ImageView closeIcon, TextView summary, LinearLayout container, View header, TextView valueLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.title = title;
        this.checkBox = checkBox;
        this.icon = icon;
        this.arrow = arrow;
        this.subtitle = subtitle;
        this.closeIcon = closeIcon;
        this.summary = summary;
        this.container = container;
        this.header = header;
        this.valueLabel = valueLabel;
    }
}
