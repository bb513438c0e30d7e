package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.GuestCheckoutJoinHeaderFragmentBinding;

/**
 * Binding of the guest_checkout_join_fragment layout: its views with ids and its variables.
 */
public abstract class GuestCheckoutJoinBindingBase extends ViewDataBinding {

    @NonNull
    public final GuestCheckoutJoinBottomFragmentBinding bottomBinding;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final GuestCheckoutJoinHeaderFragmentBinding headerBinding;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView errorBanner;
    @NonNull
    public final FrameLayout footerBar;
    @NonNull
    public final TextView hideKeyboard;
    @NonNull
    public final View horizontalView;
    @NonNull
    public final NestedScrollView rootScroller;

    protected GuestCheckoutJoinBindingBase(Object _bindingComponent, View _root, int _localFieldCount, GuestCheckoutJoinBottomFragmentBinding bottomBinding, RelativeLayout rootLayout, GuestCheckoutJoinHeaderFragmentBinding headerBinding, LinearLayout contentContainer, TextView errorBanner, FrameLayout footerBar, TextView hideKeyboard, View horizontalView, NestedScrollView rootScroller) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentContainer = contentContainer;
        this.errorBanner = errorBanner;
        this.footerBar = footerBar;
        this.hideKeyboard = hideKeyboard;
        this.horizontalView = horizontalView;
        this.rootScroller = rootScroller;
    }

    @NonNull
    public static GuestCheckoutJoinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestCheckoutJoinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuestCheckoutJoinBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_checkout_join_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GuestCheckoutJoinBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestCheckoutJoinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuestCheckoutJoinBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_checkout_join_fragment, null, false, component);
    }

    public static GuestCheckoutJoinBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestCheckoutJoinBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (GuestCheckoutJoinBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.guest_checkout_join_fragment);
    }
}
