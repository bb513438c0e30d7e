/*
 * Abstract data-binding base that exposes one layout's views as public final fields. The fields
 * are set once in the constructor from what a generated subclass supplies. Beyond storing those
 * references, it only passes the binding component, root and local field count to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextDetailsBinding extends ViewDataBinding {
    /**
     * Sixteen view fields in all: fourteen text views, one ConstraintLayout and one image view.
     */
    public final AppCompatTextView headerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView caloriesText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;

    /**
     * Parameters match the fields one to one. Most share the type AppCompatTextView, so swapping
     * two of them still compiles but binds the wrong view; a subclass must keep this exact order.
     */
    protected TextDetailsBinding(Object _bindingComponent, View _root,
                    int _localFieldCount, AppCompatTextView headerText,
                    AppCompatTextView subtitleText, AppCompatTextView bodyText,
                    AppCompatTextView footerText, ConstraintLayout rootLayout,
                    AppCompatImageView closeIcon, AppCompatTextView cancelText,
                    AppCompatTextView actionText, AppCompatTextView priceText,
                    AppCompatTextView caloriesText, AppCompatTextView quantityText,
                    AppCompatTextView totalText, AppCompatTextView labelText,
                    AppCompatTextView valueText, AppCompatTextView hintText,
                    AppCompatTextView errorText) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.cancelText = cancelText;
        this.actionText = actionText;
        this.priceText = priceText;
        this.caloriesText = caloriesText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
