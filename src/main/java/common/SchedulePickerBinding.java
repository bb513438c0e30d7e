package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the schedule_picker layout: its views as final fields.
 */
public abstract class SchedulePickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.NumberPicker timePicker;
    @NonNull
    public final android.widget.NumberPicker presetPicker;

    protected SchedulePickerBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button cancelButton
            , android.widget.Button confirmButton
            , android.widget.NumberPicker timePicker
            , android.widget.NumberPicker presetPicker) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.timePicker = timePicker;
        this.presetPicker = presetPicker;
    }

    @NonNull
    public static SchedulePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.schedule_picker, root, attachToRoot, null);
    }

    @NonNull
    public static SchedulePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.schedule_picker, null, false, null);
    }

    public static SchedulePickerBinding bind(@NonNull View view) {
        return (SchedulePickerBinding) ViewDataBinding.bind(null, view, R.layout.schedule_picker);
    }
}
