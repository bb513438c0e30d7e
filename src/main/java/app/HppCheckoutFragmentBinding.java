package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;

/**
 * Data-binding base for the hpp_checkout_fragment layout. The concrete subclass implements the
 * setters and fills the two bindable fields.
 */
public abstract class HppCheckoutFragmentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final LinearLayoutCompat container;
    public final SimpleHeaderLayoutBinding closeButton;
    /**
     * Only changed through setCancel in the subclass, which is expected to mark it dirty and
     * request a rebind.
     */
    @Bindable
    protected HeaderModel cancel;
    public final FragmentContainerView fragmentContainer;
    public final FragmentContainerView floatingContainer;

    public final AppCompatTextView messageView;
    @Bindable
    protected HppCheckoutFragment.OrderActions orderActions;
    public final View divider;
    public final RelativeLayout rootLayout;
    public final FragmentContainerView bottomContainer;

    public final TouchListeningScrollView scrollView;
    public final FooterLayoutBinding footer;
    public final ToolbarLayoutBinding toolbarLayout;
    public final AppCompatTextView titleView;
    public final DisabledSwipeRefreshLayout swipeRefresh;
    public final HeaderLayoutBinding header;

    public abstract void setCancel(@Nullable HeaderModel headerModel);

    public abstract void setOrderActions(@Nullable HppCheckoutFragment.OrderActions orderActions);

    /**
     * Fields are assigned by argument position, not by declaration order. Three
     * FragmentContainerView and two AppCompatTextView arguments share a type, so passing them in a
     * different order still compiles but binds the wrong views.
     */
    protected HppCheckoutFragmentBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatButton appCompatButton, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, SimpleHeaderLayoutBinding closeButton, FragmentContainerView fragmentContainerView, AppCompatTextView appCompatTextView2, ToolbarLayoutBinding toolbarLayout, View view2, FragmentContainerView fragmentContainerView2, FooterLayoutBinding footer, FragmentContainerView fragmentContainerView3, HeaderLayoutBinding header, TouchListeningScrollView touchListeningScrollView, DisabledSwipeRefreshLayout disabledSwipeRefreshLayout) {
        super(obj, view, i);
        this.button = appCompatButton;
        this.rootLayout = relativeLayout;
        this.titleView = appCompatTextView;
        this.container = linearLayoutCompat;
        this.closeButton = closeButton;
        this.fragmentContainer = fragmentContainerView;
        this.messageView = appCompatTextView2;
        this.toolbarLayout = toolbarLayout;
        this.divider = view2;
        this.floatingContainer = fragmentContainerView2;
        this.footer = footer;
        this.bottomContainer = fragmentContainerView3;
        this.header = header;
        this.scrollView = touchListeningScrollView;
        this.swipeRefresh = disabledSwipeRefreshLayout;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static HppCheckoutFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HppCheckoutFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // to a container itself.
        return (HppCheckoutFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.hpp_checkout_fragment, null, false, obj);
    }
}
