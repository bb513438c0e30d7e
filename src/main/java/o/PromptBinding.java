/*
 * Base data-binding class for a prompt layout. It exposes the layout's views as public final
 * fields and declares a bindable PromptListener whose setter a subclass supplies.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PromptBinding extends ViewDataBinding {
    public final Button button;
    public final ImageButton imageButton;
    public final TextView cancelText;
    public final View divider;
    public final TextView footerText;
    public final ImageView icon;
    public final RelativeLayout layout;
    @Bindable
    protected PromptListener listener;
    public final TextView titleText;

    public abstract void setListener(@Nullable PromptListener listener);

    /**
     * Positional order matters: the plain View becomes divider, and the three trailing TextViews
     * become titleText, cancelText and footerText in that order.
     */
    protected PromptBinding(Object obj, View view, int i, Button button, ImageButton imageButton, View view2, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.button = button;
        this.imageButton = imageButton;
        this.divider = view2;
        this.layout = relativeLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.cancelText = textView2;
        this.footerText = textView3;
    }
}
