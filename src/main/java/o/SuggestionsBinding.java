/*
 * Abstract data-binding base for a suggestion row. It holds the icon, title, subtitle, action-text
 * and container views plus a bindable SuggestionItem, and leaves setSuggestionsAdapter to a
 * subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SuggestionsBinding extends ViewDataBinding {
    /**
     * Set through setSuggestionsAdapter, which accepts null.
     */
    @Bindable
    protected SuggestionItem mSuggestionsAdapter;

    public final TextView actionText;

    public final LinearLayout container;

    public final ImageView iconView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Views arrive as icon, title, subtitle, action and container, an order that differs from the
     * field declarations; localFieldCount goes straight to ViewDataBinding.
     */
    protected SuggestionsBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleText, TextView subtitleText, TextView actionText, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.container = container;
    }

    public abstract void setSuggestionsAdapter(@Nullable SuggestionItem suggestionItem);
}
