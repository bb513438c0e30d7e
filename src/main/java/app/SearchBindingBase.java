/*
 * Base binding for a search result row. It keeps final references to five views, each assigned
 * once in the constructor, plus a bindable SearchResultItem view model. Concrete bindings set that
 * view model through setViewModel.
 */
package app;

import common.SearchResultItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBindingBase extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final TextView textSecondary;
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    protected SearchResultItem viewModel;

    public abstract void setViewModel(@Nullable SearchResultItem item);

    /**
     * Parameter order differs from field order. textPrimary and textSecondary are both TextView,
     * so swapping them in a call compiles but binds the wrong text.
     */
    protected SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textPrimary, View divider, ConstraintLayout container, ImageButton clearButton, TextView textSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.divider = divider;
        this.container = container;
        this.clearButton = clearButton;
        this.textSecondary = textSecondary;
    }
}
