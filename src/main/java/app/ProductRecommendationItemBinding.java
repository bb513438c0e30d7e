/*
 * Abstract data-binding class for a product recommendation row. It holds final references to the
 * row's container, icon, name text and a RootContainerView. The constructor stores views already
 * located by the concrete subclass, and no bindable variables are declared.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductRecommendationItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView icon;
    public final AppCompatTextView nameText;

    protected ProductRecommendationItemBinding(Object config, View root, int localFieldCount
            , ConstraintLayout container
            , ImageView icon
            , AppCompatTextView nameText
            , RootContainerView itemGrowth
    ) {
        super(config, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.nameText = nameText;
        this.itemGrowth = itemGrowth;
    }

    /**
     * Root view of the row; the Impl passes bindings[0] here.
     */
    public final RootContainerView itemGrowth;
}
