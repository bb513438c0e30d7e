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
    protected com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity.DeliveryOptionsHandler handler;

    @NonNull
    public final android.widget.RadioGroup deliveryGroup;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldEditText contactField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldEditText nameField;
    @NonNull
    public final android.widget.RadioButton emailRadio;
    @NonNull
    public final android.widget.TextView notifyText;
    @NonNull
    public final android.widget.RadioButton smsRadio;
    @NonNull
    public final android.widget.TextView titleText;

    protected SendReminderLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RadioGroup deliveryGroup
            , com.ixverix.android.dunkindonuts.views.FormFieldEditText contactField
            , com.ixverix.android.dunkindonuts.views.FormFieldEditText nameField
            , android.widget.RadioButton emailRadio
            , android.widget.TextView notifyText
            , android.widget.RadioButton smsRadio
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

    public abstract void setHandler(@Nullable com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity.DeliveryOptionsHandler handler);

    @Nullable
    public com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity.DeliveryOptionsHandler getHandler() {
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
