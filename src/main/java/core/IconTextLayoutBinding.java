/*
 * Abstract base that holds final references to the thirteen views of an icon-and-text layout, so a
 * subclass only has to find those views and pass them to this constructor.
 */
package core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextLayoutBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView backIcon;
    public final RelativeLayout containerLayout;
    public final FrameLayout frameLayout;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView actionText;
    public final TextView cancelText;
    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final TextView linkText;
    public final TextView helpText;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order. Swapping
     * two views of the same type, such as two TextViews, still compiles but binds the wrong view.
     * localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected IconTextLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ImageView backIcon,
                         RelativeLayout containerLayout, FrameLayout frameLayout, ImageView logoImage, TextView titleText,
                         TextView descriptionText, TextView actionText, TextView cancelText, ImageView closeButton,
                         ConstraintLayout rootLayout, TextView linkText, TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.backIcon = backIcon;
        this.containerLayout = containerLayout;
        this.frameLayout = frameLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.linkText = linkText;
        this.helpText = helpText;
    }
}
