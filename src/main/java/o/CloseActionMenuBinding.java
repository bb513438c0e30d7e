/*
 * Abstract data-binding holder that keeps references to the views of one layout: two cards, three
 * constraint panels, a button row, several image views and many text views. A subclass or a
 * same-package caller passes every view to the protected constructor. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding and stores the rest in
 * public final fields. Because each field is final and assigned only there, every reference stays
 * fixed for the binding's lifetime, and callers read the views directly instead of looking them
 * up.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CloseActionMenuBinding extends ViewDataBinding {
    public final View rootView;
    public final CardView topCard;
    public final View spacer;
    public final TextView tertiaryLabel;

    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final TextView primaryLabel;
    public final LinearLayoutCompat buttonRow;
    public final TextView secondaryLabel;

    public final View divider;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final ConstraintLayout bottomPanel;
    public final AppCompatImageView menuIcon;
    public final TextView titleText;
    public final ImageView closeIcon;
    public final CardView bottomCard;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView hintText;

    public final TextView actionText;
    public final TextView statusText;
    /**
     * The parameters come in a different order than the fields are declared, and many share the
     * TextView or ImageView type. A caller must follow this parameter list, because two swapped
     * arguments of the same type still compile and silently bind the wrong views.
     */
    protected CloseActionMenuBinding(Object bindingComponent, View root, int localFieldCount,
                                     View rootView, View divider, ConstraintLayout leftPanel, ConstraintLayout rightPanel, CardView topCard, View spacer,
                                     ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, TextView primaryLabel, LinearLayoutCompat buttonRow, TextView secondaryLabel, AppCompatImageView menuIcon, TextView tertiaryLabel, ConstraintLayout bottomPanel, ImageView closeIcon, CardView bottomCard, TextView titleText, TextView bodyText, TextView actionText, TextView footerText, TextView hintText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        // The first three arguments go only to ViewDataBinding. rootView is a separate parameter
        // that is stored without being compared to root, and no argument is checked for null
        // before it is stored.
        this.rootView = rootView;
        this.divider = divider;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topCard = topCard;
        this.spacer = spacer;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.primaryLabel = primaryLabel;
        this.buttonRow = buttonRow;
        this.secondaryLabel = secondaryLabel;
        this.menuIcon = menuIcon;
        this.tertiaryLabel = tertiaryLabel;
        this.bottomPanel = bottomPanel;
        this.closeIcon = closeIcon;
        this.bottomCard = bottomCard;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.statusText = statusText;
    }
}
