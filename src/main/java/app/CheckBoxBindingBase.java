/*
 * Base binding that exposes the layout's CheckBox as a public final field, assigned once after
 * ViewDataBinding receives the component, root and local field count.
 */
package app;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBindingBase extends ViewDataBinding {
    public final CheckBox checkBox;

    protected CheckBoxBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
