package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for share_reward_layout.xml. The share reward form: its header, the reward's title and the recipient's name and email fields.
 */
public abstract class ShareRewardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final common.ShareRewardHeaderBinding header;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldEditText firstNameInput;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldEditText lastNameInput;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldEditText emailInput;

    protected ShareRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, common.ShareRewardHeaderBinding header, android.widget.TextView titleText, com.ixverix.android.dunkindonuts.views.FormFieldEditText firstNameInput, com.ixverix.android.dunkindonuts.views.FormFieldEditText lastNameInput, com.ixverix.android.dunkindonuts.views.FormFieldEditText emailInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.titleText = titleText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
    }

    @NonNull
    public static ShareRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareRewardLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.share_reward_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShareRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShareRewardLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.share_reward_layout, null, false, component);
    }

    public static ShareRewardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShareRewardLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.share_reward_layout);
    }
}
