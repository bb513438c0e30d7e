package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the car make picker. Its one variable is the selection handler.
 */
public abstract class CarMakeDropDownBinding extends ViewDataBinding {

    public final View dropDownContainer;
    public final NumberPicker carMakePicker;

    @Bindable
    protected Object mSelectHandler;

    protected CarMakeDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount, View dropDownContainer, NumberPicker carMakePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDownContainer = dropDownContainer;
        this.carMakePicker = carMakePicker;
    }

    public abstract void setSelectHandler(@Nullable Object selectHandler);

    @Nullable
    public Object getSelectHandler() {
        return mSelectHandler;
    }

    @NonNull
    public static CarMakeDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarMakeDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarMakeDropDownBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.car_make_drop_down, root, attachToRoot, component);
    }

    @NonNull
    public static CarMakeDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CarMakeDropDownBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.car_make_drop_down, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CarMakeDropDownBinding bind(@NonNull View view) {
        return (CarMakeDropDownBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.car_make_drop_down);
    }
}
