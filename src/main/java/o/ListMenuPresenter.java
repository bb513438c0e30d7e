/*
 * Data-binding base class that holds the button, text view and content layout of a bound layout as
 * public final fields, which subclasses and callers read directly.
 */
package o;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListMenuPresenter extends ViewDataBinding {

    public final ImageButton button;
    public final AppCompatTextView textView;
    public final ConstraintLayout contentLayout;

    protected ListMenuPresenter(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton button, AppCompatTextView textView, ConstraintLayout contentLayout) {
        // The three base arguments pass unchanged to ViewDataBinding, and the view references are
        // stored after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
        this.contentLayout = contentLayout;
    }
}
