package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the simple_header_layout layout: its views with ids and its variables.
 */
public abstract class SimpleHeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView bodyText;
    /** Shown to guests only; screens hide it for signed-in users. */
    @NonNull
    public final android.widget.LinearLayout guestLayout;

    @Bindable
    protected IconClickListener listener;
    /** What the including screen shows in the header (a HeaderModel or a SimpleHeaderModel). */
    @Bindable
    protected Object model;
    @Bindable
    protected HeaderModel cancel;
    @Bindable
    protected Object viewModel;

    protected SimpleHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText, ImageView bodyText, android.widget.LinearLayout guestLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.guestLayout = guestLayout;
    }

    public abstract void setListener(@Nullable IconClickListener listener);

    /** The menu screen's header: the icon runs the handler's back action. */
    public void setHandler(@Nullable com.ixverix.android.dunkindonuts.fragments.MenuScreenFragment.HeaderHandler handler) {
        setListener(handler == null ? null : () -> handler.onBackClick(getRoot()));
    }

    /** The offer-added sheet's header: the icon dismisses the sheet. */
    public void setNotify(@Nullable com.ixverix.android.dunkindonuts.dialogs.OfferBottomSheetDialog.BottomSheetButtonHandler notify) {
        setListener(notify == null ? null : notify::dismissComponent);
    }

    /**
     * Header driven by a screen's header actions: shows their title, and the icon runs their left
     * button action.
     */
    public void setHeaderActions(@Nullable common.HeaderActionsBase headerActions) {
        if (headerActions == null) {
            setListener(null);
            return;
        }
        headerText.setText(headerActions.getTitle());
        setListener(headerActions::leftButtonClick);
    }

    /**
     * Header driven by a header view model: shows its title, and the icon runs its left button
     * action.
     */
    public void setHeaderViewModel(@Nullable o.HeaderViewModel headerViewModel) {
        if (headerViewModel == null) {
            setListener(null);
            return;
        }
        headerText.setText(headerViewModel.getTitle());
        setListener(headerViewModel::leftButtonClick);
    }

    /** The header takes its model as a whole; a new one asks for a rebind. */
    public void setModel(@Nullable HeaderModel model) {
        this.model = model;
        requestRebind();
    }

    public void setModel(@Nullable SimpleHeaderModel model) {
        this.model = model;
        requestRebind();
    }

    /** The model of the header's cancel action. */
    public void setCancel(@Nullable HeaderModel cancel) {
        this.cancel = cancel;
        requestRebind();
    }

    /** The including screen's view model. */
    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Nullable
    public IconClickListener getListener() {
        return listener;
    }

    @NonNull
    public static SimpleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleHeaderLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.simple_header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimpleHeaderLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.simple_header_layout, null, false, component);
    }

    public static SimpleHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleHeaderLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.simple_header_layout);
    }
}
