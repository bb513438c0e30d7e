/*
 * Holds one layout's views, including two buttons, header and content ConstraintLayouts, a
 * RelativeLayout container and several text views, as public final fields set once by the
 * protected constructor. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding, then copies each remaining argument into its matching field, so the
 * references never change afterwards.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding holding the views of its layout.
 */
public abstract class MenuModeBinding extends ViewDataBinding {
    public final View rootView;
    public final TextView messageText;
    public final TextView captionText;
    public final ImageView iconImage;
    public final ConstraintLayout headerLayout;
    public final Button positiveButton;
    public final Button negativeButton;
    public final AppCompatTextView labelText;
    public final TextView title;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout container;

    /**
     * The parameter order differs from the field order, and six parameters are text views. A
     * caller must follow this list exactly, because a swapped argument of the same type compiles
     * and binds the wrong view.
     */
    protected MenuModeBinding(Object bindingComponent, View root, int localFieldCount,
                            View rootView, TextView title, TextView subtitleText, ImageView iconImage,
                            TextView messageText, Button positiveButton, ConstraintLayout contentLayout,
                            Button negativeButton, TextView footerText, ConstraintLayout headerLayout, AppCompatTextView labelText,
                            RelativeLayout container, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.title = title;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.contentLayout = contentLayout;
        this.negativeButton = negativeButton;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.container = container;
        this.captionText = captionText;
    }
}
