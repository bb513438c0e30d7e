/*
 * Base data-binding class for a layout with a check box, a text input, a title, an image, a group,
 * a constraint layout and a cancel text view. Each view is held in a final field for generated
 * subclasses to fill.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxInputBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final EditText editText;
    public final Group group;
    public final ConstraintLayout layout;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView cancel;

    /**
     * The parameter order differs from the field order: the title view comes before the group, so
     * subclass calls must follow this signature.
     */
    protected CheckBoxInputBinding(Object obj, View view, int i, CheckBox checkBox, EditText editText, TextView titleView, Group group, ConstraintLayout constraintLayout, ImageView imageView, TextView cancel) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.editText = editText;
        this.titleView = titleView;
        this.group = group;
        this.layout = constraintLayout;
        this.imageView = imageView;
        this.cancel = cancel;
    }
}
