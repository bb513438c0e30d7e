package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the guest_checkout_join_header_fragment layout: its views with ids and its variables.
 */
public abstract class GuestCheckoutJoinHeaderFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button joinButton;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView heroRewardsImg;
    @NonNull
    public final AppCompatTextView perksSubtitle;
    @NonNull
    public final AppCompatTextView sipMore;
    @NonNull
    public final AppCompatTextView tcBottomLinkText;

    @Bindable
    protected JoinHandler handler;

    protected GuestCheckoutJoinHeaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button joinButton, LinearLayoutCompat container, AppCompatImageView heroRewardsImg, AppCompatTextView perksSubtitle, AppCompatTextView sipMore, AppCompatTextView tcBottomLinkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinButton = joinButton;
        this.container = container;
        this.heroRewardsImg = heroRewardsImg;
        this.perksSubtitle = perksSubtitle;
        this.sipMore = sipMore;
        this.tcBottomLinkText = tcBottomLinkText;
    }

    public abstract void setHandler(@Nullable JoinHandler handler);

    @Nullable
    public JoinHandler getHandler() {
        return handler;
    }

    @NonNull
    public static GuestCheckoutJoinHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestCheckoutJoinHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuestCheckoutJoinHeaderFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_checkout_join_header_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GuestCheckoutJoinHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestCheckoutJoinHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuestCheckoutJoinHeaderFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_checkout_join_header_fragment, null, false, component);
    }

    public static GuestCheckoutJoinHeaderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestCheckoutJoinHeaderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (GuestCheckoutJoinHeaderFragmentBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.guest_checkout_join_header_fragment);
    }
}
