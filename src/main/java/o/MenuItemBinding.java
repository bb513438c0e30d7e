/*
 * Abstract data-binding base that keeps fifteen final view references for one inflated layout: two
 * image views, nine text views, three LinearLayoutCompat containers and a RelativeLayout. It adds
 * no bindable variables or binding logic, so a concrete subclass must locate these views and
 * supply the ViewDataBinding behaviour.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBinding extends ViewDataBinding {
    public final AppCompatImageView leadingIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final LinearLayoutCompat rowLayout;
    public final AppCompatTextView caloriesText;
    public final LinearLayoutCompat optionsLayout;
    public final AppCompatImageView trailingIcon;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footnoteText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView quantityText;
    public final LinearLayoutCompat containerLayout;
    public final RelativeLayout rootLayout;
    
    /**
     * Passes o, view and n to ViewDataBinding first, then stores each view under its own field.
     * Nine arguments are text views of the same type, so their order at the call site decides
     * which text lands where, and a mix-up would still compile.
     */
    protected MenuItemBinding(final Object o, final View view, final int n, final AppCompatImageView leadingIcon, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView priceText, final LinearLayoutCompat rowLayout, final AppCompatTextView caloriesText, final LinearLayoutCompat optionsLayout, final AppCompatImageView trailingIcon, final AppCompatTextView badgeText, final AppCompatTextView detailText, final AppCompatTextView footnoteText, final AppCompatTextView descriptionText, final AppCompatTextView quantityText, final LinearLayoutCompat containerLayout, final RelativeLayout rootLayout) {
        super(o, view, n);
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.rowLayout = rowLayout;
        this.caloriesText = caloriesText;
        this.optionsLayout = optionsLayout;
        this.trailingIcon = trailingIcon;
        this.badgeText = badgeText;
        this.detailText = detailText;
        this.footnoteText = footnoteText;
        this.descriptionText = descriptionText;
        this.quantityText = quantityText;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }
}
