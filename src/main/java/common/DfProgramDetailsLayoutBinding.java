/*
 * Declares the view fields of the program details layout and the factory that inflates it. inflate
 * hands the layout resource to ViewDataBinding.inflateInternal, which builds the concrete binding
 * and returns it cast to this type. The constructor is called from that concrete class and stores
 * each view in the field named by its parameter position.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class DfProgramDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final RewardsTabLayout navBar;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final View spacer;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass views in this parameter order. header, footer and bottomBar share a type, so
     * a swap among them still compiles but binds the wrong views.
     */
    protected DfProgramDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout header, TextView title, View divider, FrameLayout content, ConstraintLayout footer, RewardsTabLayout navBar, ConstraintLayout bottomBar, View spacer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.title = title;
        this.divider = divider;
        this.content = content;
        this.footer = footer;
        this.navBar = navBar;
        this.bottomBar = bottomBar;
        this.spacer = spacer;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DfProgramDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, passing the default component held by
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DfProgramDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent with attachToParent false yields a detached view tree, so the caller must
        // add the returned binding's root to its own container.
        return ((DfProgramDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.df_program_details_layout, null, false, component));
    }
}
