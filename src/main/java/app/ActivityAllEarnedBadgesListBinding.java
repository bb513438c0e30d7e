/*
 * Data-binding class for the all-earned-badges list layout. It keeps final references to a
 * ConstraintLayout container, a FrameLayout and a TabsView, plus a bindable BalanceState variable.
 * Callers get instances through the static inflate methods, which pass the layout resource to the
 * data-binding library. A concrete subclass must implement setBalanceState and the actual binding
 * of that value.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.TabsView;

public abstract class ActivityAllEarnedBadgesListBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final TabsView tabs;
    @Bindable
    protected BalanceState balanceState;

    protected ActivityAllEarnedBadgesListBinding(Object config, View root, int localFieldCount
            , ConstraintLayout container
            , FrameLayout frame
            , TabsView tabs
    ) {
        super(config, root, localFieldCount);
        this.container = container;
        this.frame = frame;
        this.tabs = tabs;
    }

    public static ActivityAllEarnedBadgesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, so callers need not supply a
        // config.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllEarnedBadgesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object config) {
        // inflateInternal inflates the layout and returns the binding the library creates for it;
        // with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.activity_all_earned_badges_list, root, attachToRoot, config);
    }

    public abstract void setBalanceState(@Nullable BalanceState balanceState);
}
