package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.BottomNavigationViewBinding;

/**
 * A base binding that holds the views of its layout, including a child binding. The fields are set
 * once in the constructor and never reassigned.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
    public final BottomNavigationViewBinding bottomNavigationBinding;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final TextView textView;
    public final MessageAlertBinding childBinding;

    protected HomeActivityBinding(Object bindingComponent, View view, int i, BottomNavigationViewBinding bottomNavigationBinding, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, MessageAlertBinding childBinding) {
        super(bindingComponent, view, i);
        this.bottomNavigationBinding = bottomNavigationBinding;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.childBinding = childBinding;
    }
}
