package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dunkinbrands.otgo.databinding.FilterSheetHeaderBinding;
import common.HeaderClickHandler;

/**
 * Binding of the fragment_manage_payments_container layout (the card screens' host: a header and
 * the container of the card list or first-card screen): its views with ids, its included header
 * and its handler.
 */
public abstract class ManagePaymentsHostBinding extends ViewDataBinding {

    @NonNull
    public final FilterSheetHeaderBinding header;
    @NonNull
    public final FrameLayout fragmentContainer;

    @Bindable
    protected HeaderClickHandler mHandler;

    protected ManagePaymentsHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterSheetHeaderBinding header, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setHandler(@Nullable HeaderClickHandler handler);

    @Nullable
    public HeaderClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ManagePaymentsHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagePaymentsHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagePaymentsHostBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_manage_payments_container, root, attachToRoot, component);
    }

    public static ManagePaymentsHostBinding bind(@NonNull View view) {
        return (ManagePaymentsHostBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.fragment_manage_payments_container);
    }
}
