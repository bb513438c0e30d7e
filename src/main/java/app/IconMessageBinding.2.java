package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables for a message row. Its container, text and icon are fixed at
 * construction and never bound to data.
 */
public abstract class IconMessageBinding extends ViewDataBinding
{
    public final LinearLayoutCompat container;
    public final TextView messageText;
    public final ImageView icon;
    
    protected IconMessageBinding(final Object o, final View view, final int n, final LinearLayoutCompat container, final TextView messageText, final ImageView icon) {
        super(o, view, n);
        this.container = container;
        this.messageText = messageText;
        this.icon = icon;
    }
}
