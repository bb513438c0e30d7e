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
 * Binding of the send_sms_layout layout: its views as final fields.
 */
public abstract class SendSmsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView recipientText;
    @NonNull
    public final android.widget.TextView messageText;

    protected SendSmsLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView recipientText
            , android.widget.TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.recipientText = recipientText;
        this.messageText = messageText;
    }

    @NonNull
    public static SendSmsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.send_sms_layout, root, attachToRoot, null);
    }

    @NonNull
    public static SendSmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.send_sms_layout, null, false, null);
    }

    public static SendSmsLayoutBinding bind(@NonNull View view) {
        return (SendSmsLayoutBinding) ViewDataBinding.bind(null, view, R.layout.send_sms_layout);
    }
}
