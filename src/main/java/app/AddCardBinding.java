/*
 * Abstract data-binding holder for the add-card button layout. It exposes the icon, divider, card
 * number text and two constraint containers as final fields. Its static inflate method builds the
 * layout through the default binding component and returns it typed as this class.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddCardBinding extends ViewDataBinding {

    public final ImageView icon;
    public final View divider;

    public final TextView cardNumber;
    public final ConstraintLayout leftContainer;
    public final ConstraintLayout rootLayout;

    /**
     * Stores the views the data-binding runtime resolved from the inflated layout; the first three
     * arguments pass straight to ViewDataBinding.
     */
    protected AddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, View divider, TextView cardNumber, ConstraintLayout leftContainer, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.cardNumber = cardNumber;
        this.leftContainer = leftContainer;
        this.rootLayout = rootLayout;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
     * only supplies layout parameters.
     */
    public static AddCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_dd_card_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
