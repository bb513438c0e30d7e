package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the settings_layout layout: its views as final fields and handler as variables.
 */
public abstract class SettingsLayoutBinding extends ViewDataBinding {

    @Bindable
    protected core.SettingsClickHandler handler;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView versionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView copyrightText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.FrameLayout biometricContainer;
    @NonNull
    public final android.widget.TextView biometricDescription;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat biometricSwitch;
    @NonNull
    public final android.widget.TextView locationStatus;
    @NonNull
    public final android.widget.TextView notificationStatus;
    @NonNull
    public final android.widget.FrameLayout aboutAppContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aboutAppArrow;
    @NonNull
    public final android.widget.TextView aboutAppTitle;

    protected SettingsLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView versionText
            , androidx.appcompat.widget.AppCompatTextView copyrightText
            , android.widget.TextView footerText
            , android.widget.FrameLayout biometricContainer
            , android.widget.TextView biometricDescription
            , androidx.appcompat.widget.SwitchCompat biometricSwitch
            , android.widget.TextView locationStatus
            , android.widget.TextView notificationStatus
            , android.widget.FrameLayout aboutAppContent
            , androidx.appcompat.widget.AppCompatImageView aboutAppArrow
            , android.widget.TextView aboutAppTitle) {
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
        this.copyrightText = copyrightText;
        this.footerText = footerText;
        this.biometricContainer = biometricContainer;
        this.biometricDescription = biometricDescription;
        this.biometricSwitch = biometricSwitch;
        this.locationStatus = locationStatus;
        this.notificationStatus = notificationStatus;
        this.aboutAppContent = aboutAppContent;
        this.aboutAppArrow = aboutAppArrow;
        this.aboutAppTitle = aboutAppTitle;
    }

    public abstract void setHandler(@Nullable core.SettingsClickHandler handler);

    @Nullable
    public core.SettingsClickHandler getHandler() {
        return handler;
    }

    @NonNull
    public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_layout, root, attachToRoot, null);
    }

    @NonNull
    public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_layout, null, false, null);
    }

    public static SettingsLayoutBinding bind(@NonNull View view) {
        return (SettingsLayoutBinding) ViewDataBinding.bind(null, view, R.layout.settings_layout);
    }
}
