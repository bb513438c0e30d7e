package o;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class StoreInfoDayPickerItemBinding extends ViewDataBinding {
    public final RadioButton radioButton;

    /**
     * Holds the single radio button that a subclass takes from its mapped views.
     */
    protected StoreInfoDayPickerItemBinding(Object obj, View view, int i, RadioButton radioButton2) {
        super(obj, view, i);
        this.radioButton = radioButton2;
    }
}
