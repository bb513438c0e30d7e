/*
 * Holds the views of an icon row layout for a data-binding subclass: two icons, three text views,
 * an action button and a constraint-layout container. All of them are handed in through the
 * constructor. It declares no variables, setters or inflate helpers.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Positional order differs from the declarations: left icon, right icon, container, then
     * title, subtitle, value and button.
     */
    protected IconRowBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, Button button) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.container = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.actionButton = button;
    }
}
