/*
 * Holds the views of the date picker layout (two buttons and a day-month picker) and a bindable
 * DatePickerListener, and inflates that layout into a binding of this type. A concrete subclass
 * supplies setPickerState, which stores the listener so the layout's expressions can reach it.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.DayMonthPicker;
import com.dunkinbrands.otgo.R;
import o.DatePickerListener;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final DayMonthPicker datePicker;
    @Bindable
    protected DatePickerListener listener;

    protected DatePickerBinding(Object dataBindingComponent, View mRoot, int cl, AppCompatButton cancelButton, AppCompatButton confirmButton, DayMonthPicker daymonthpicker)
    {
        super(dataBindingComponent, mRoot, cl);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.datePicker = daymonthpicker;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself. The default component may be null when none has been set.
     */
    public static DatePickerBinding inflateDefault(@NonNull LayoutInflater inflater)
    {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        return (DatePickerBinding)inflateInternal(inflater, R.layout.date_picker, null, false, component);
    }

    public abstract void setPickerState(@Nullable DatePickerListener pickerstate);
}
