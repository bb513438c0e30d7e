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
 * Base binding for the system settings screen: two form fields, a save button, a toggle and the
 * bindable settings model.
 */
public abstract class SystemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FormFieldRectangleEditText emailField;
    @NonNull
    public final FormFieldRectangleEditText nameField;
    @NonNull
    public final Button saveButton;
    /**
     * May be null; bindings must handle an unset model.
     */
    @Nullable
    @Bindable
    protected SystemSettingsActivity.SettingsModel settings;
    @NonNull
    public final ToggleButton toggleButton;

    protected SystemSettingsBinding(Object bindingComponent, View root, int localFieldCount, ToggleButton toggleButton, FormFieldRectangleEditText nameField, Button saveButton, FormFieldRectangleEditText emailField) {
        super(bindingComponent, root, localFieldCount);
        this.toggleButton = toggleButton;
        this.nameField = nameField;
        this.saveButton = saveButton;
        this.emailField = emailField;
    }

    /**
     * Each subclass defines how a new model is applied to the views.
     */
    public abstract void setSettings(@Nullable SystemSettingsActivity.SettingsModel settings);
}
