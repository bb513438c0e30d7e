package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the guest_header_layout layout: its views with ids and its variables.
 */
public abstract class GuestHeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout btAlreadyHaveAccount;
    @NonNull
    public final ConstraintLayout btGuestOrder;
    @NonNull
    public final RelativeLayout iconGuestOrderNew;
    @NonNull
    public final RelativeLayout iconJoinNew;
    @NonNull
    public final ConstraintLayout btJoinRewards;
    @NonNull
    public final AlreadyHaveAccountGuestBinding layoutAlreadyHaveAccountGuest;
    @NonNull
    public final View viewSeparator;
    /** The guest message block of the header (the home screen sets its text). */
    @NonNull
    public final shared.GuestHeaderMessageBinding guestHeaderLayout;

    @Bindable
    protected JoinOrGuestHandler callback;

    protected GuestHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btAlreadyHaveAccount, ConstraintLayout btGuestOrder, RelativeLayout iconGuestOrderNew, RelativeLayout iconJoinNew, ConstraintLayout btJoinRewards, AlreadyHaveAccountGuestBinding layoutAlreadyHaveAccountGuest, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAlreadyHaveAccount = btAlreadyHaveAccount;
        this.btGuestOrder = btGuestOrder;
        this.iconGuestOrderNew = iconGuestOrderNew;
        this.iconJoinNew = iconJoinNew;
        this.btJoinRewards = btJoinRewards;
        this.layoutAlreadyHaveAccountGuest = layoutAlreadyHaveAccountGuest;
        this.viewSeparator = viewSeparator;
        this.guestHeaderLayout = shared.GuestHeaderMessageBinding.bind(_root.findViewById(com.dunkinbrands.otgo.R.id.guestHeaderLayout));
    }

    public abstract void setCallback(@Nullable JoinOrGuestHandler callback);

    @Nullable
    public JoinOrGuestHandler getCallback() {
        return callback;
    }

    @NonNull
    public static GuestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuestHeaderLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static GuestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuestHeaderLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.guest_header_layout, null, false, component);
    }

    public static GuestHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (GuestHeaderLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.guest_header_layout);
    }
}
