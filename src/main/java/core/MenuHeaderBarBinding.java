package core;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header bar included by the secondary menu page: its close button, title and
 * right-hand action.
 */
public abstract class MenuHeaderBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View rightAction;

    protected MenuHeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, TextView titleText, View rightAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.rightAction = rightAction;
    }
}
