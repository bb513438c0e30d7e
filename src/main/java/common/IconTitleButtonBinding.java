/*
 * Holds the views of a layout with an icon, a title, a subtitle and a button. The constructor
 * takes titleText, button, icon and subtitle in that order, which differs from the field order,
 * and subclasses must match it.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleButtonBinding extends ViewDataBinding{
    public final TextView subtitle;
    public final TextView titleText ;
    public final Button button;
    public final ImageView icon;

    protected IconTitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Button button, ImageView icon, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.button = button;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
