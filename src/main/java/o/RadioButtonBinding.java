/*
 * Abstract data binding that wraps a single radio button view, stored for direct access by code
 * using the layout.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding
{
    public final AppCompatRadioButton radioButton;

    protected RadioButtonBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatRadioButton radioButton) {
        super(bindingComponent, view, localFieldCount);
        this.radioButton = radioButton;
    }
}
