/*
 * Data-binding base for the menu header layout. It keeps final references to its views, among them
 * the left and right image buttons, store info and distance texts, tabs, transitions image and
 * action button. It also has a bindable handler that is set through setHandler.
 */
package o;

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

public abstract class MenuOTGOHeaderBinding extends ViewDataBinding {
    public final ImageButton rightImage;
    public final View backdrop;
    public final Button actionButton;
    public final TextView textView;
    public final LinearLayout storeLayout;
    public final ImageButton leftImage;
    public final TransitionsImageView transitionsImage;
    public final TextView distanceText;
    public final View divider;
    @Bindable
    protected MenuOTGOHeader.MenuOTGOHeaderHandler handler;
    public final TextView storeInfoText;
    public final TabsView tabsView;
    public final TextView expandedTextView;
    public final RelativeLayout container;
    /** The layout's first view; the layout is a merge, so this is what the header shows and sizes. */
    public final View root;

    /**
     * Arguments arrive in a different order from the field declarations: the first view is
     * transitionsImage and the last is textView. Callers must keep this order.
     */
    protected MenuOTGOHeaderBinding(Object obj, View view, int i, TransitionsImageView imageView, View view2, Button button, View view3, TextView textView, RelativeLayout relativeLayout, ImageButton imageButton, LinearLayout linearLayout, ImageButton imageButton2, TextView textView2, TextView textView3, TabsView tabsView, TextView textView4) {
        super(obj, view, i);
        // root is the same view passed to the superclass, not one of the layout-specific
        // arguments.
        this.root = view;
        this.transitionsImage = imageView;
        // view2 and view3 are both plain Views, going to divider and backdrop; swapping them at a
        // call site would mix up these fields with no type error.
        this.divider = view2;
        this.actionButton = button;
        this.backdrop = view3;
        this.expandedTextView = textView;
        this.container = relativeLayout;
        this.leftImage = imageButton;
        this.storeLayout = linearLayout;
        this.rightImage = imageButton2;
        // The TextView arguments after the second image button go to storeInfoText and
        // distanceText, and the one after tabsView goes to textView; all share a type, so only
        // their order tells them apart.
        this.storeInfoText = textView2;
        this.distanceText = textView3;
        this.tabsView = tabsView;
        this.textView = textView4;
    }

    public abstract void setHandler(@Nullable MenuOTGOHeader.MenuOTGOHeaderHandler menuOTGOHeaderHandler);
}
