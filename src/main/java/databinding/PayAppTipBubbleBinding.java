package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pay_app_tip_bubble.xml. The layout binds no views by id and declares no variables.
 */
public abstract class PayAppTipBubbleBinding extends ViewDataBinding {

    protected PayAppTipBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PayAppTipBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayAppTipBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PayAppTipBubbleBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.pay_app_tip_bubble, root, attachToRoot, component);
    }

    @NonNull
    public static PayAppTipBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayAppTipBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PayAppTipBubbleBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.pay_app_tip_bubble, null, false, component);
    }

    public static PayAppTipBubbleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayAppTipBubbleBinding bind(@NonNull View view, @Nullable Object component) {
        return (PayAppTipBubbleBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.pay_app_tip_bubble);
    }
}
