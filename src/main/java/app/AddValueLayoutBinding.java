/*
 * Data-binding holder for the add_value_layout layout, exposing its AddValuePicker,
 * ConstraintLayout and RecyclerView as final fields that the constructor sets once. The
 * one-argument inflate forwards to the two-argument one and passes the default binding component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.views.AddValuePicker;
import com.dunkinbrands.otgo.R;

public abstract class AddValueLayoutBinding extends ViewDataBinding {
    public final AddValuePicker addValuePicker;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;

    protected AddValueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AddValuePicker addValuePicker, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addValuePicker = addValuePicker;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static AddValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddValueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it to a view hierarchy itself.
        return ViewDataBinding.<AddValueLayoutBinding>inflateInternal(inflater, R.layout.add_value_layout, null, false, component);
    }
}
