/*
 * Abstract binding that exposes a constraint-layout root, an action button, an image, a title, a
 * container and an included layout's own binding as public final fields, all passed in by the
 * subclass.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextButtonBinding extends ViewDataBinding {

    /**
     * Holds the root1 argument, a ConstraintLayout, which is a separate parameter from the View
     * root handed to the superclass.
     */
    public final ConstraintLayout root;
    public final Button actionButton;
    public final ImageView imageView;
    public final TextView titleText;
    /**
     * Binding of an included layout; that layout's views are reached through it.
     */
    public final IncludedLayoutBinding includedLayout;
    public final LinearLayout container;

    protected  ImageTextButtonBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout root1, final Button actionButton, final ImageView imageView, final TextView titleText, final IncludedLayoutBinding includedLayout, final LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.includedLayout = includedLayout;
        this.container = container;
    }
}
