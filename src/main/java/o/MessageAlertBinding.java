package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.HomeActivity;

/**
 * Data-binding base for a layout with an image button, two texts and a linear layout. A subclass
 * implements setHandler.
 */
public abstract class MessageAlertBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final LinearLayout layout;
    public final TextView secondaryText;
    /**
     * Bindable, so changes to the handler can be tracked by bindings.
     */
    @Bindable
    protected HomeActivity.ViewHandler handler;
    public final TextView primaryText;

    protected MessageAlertBinding(Object bindingComponent, View view, int localFieldCount, ImageButton imageButton, TextView primaryText, LinearLayout layout, TextView secondaryText) {
        super(bindingComponent, view, localFieldCount);
        this.imageButton = imageButton;
        this.primaryText = primaryText;
        this.layout = layout;
        this.secondaryText = secondaryText;
    }

    /**
     * Null is allowed.
     */
    public abstract void setHandler(@Nullable HomeActivity.ViewHandler handler);
}
