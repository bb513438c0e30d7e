package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for add_credit_debit_card.xml: its views in the order the generated subclass passes them.
 */
public abstract class RelativeLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    protected RelativeLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static RelativeLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RelativeLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RelativeLayoutBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_credit_debit_card, root, attachToRoot, component);
    }

    @NonNull
    public static RelativeLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RelativeLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RelativeLayoutBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_credit_debit_card, null, false, component);
    }

    public static RelativeLayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelativeLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RelativeLayoutBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.add_credit_debit_card);
    }
}
