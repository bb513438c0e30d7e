/*
 * Binding for the message fragment's layout. It exposes each view as a final field, plus a
 * bindable click handler. Concrete subclasses implement setButtonClickHandler. The constructor
 * stores the view instances it receives and passes the binding component, root view and local
 * field count to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.MessageFragment;

public abstract class MessageFragmentBinding extends ViewDataBinding {

    @Bindable
    protected MessageFragment.ButtonClickHandler buttonClickHandler;
    public final LinearLayout buttons;
    public final Button cancel;
    public final Button cancelAll;
    public final LinearLayout contentLayout;
    public final ImageView icon;
    public final RelativeLayout layout;
    public final TextView notify;
    public final Button okButton;
    public final ScrollView scrollView;
    public final TextView title;

    public abstract void setButtonClickHandler(@Nullable MessageFragment.ButtonClickHandler buttonClickHandler);

    /**
     * The views come by position after the three binding arguments, in a different order from the
     * field declarations: scrollView first and layout last. Callers must pass them in exactly this
     * order, because swapping two views of the same type would still compile.
     */
    protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, LinearLayout contentLayout, TextView title, LinearLayout buttons, Button okButton, Button cancelAll, Button cancel, ImageView icon, TextView notify, RelativeLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.title = title;
        this.buttons = buttons;
        this.okButton = okButton;
        this.cancelAll = cancelAll;
        this.cancel = cancel;
        this.icon = icon;
        this.notify = notify;
        this.layout = layout;
    }
}
