package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the paze_list layout: its views with ids and its variables.
 */
public abstract class SimpleHeaderListBinding extends ViewDataBinding {

    @NonNull
    public final SimpleHeaderLayoutBinding header;
    @NonNull
    public final RecyclerView list;

    @Bindable
    protected SimpleHeaderModel model;

    protected SimpleHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleHeaderLayoutBinding header, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.list = list;
    }

    public abstract void setModel(@Nullable SimpleHeaderModel model);

    @Nullable
    public SimpleHeaderModel getModel() {
        return model;
    }

    @NonNull
    public static SimpleHeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleHeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleHeaderListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.paze_list, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleHeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimpleHeaderListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.paze_list, null, false, component);
    }

    public static SimpleHeaderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleHeaderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleHeaderListBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.paze_list);
    }
}
