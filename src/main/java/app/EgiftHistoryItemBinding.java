package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the egift_history_item layout (a sent eGift row of EGiftHistoryAdapter): its views
 * with ids.
 */
public abstract class EgiftHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView egiftEmailSms;
    @NonNull
    public final AppCompatImageView egiftImage;
    @NonNull
    public final AppCompatTextView egiftName;
    @NonNull
    public final AppCompatImageView egiftSelect;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageLabel;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final LinearLayoutCompat actionGroup;
    @NonNull
    public final AppCompatButton sendReminderButton;

    protected EgiftHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView egiftEmailSms, AppCompatImageView egiftImage, AppCompatTextView egiftName, AppCompatImageView egiftSelect,
            AppCompatTextView amountText, AppCompatTextView titleText, AppCompatTextView messageLabel, AppCompatTextView statusText, LinearLayoutCompat actionGroup, AppCompatButton sendReminderButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.egiftEmailSms = egiftEmailSms;
        this.egiftImage = egiftImage;
        this.egiftName = egiftName;
        this.egiftSelect = egiftSelect;
        this.amountText = amountText;
        this.titleText = titleText;
        this.messageLabel = messageLabel;
        this.statusText = statusText;
        this.actionGroup = actionGroup;
        this.sendReminderButton = sendReminderButton;
    }

    @NonNull
    public static EgiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EgiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EgiftHistoryItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.egift_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static EgiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EgiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EgiftHistoryItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.egift_history_item, null, false, component);
    }

    public static EgiftHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EgiftHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EgiftHistoryItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.egift_history_item);
    }
}
