/*
 * Abstract data binding for a panel with a header, a close button, a content area and a message
 * text; it only keeps the view references passed to its constructor.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PanelContentBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final RelativeLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final TextView messageText;

    /**
     * The base class receives the component, root and local field count; each view is only stored
     * in its field.
     */
    protected PanelContentBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageButton closeButton, final RelativeLayout contentLayout, final ConstraintLayout headerLayout, final TextView messageText) {
        super(bindingComponent, view, localFieldCount);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
    }
}
