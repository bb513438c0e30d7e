/*
 * Abstract data binding for a sub-message fragment layout. A subclass finds the layout's views and
 * passes them to the constructor, which stores each one in a public final field. The fragment's
 * ButtonHandler is held in a bindable field and is given through setSubMessage, whose body lives
 * in a concrete subclass. Callers reach the views directly through these fields.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.SubMessageFragment;
import com.ixverix.android.dunkindonuts.views.EditTextWithClear;

public abstract class FragmentSubMessageBinding extends ViewDataBinding {

    public final EditTextWithClear input;

    public final FrameLayout frame;

    public final TextView title;

    public final TextView subtitle;

    public final TextView message;

    public final TextView hint;

    public final GridLayout grid;

    public final TextView label;

    public final FrameLayout buttonContainer;

    public final AppCompatButton button;

    public final Button secondaryButton;

    public final TextView counter;

    public final RelativeLayout row;

    public final SubMessageItemView itemView;

    public final TextView caption;

    public final TextView description;

    @Bindable
    protected SubMessageFragment.ButtonHandler subMessage;

    /**
     * Each view is stored as passed, with no null checks. Several arguments share a type
     * (TextView, FrameLayout), so the order must match the subclass's call, or a view is wired to
     * the wrong field without any compile error.
     */
    protected FragmentSubMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithClear input, FrameLayout frame, TextView title, TextView subtitle, TextView message, TextView hint, GridLayout grid, TextView label, FrameLayout buttonContainer, AppCompatButton button, Button secondaryButton, TextView counter, RelativeLayout row, SubMessageItemView itemView, TextView caption, TextView description) {
        // _localFieldCount tells ViewDataBinding how many observable local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.frame = frame;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.hint = hint;
        this.grid = grid;
        this.label = label;
        this.buttonContainer = buttonContainer;
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.counter = counter;
        this.row = row;
        this.itemView = itemView;
        this.caption = caption;
        this.description = description;
    }

    /**
     * Accepts null. Storing the handler and scheduling a rebind are left to the implementing
     * subclass.
     */
    public abstract void setSubMessage(@Nullable SubMessageFragment.ButtonHandler subMessage);

}
