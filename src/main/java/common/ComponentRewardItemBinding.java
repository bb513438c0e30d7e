package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the component_reward_item layout: a reward card's image, title, description and
 * price.
 */
public abstract class ComponentRewardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView price;

    /**
     * The views come in the order of the layout's ids: icon, description, title, then the price
     * text.
     */
    protected ComponentRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView description, TextView title, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.description = description;
        this.title = title;
        this.price = price;
    }
}
