/*
 * Abstract data binding for a list of earned badges. It exposes the layout's recycler view and a
 * bindable view model, and its static helpers inflate the layout into a new binding instance.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEarnedBadgesListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    @Bindable
    protected ItemListViewModel viewModel;

    /**
     * Implemented by the concrete binding, and null is accepted.
     */
    public abstract void setViewModel(@Nullable ItemListViewModel state);

    protected FragmentEarnedBadgesListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public static FragmentEarnedBadgesListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEarnedBadgesListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return (FragmentEarnedBadgesListBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_earned_badges_list, null, false, obj);
    }
}
