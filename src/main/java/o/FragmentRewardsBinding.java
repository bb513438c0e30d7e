/*
 * Holds the views of the rewards screen layout and inflates that layout into a new binding. Both
 * inflate overloads end in inflateInternal with no parent, so the caller must attach the returned
 * root view.
 */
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
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.component.BenefitsItemView;

/**
 * Binding for the fragment_rewards layout (RewardsFragment): the benefits header, the sign-in
 * button, the rewards list, its empty view and the loader container. The fragment field holds a
 * nested RewardsHeaderBinding rather than a view.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout, not a view; its own views are reached through it.
     */
    public final RewardsHeaderBinding fragment;
    public final Button signInView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout loader;
    public final ConstraintLayout emptyView;
    public final RecyclerView rewardsList;
    public final BenefitsItemView header;

    /**
     * Called by a concrete subclass after it maps the layout's views; localFieldCount is the
     * number of observed fields the superclass tracks.
     */
    protected FragmentRewardsBinding(Object bindingComponent, View rootView, int localFieldCount, RewardsHeaderBinding fragment, Button signInView, ConstraintLayout rootLayout, FrameLayout loader, ConstraintLayout emptyView, RecyclerView rewardsList, BenefitsItemView header) {
        super(bindingComponent, rootView, localFieldCount);
        this.fragment = fragment;
        this.signInView = signInView;
        this.rootLayout = rootLayout;
        this.loader = loader;
        this.emptyView = emptyView;
        this.rewardsList = rewardsList;
        this.header = header;
    }

    /**
     * Uses the process-wide default binding component, which is null when none was set.
     */
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent and false for attach yields a detached root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
    }
}
