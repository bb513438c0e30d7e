package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for schedule_receipt_item_layout.xml. The layout binds no views by id and declares no variables.
 */
public abstract class ScheduleReceiptItemLayoutBinding extends ViewDataBinding {

    protected ScheduleReceiptItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScheduleReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScheduleReceiptItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.schedule_receipt_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ScheduleReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScheduleReceiptItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.schedule_receipt_item_layout, null, false, component);
    }

    public static ScheduleReceiptItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleReceiptItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScheduleReceiptItemLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.schedule_receipt_item_layout);
    }
}
