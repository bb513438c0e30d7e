/*
 * Abstract data-binding class for a schedule picker dialog with a title, two number pickers, two
 * buttons and a cancel text. Inflation always goes through the data-binding runtime with no parent
 * and attachToParent false, so the returned root view is detached and is left for the caller to
 * place, for example as a dialog's content view.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SchedulePickerDialogBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    public final NumberPicker firstPicker;
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    public final NumberPicker secondPicker;
    public final AppCompatTextView titleText;
    public final AppCompatTextView cancel;

    /**
     * Parameters put both buttons before the first picker; a subclass must pass its views in this
     * order.
     */
    protected SchedulePickerDialogBinding(Object component, View view, int localFieldCount, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton, NumberPicker firstPicker, AppCompatTextView titleText, NumberPicker secondPicker, AppCompatTextView cancel) {
        super(component, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstPicker = firstPicker;
        this.titleText = titleText;
        this.secondPicker = secondPicker;
        this.cancel = cancel;
    }

    public static SchedulePickerDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchedulePickerDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root are not applied during
        // inflation.
        return (SchedulePickerDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_schedule_picker_dialog, null, false, component);
    }
}
