package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the drop_down_header layout: its button and the presenter that handles its click.
 */
public abstract class BaseViewBinding extends ViewDataBinding {

    @NonNull
    public final Button mButton;

    @Bindable
    protected ActionPresenter mPresenter;

    protected BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
    }

    public abstract void setPresenter(@Nullable ActionPresenter presenter);

    /** Header of a modal: the button shows when the header has a close button and closes the modal. */
    public void setPickupModel(@Nullable core.ModalHeader header) {
        mButton.setVisibility(header != null && header.isCloseButtonVisible() ? View.VISIBLE : View.GONE);
        setPresenter(header == null ? null : view -> header.dismissComponent());
    }

    @Nullable
    public ActionPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.drop_down_header, root, attachToRoot, component);
    }

    @NonNull
    public static BaseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.drop_down_header, null, false, component);
    }

    public static BaseViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseViewBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.drop_down_header);
    }
}
