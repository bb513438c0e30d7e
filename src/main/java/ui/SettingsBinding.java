package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import o.ChangeListener;

/**
 * Binding of the settings screen's rows (location, notifications, fingerprint, about the app) and
 * its version and copyright texts; the listener variable receives the row clicks.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView aboutAppArrow;
    @NonNull
    public final LinearLayoutCompat aboutAppRow;
    @NonNull
    public final LinearLayoutCompat aboutAppSubContainer;
    @NonNull
    public final AppCompatTextView copyright;
    @NonNull
    public final AppCompatTextView ddAppLabel;
    @NonNull
    public final View fingerprintDivider;
    @NonNull
    public final LinearLayoutCompat fingerprintToggle;
    @NonNull
    public final SwitchCompat fingerprintToggleSwitch;
    @NonNull
    public final LinearLayoutCompat locationRow;
    @NonNull
    public final AppCompatTextView locationSettingLabel;
    @NonNull
    public final AppCompatTextView locationSettingOption;
    @NonNull
    public final LinearLayoutCompat notificationRow;
    @NonNull
    public final AppCompatTextView notificationSettingLabel;
    @NonNull
    public final AppCompatTextView notificationSettingOption;
    @NonNull
    public final AppCompatTextView versionText;

    @Bindable
    protected ChangeListener mListener;

    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView aboutAppArrow, LinearLayoutCompat aboutAppRow,
            LinearLayoutCompat aboutAppSubContainer, AppCompatTextView copyright,
            AppCompatTextView ddAppLabel, View fingerprintDivider,
            LinearLayoutCompat fingerprintToggle, SwitchCompat fingerprintToggleSwitch,
            LinearLayoutCompat locationRow, AppCompatTextView locationSettingLabel,
            AppCompatTextView locationSettingOption, LinearLayoutCompat notificationRow,
            AppCompatTextView notificationSettingLabel, AppCompatTextView notificationSettingOption,
            AppCompatTextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.aboutAppArrow = aboutAppArrow;
        this.aboutAppRow = aboutAppRow;
        this.aboutAppSubContainer = aboutAppSubContainer;
        this.copyright = copyright;
        this.ddAppLabel = ddAppLabel;
        this.fingerprintDivider = fingerprintDivider;
        this.fingerprintToggle = fingerprintToggle;
        this.fingerprintToggleSwitch = fingerprintToggleSwitch;
        this.locationRow = locationRow;
        this.locationSettingLabel = locationSettingLabel;
        this.locationSettingOption = locationSettingOption;
        this.notificationRow = notificationRow;
        this.notificationSettingLabel = notificationSettingLabel;
        this.notificationSettingOption = notificationSettingOption;
        this.versionText = versionText;
    }

    public abstract void setListener(@Nullable ChangeListener listener);
}
