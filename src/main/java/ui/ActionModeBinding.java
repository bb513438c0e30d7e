/*
 * Holds typed references to the views of an action-mode layout so callers reach them without
 * lookups. Each field is final and is set once by a subclass through the protected constructor,
 * which first hands the root view and variable count to ViewDataBinding.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActionModeBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final FrameLayout frameContainer;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final android.view.View line;
    public final AppCompatTextView subtitle;

    /**
     * Parameters come in a different order than the fields are declared, so a subclass must pass
     * the views in this constructor's order.
     */
    protected ActionModeBinding(Object component, android.view.View view, int variableSet, LinearLayoutCompat container, AppCompatTextView subtitle, AppCompatImageView icon, FrameLayout frameContainer, AppCompatTextView label, android.view.View line) {
        super(component, view, variableSet);
        this.container = container;
        this.subtitle = subtitle;
        this.icon = icon;
        this.frameContainer = frameContainer;
        this.label = label;
        this.line = line;
    }
}
