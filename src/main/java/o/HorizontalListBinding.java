package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the sub_message_horizontal_layout layout: its views with ids.
 */
public abstract class HorizontalListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final RecyclerView horizontalRecyclerView;

    protected HorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rootLayout, AppCompatTextView headerText, RecyclerView horizontalRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.horizontalRecyclerView = horizontalRecyclerView;
    }

    @NonNull
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HorizontalListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_message_horizontal_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HorizontalListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_message_horizontal_layout, null, false, component);
    }

    public static HorizontalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
        return (HorizontalListBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.sub_message_horizontal_layout);
    }
}
