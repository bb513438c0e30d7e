package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of customize_item.xml, one customization group row ({@link CustomizationAdapter}): the
 * header with the group's name, description and expand arrow, and the line shown while collapsed.
 * The selectors under the header are looked up by id.
 */
public abstract class CustomizeItemBinding extends ViewDataBinding {
    @NonNull
    public final View collapsedView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView expandArrow;
    @NonNull
    public final View headerView;
    @NonNull
    public final TextView titleText;

    protected CustomizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View collapsedView, TextView descriptionText, ImageView expandArrow, View headerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedView = collapsedView;
        this.descriptionText = descriptionText;
        this.expandArrow = expandArrow;
        this.headerView = headerView;
        this.titleText = titleText;
    }
}
