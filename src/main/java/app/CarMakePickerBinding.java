/*
 * Abstract binding for a car-make picker layout that exposes five views as public final fields,
 * plus one bindable change listener. Subclasses supply the views from the inflated layout and
 * implement setChangeListener to store the listener and schedule a rebind.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.CarMakeDropDown;

public abstract class CarMakePickerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final FrameLayout pickerFrame;
    public final TextView label;
    public final NumberPicker numberPicker;
    @Bindable
    protected CarMakeDropDown.ChangeListener changeListener;

    protected CarMakePickerBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout rootLayout, final LinearLayout contentLayout, final FrameLayout pickerFrame, final TextView label, final NumberPicker numberPicker) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.pickerFrame = pickerFrame;
        this.label = label;
        this.numberPicker = numberPicker;
    }

    public abstract void setChangeListener(@Nullable CarMakeDropDown.ChangeListener changeListenerValue);
}
