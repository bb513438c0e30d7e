/*
 * Abstract data-binding holder for the auto-reload notification settings screen, keeping a title,
 * subtitle and footer text view, a switch, and a bindable view model. A generated subclass
 * supplies setViewModel and the binding logic, while the static inflate methods build an instance
 * from the layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.AutoReloadNotificationSettingsViewModel;

public abstract class AutoReloadNotificationSettingsBinding extends ViewDataBinding {
    public final SwitchCompat notificationSettingsSwitch;
    public final AppCompatTextView footerText;
    @Bindable
    protected AutoReloadNotificationSettingsViewModel viewModel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Implementations store the model in viewModel and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable AutoReloadNotificationSettingsViewModel viewModel);

    /**
     * The int is passed straight to ViewDataBinding, which uses it as the number of observed local
     * fields.
     */
    protected AutoReloadNotificationSettingsBinding(Object obj, View view, int i, AppCompatTextView titleText, SwitchCompat notificationSettingsSwitch, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(obj, view, i);
        this.titleText = titleText;
        this.notificationSettingsSwitch = notificationSettingsSwitch;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static AutoReloadNotificationSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Uses the process-wide default binding component, which may be null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoReloadNotificationSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself; the cast holds only while this layout is bound to this binding class.
        return (AutoReloadNotificationSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.hpp_fragment_auto_reload_notification_settings, null, false, obj);
    }
}
