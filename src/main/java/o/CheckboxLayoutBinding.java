/*
 * Abstract data-binding base that holds a checkbox and its enclosing LinearLayout as public final
 * fields for generated subclasses.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxLayoutBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout linearLayout;

    /**
     * The layout comes before the checkbox in this parameter list, the reverse of the field
     * declarations.
     */
    protected CheckboxLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, CheckBox checkBox) {
        super(bindingComponent, view, localFieldCount);
        this.linearLayout = linearLayout;
        this.checkBox = checkBox;
    }
}
