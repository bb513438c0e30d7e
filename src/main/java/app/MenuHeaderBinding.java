package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.MenuOTGOHeader;
import com.ixverix.android.dunkindonuts.views.TabsView;
import com.ixverix.android.dunkindonuts.views.TransitionsImageView;

/**
 * Holds the views of the menu header layout, one final field each, plus a bindable handler.
 */
public abstract class MenuHeaderBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final View backdrop;
    public final Button actionButton;
    public final TextView caption;
    public final LinearLayout content;
    public final ImageButton closeButton;
    public final TransitionsImageView transitionsImage;
    public final TextView description;
    public final View divider;
    @Bindable
    protected MenuOTGOHeader.MenuOTGOHeaderHandler handler;
    public final TextView subtitle;
    public final TabsView tabs;
    public final TextView title;
    public final RelativeLayout container;

    /**
     * Arguments arrive in a different order from the field declarations: the first view is
     * transitionsImage and the last is caption. Callers must keep this order.
     */
    protected MenuHeaderBinding(Object obj, View view, int i, TransitionsImageView imageView, View view2, Button button, View view3, TextView textView, RelativeLayout relativeLayout, ImageButton imageButton, LinearLayout linearLayout, ImageButton imageButton2, TextView textView2, TextView textView3, TabsView tabsView, TextView textView4) {
        super(obj, view, i);
        this.transitionsImage = imageView;
        this.divider = view2;
        this.actionButton = button;
        this.backdrop = view3;
        this.title = textView;
        this.container = relativeLayout;
        this.closeButton = imageButton;
        this.content = linearLayout;
        this.backButton = imageButton2;
        this.subtitle = textView2;
        this.description = textView3;
        this.tabs = tabsView;
        this.caption = textView4;
    }

    /**
     * Abstract, so a concrete subclass decides how handler is stored and applied.
     */
    public abstract void setHandler(@Nullable MenuOTGOHeader.MenuOTGOHeaderHandler menuOTGOHeaderHandler);
}
