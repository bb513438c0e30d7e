/*
 * Base binding that exposes an icon layout's frame container, linear container and text label as
 * final public fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TextView label;
    public final LinearLayout linearLayout;

    /**
     * Parameter order is frame layout, linear layout, then label, which differs from the field
     * declaration order.
     */
    protected IconBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.label = textView;
    }
}
