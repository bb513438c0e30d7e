package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the component_benefits_item layout: one benefit row with its icon, subtitle,
 * description and the "see more" link that expands the longer text.
 */
public abstract class ComponentBenefitsItemBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView expandedText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView seeMore;

    @NonNull
    public final TextView subtitle;

    protected ComponentBenefitsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View contentView, TextView description, TextView expandedText, ImageView icon,
            TextView seeMore, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.description = description;
        this.expandedText = expandedText;
        this.icon = icon;
        this.seeMore = seeMore;
        this.subtitle = subtitle;
    }
}
