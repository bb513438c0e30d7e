package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

/**
 * Binding for the fragment_rewards layout. The fragment field holds a nested RewardsHeaderBinding
 * rather than a view.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
    public final RewardsHeaderBinding fragment;
    public final Button button;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional; the two ConstraintLayouts share a type, so swapping them still
     * compiles.
     */
    protected FragmentRewardsBinding(Object bindingComponent, View rootView, int localFieldCount, RewardsHeaderBinding fragment, Button button, ConstraintLayout rootLayout, FrameLayout frameLayout, ConstraintLayout contentLayout, RecyclerView recyclerView) {
        super(bindingComponent, rootView, localFieldCount);
        this.fragment = fragment;
        this.button = button;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root, so the caller must
        // attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
    }
}
