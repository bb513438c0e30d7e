package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.dunkindonuts.fragments.MunchkinDonutFragment;

import app.ModifierListViewModel;
import app.SimpleHeaderLayoutBinding;

public abstract class MunchkinEditVarietyLayoutBinding
extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayoutCompat linearLayout;
    public final TextView title;
    public final SimpleHeaderLayoutBinding actionsView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    @Bindable
    protected MunchkinDonutFragment.HeaderActions headerActions;
    @Bindable
    protected ModifierListViewModel viewModel;

    protected MunchkinEditVarietyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayoutCompat linearLayout, TextView title, SimpleHeaderLayoutBinding actionsView, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.linearLayout = linearLayout;
        this.title = title;
        this.actionsView = actionsView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public static MunchkinEditVarietyLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return MunchkinEditVarietyLayoutBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MunchkinEditVarietyLayoutBinding inflateWith(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_edit_variety_layout, null, false, component);
    }

    public abstract void setHeaderActions(@Nullable MunchkinDonutFragment.HeaderActions headerActions);

    public abstract void setViewModel(@Nullable ModifierListViewModel viewModel);
}
