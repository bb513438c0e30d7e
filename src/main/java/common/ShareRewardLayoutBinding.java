package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the share_reward_layout layout: its views as final fields.
 */
public abstract class ShareRewardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView header;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText firstNameInput;
    @NonNull
    public final android.widget.EditText lastNameInput;
    @NonNull
    public final android.widget.EditText emailInput;

    protected ShareRewardLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView header
            , android.widget.TextView titleText
            , android.widget.EditText firstNameInput
            , android.widget.EditText lastNameInput
            , android.widget.EditText emailInput) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.titleText = titleText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
    }

    @NonNull
    public static ShareRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_reward_layout, root, attachToRoot, null);
    }

    @NonNull
    public static ShareRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_reward_layout, null, false, null);
    }

    public static ShareRewardLayoutBinding bind(@NonNull View view) {
        return (ShareRewardLayoutBinding) ViewDataBinding.bind(null, view, R.layout.share_reward_layout);
    }
}
