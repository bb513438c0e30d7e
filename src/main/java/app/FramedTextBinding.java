/*
 * Base binding holding references to a framed layout's container, constraint frame and three text
 * views, each set once in the constructor.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FramedTextBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView description;
    public final ConstraintLayout frame;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The order is frame (ConstraintLayout), container (FrameLayout), then title, subtitle and
     * description.
     */
    protected FramedTextBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.container = frameLayout;
        this.frame = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.description = textView3;
    }
}
