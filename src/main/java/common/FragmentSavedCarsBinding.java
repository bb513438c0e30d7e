/*
 * Binds the fragment_saved_cars layout, whose only mapped view is a RecyclerView, to a
 * ListViewModel set through the abstract setViewModel. The static inflate methods build the
 * concrete binding from that layout resource and return it unattached.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSavedCarsBinding extends ViewDataBinding {
    @Bindable
    protected ListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentSavedCarsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentSavedCarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSavedCarsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // With a null parent and a false attach flag, the caller must add the returned root to its
        // container itself.
        return ((FragmentSavedCarsBinding)ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_saved_cars, null, false, component));
    }
    public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
