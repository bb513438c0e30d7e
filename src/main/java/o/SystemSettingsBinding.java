package o;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.customize.SystemSettingsActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Base binding for the system settings screen: the read and write timeout fields, a save button,
 * a toggle and the bindable settings handler.
 */
public abstract class SystemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FormFieldRectangleEditText writeTimeout;
    @NonNull
    public final FormFieldRectangleEditText readTimeout;
    @NonNull
    public final Button saveButton;
    /**
     * May be null; bindings must handle an unset handler.
     */
    @Nullable
    @Bindable
    protected SystemSettingsActivity.SettingsHandler settings;
    @NonNull
    public final ToggleButton toggleButton;

    protected SystemSettingsBinding(Object bindingComponent, View root, int localFieldCount, ToggleButton toggleButton, FormFieldRectangleEditText readTimeout, Button saveButton, FormFieldRectangleEditText writeTimeout) {
        super(bindingComponent, root, localFieldCount);
        this.toggleButton = toggleButton;
        this.readTimeout = readTimeout;
        this.saveButton = saveButton;
        this.writeTimeout = writeTimeout;
    }

    /**
     * Each subclass defines how a new handler is applied to the views.
     */
    public abstract void setSettings(@Nullable SystemSettingsActivity.SettingsHandler settings);
}
