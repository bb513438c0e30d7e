package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for a rewards item layout that exposes nine views as public final fields.
 * The constructor passes the binding component, root view and local field count to the superclass,
 * then assigns each view once.
 */
public abstract class RewardsItemBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final RelativeLayout rewardsContainer;
    public final TextView actionText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView pointsText;
    public final TextView subtitleText;

    /**
     * The concrete binding must pass the views in exactly this order; several ImageView and
     * TextView parameters sit side by side, so a swapped argument still compiles.
     */
    protected RewardsItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView arrowIcon, RelativeLayout rewardsContainer, TextView actionText, ImageView leftIcon, ImageView rightIcon, TextView titleText, ConstraintLayout rootLayout, TextView pointsText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.rewardsContainer = rewardsContainer;
        this.actionText = actionText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.pointsText = pointsText;
        this.subtitleText = subtitleText;
    }
}
