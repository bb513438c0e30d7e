/*
 * Data-binding base for a fragment layout that holds a RecyclerView and a bindable ListViewState,
 * and concrete subclasses implement setViewState. Both inflate overloads inflate the layout with
 * no parent and without attaching it. The one-argument form passes the default binding component.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import o.ListViewState;

public abstract class FragmentCarColorBinding extends ViewDataBinding {
    /**
     * Marked bindable so that binding expressions in the layout can observe viewState.
     */
    @Bindable
    protected ListViewState viewState;
    public final RecyclerView recyclerView;

    public abstract void setViewState(@Nullable ListViewState viewState);

    protected FragmentCarColorBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public static FragmentCarColorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCarColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null is passed as the parent and false for attach, so the caller must add the binding's
        // root view to a container itself.
        return (FragmentCarColorBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_car_color, null, false, obj);
    }
}
