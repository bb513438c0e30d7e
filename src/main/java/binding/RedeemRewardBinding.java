package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for redeem_reward.xml: its views in the order the generated subclass passes them.
 */
public abstract class RedeemRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView redeemRewardText;

    protected RedeemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView redeemRewardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeemRewardText = redeemRewardText;
    }

    @NonNull
    public static RedeemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RedeemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RedeemRewardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.redeem_reward, root, attachToRoot, component);
    }

    @NonNull
    public static RedeemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RedeemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RedeemRewardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.redeem_reward, null, false, component);
    }

    public static RedeemRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedeemRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (RedeemRewardBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.redeem_reward);
    }
}
