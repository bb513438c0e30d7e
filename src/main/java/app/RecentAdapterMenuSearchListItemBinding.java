/*
 * Exposes the title text and root ConstraintLayout of a recent-search list item. The
 * three-argument inflate calls the four-argument one with the default component, which inflates
 * recent_adapter_menu_search_list_item through ViewDataBinding and returns the binding for that
 * layout.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class RecentAdapterMenuSearchListItemBinding extends ViewDataBinding {
    /**
     * Views are stored in parameter order; both fields are final and set only here.
     */
    protected RecentAdapterMenuSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView title, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static RecentAdapterMenuSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static RecentAdapterMenuSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recent_adapter_menu_search_list_item, root, attachToRoot, bindingComponent) ;
    }
}
