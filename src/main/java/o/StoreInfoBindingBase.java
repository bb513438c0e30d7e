/*
 * Abstract data-binding base that holds final references to sixteen views of a store info layout.
 * These are three constraint barriers, eight text views, two icons, a header and a container
 * layout, and a divider. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then stores each view exactly as given. A subclass supplies the views
 * in parameter order, usually after locating them from the inflated layout.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StoreInfoBindingBase extends ViewDataBinding {

    /**
     * These are public and final, so callers read the views directly, and each reference is fixed
     * once construction ends.
     */
    public final Barrier barrierTop;
    public final Barrier barrierMiddle;
    public final Barrier barrierBottom;
    public final TextView titleView;
    public final RelativeLayout headerLayout;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView footerView;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final ConstraintLayout containerLayout;
    public final TextView extraText;
    public final View divider;
    public final TextView actionText;

    /**
     * The parameters are positional. Swapping two views of the same type, such as two TextViews,
     * still compiles and binds the wrong view. Nulls are stored without checks.
     */
    protected StoreInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
            Barrier barrierTop, Barrier barrierMiddle, Barrier barrierBottom,
            TextView titleView, RelativeLayout headerLayout,
            TextView subtitleView, TextView detailView,
            TextView valueView, TextView labelView,
            TextView footerView, ImageView iconStart,
            ImageView iconEnd, ConstraintLayout containerLayout,
            TextView extraText, View divider,
            TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierMiddle = barrierMiddle;
        this.barrierBottom = barrierBottom;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.footerView = footerView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.containerLayout = containerLayout;
        this.extraText = extraText;
        this.divider = divider;
        this.actionText = actionText;
    }
}
