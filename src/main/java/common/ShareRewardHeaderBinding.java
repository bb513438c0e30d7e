package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for share_reward_header.xml. The header of the share reward screen: its icon and title.
 */
public abstract class ShareRewardHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView headerIcon;
    @NonNull
    public final android.widget.TextView headerTitle;

    protected ShareRewardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headerIcon, android.widget.TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
    }

    @NonNull
    public static ShareRewardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareRewardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareRewardHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.share_reward_header, root, attachToRoot, component);
    }

    @NonNull
    public static ShareRewardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareRewardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShareRewardHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.share_reward_header, null, false, component);
    }

    public static ShareRewardHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareRewardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShareRewardHeaderBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.share_reward_header);
    }
}
