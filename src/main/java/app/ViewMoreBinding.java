package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the view_more layout: its views with ids and its variables.
 */
public abstract class ViewMoreBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView viewMore;

    protected ViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, TextView viewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.viewMore = viewMore;
    }

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.view_more, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMoreBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.view_more, null, false, component);
    }

    public static ViewMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMoreBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.view_more);
    }
}
