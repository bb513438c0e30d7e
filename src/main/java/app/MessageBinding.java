/*
 * Abstract binding that exposes a message layout's root LinearLayoutCompat, its closeButton and
 * its message TextView; with no bindable variables, a subclass only maps views.
 */
package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView messageText;
    public final LinearLayoutCompat rootLayout;

    protected MessageBinding(Object dataBindingComponent, View mRoot, int cl, LinearLayoutCompat linearlayoutcompat, ImageButton imagebutton, TextView textview)
    {
        super(dataBindingComponent, mRoot, cl);
        rootLayout = linearlayoutcompat;
        closeButton = imagebutton;
        messageText = textview;
    }
}
