package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the card item layout. Its views are exposed as final fields.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public final AppCompatTextView bodyText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView ctaText;
    public final AppCompatTextView descriptionText;
    public final LinearLayoutCompat container;
    public final AppCompatTextView footerText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;

    /**
     * The view parameters are positional and ordered differently from the fields. Subclasses must
     * match this order.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatImageView iconView, AppCompatTextView bodyText, AppCompatTextView footerText, LinearLayoutCompat container, AppCompatButton actionButton, AppCompatTextView captionText, AppCompatTextView ctaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.container = container;
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.ctaText = ctaText;
    }
}
