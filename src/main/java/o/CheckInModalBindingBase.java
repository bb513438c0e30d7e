package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the no_checkin_layout layout: its views with ids.
 */
public abstract class CheckInModalBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView checkInMessage1;
    @NonNull
    public final TextView checkInMessage2;
    @NonNull
    public final TextView checkInTitle;
    @NonNull
    public final View spaceForModalButton;

    protected CheckInModalBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView checkInMessage1, TextView checkInMessage2, TextView checkInTitle, View spaceForModalButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInMessage1 = checkInMessage1;
        this.checkInMessage2 = checkInMessage2;
        this.checkInTitle = checkInTitle;
        this.spaceForModalButton = spaceForModalButton;
    }

    @NonNull
    public static CheckInModalBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInModalBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckInModalBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.no_checkin_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CheckInModalBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInModalBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckInModalBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.no_checkin_layout, null, false, component);
    }

    public static CheckInModalBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckInModalBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (CheckInModalBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.no_checkin_layout);
    }
}
