package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for scan_pay_earn.xml. The layout binds no views by id and declares no variables.
 */
public abstract class ScanPayEarnBinding extends ViewDataBinding {

    protected ScanPayEarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScanPayEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanPayEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScanPayEarnBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.scan_pay_earn, root, attachToRoot, component);
    }

    @NonNull
    public static ScanPayEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanPayEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScanPayEarnBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.scan_pay_earn, null, false, component);
    }

    public static ScanPayEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanPayEarnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScanPayEarnBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.scan_pay_earn);
    }
}
