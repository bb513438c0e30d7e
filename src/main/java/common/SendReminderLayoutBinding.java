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
 * Binding of the send_reminder_layout layout: its views as final fields and handler as variables.
 */
public abstract class SendReminderLayoutBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object handler;

    @NonNull
    public final android.widget.FrameLayout deliveryGroup;
    @NonNull
    public final android.widget.EditText contactField;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat nameField;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat emailRadio;
    @NonNull
    public final android.widget.TextView notifyText;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat smsRadio;
    @NonNull
    public final android.widget.TextView titleText;

    protected SendReminderLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout deliveryGroup
            , android.widget.EditText contactField
            , androidx.appcompat.widget.SwitchCompat nameField
            , androidx.appcompat.widget.SwitchCompat emailRadio
            , android.widget.TextView notifyText
            , androidx.appcompat.widget.SwitchCompat smsRadio
            , android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryGroup = deliveryGroup;
        this.contactField = contactField;
        this.nameField = nameField;
        this.emailRadio = emailRadio;
        this.notifyText = notifyText;
        this.smsRadio = smsRadio;
        this.titleText = titleText;
    }

    public abstract void setHandler(@Nullable java.lang.Object handler);

    @Nullable
    public java.lang.Object getHandler() {
        return handler;
    }

    @NonNull
    public static SendReminderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.send_reminder_layout, root, attachToRoot, null);
    }

    @NonNull
    public static SendReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.send_reminder_layout, null, false, null);
    }

    public static SendReminderLayoutBinding bind(@NonNull View view) {
        return (SendReminderLayoutBinding) ViewDataBinding.bind(null, view, R.layout.send_reminder_layout);
    }
}
