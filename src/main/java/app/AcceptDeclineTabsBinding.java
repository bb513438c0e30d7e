package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.TabsView;

/**
 * Binding of the tab_layout layout: its views with ids and its variables.
 */
public abstract class AcceptDeclineTabsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton acceptButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton declineButton;
    @NonNull
    public final RelativeLayout floatingLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final SimpleHeaderLayoutBinding header;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final View shadow;
    @NonNull
    public final TabsView tabs;

    @Bindable
    protected AcceptDeclineHandler handler;

    @Bindable
    protected HeaderModel cancel;

    protected AcceptDeclineTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton acceptButton, androidx.appcompat.widget.AppCompatButton declineButton, RelativeLayout floatingLayout, FrameLayout fragmentContainer, SimpleHeaderLayoutBinding header, LinearLayoutCompat rootLayout, View shadow, TabsView tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.floatingLayout = floatingLayout;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.rootLayout = rootLayout;
        this.shadow = shadow;
        this.tabs = tabs;
    }

    public abstract void setHandler(@Nullable AcceptDeclineHandler handler);

    @Nullable
    public AcceptDeclineHandler getHandler() {
        return handler;
    }

    public abstract void setCancel(@Nullable HeaderModel cancel);

    @Nullable
    public HeaderModel getCancel() {
        return cancel;
    }

    @NonNull
    public static AcceptDeclineTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcceptDeclineTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcceptDeclineTabsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.tab_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AcceptDeclineTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcceptDeclineTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcceptDeclineTabsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.tab_layout, null, false, component);
    }

    public static AcceptDeclineTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcceptDeclineTabsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcceptDeclineTabsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.tab_layout);
    }
}
