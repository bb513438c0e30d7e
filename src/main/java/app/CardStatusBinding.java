package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the send_reminder_layout layout: its views with ids.
 */
public abstract class CardStatusBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView balance;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ddCardImage;
    @NonNull
    public final AppCompatTextView email;
    @NonNull
    public final AppCompatTextView emailLabel;
    @NonNull
    public final LinearLayoutCompat reminderBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sendReminder;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final AppCompatTextView to;

    protected CardStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView balance, AppCompatTextView date, androidx.appcompat.widget.AppCompatImageView ddCardImage, AppCompatTextView email, AppCompatTextView emailLabel, LinearLayoutCompat reminderBox, androidx.appcompat.widget.AppCompatButton sendReminder, AppCompatTextView status, AppCompatTextView to) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.date = date;
        this.ddCardImage = ddCardImage;
        this.email = email;
        this.emailLabel = emailLabel;
        this.reminderBox = reminderBox;
        this.sendReminder = sendReminder;
        this.status = status;
        this.to = to;
    }

    @NonNull
    public static CardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardStatusBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.send_reminder_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CardStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardStatusBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.send_reminder_layout, null, false, component);
    }

    public static CardStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardStatusBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.send_reminder_layout);
    }
}
