/*
 * Abstract data binding for a check box row; it only stores the view references that a concrete
 * binding passes in and adds no binding logic.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding
{
    public final LinearLayoutCompat checkBoxLayout;
    public final AppCompatImageView checkIcon;
    public final AppCompatTextView subtitleText;
    public final FrameLayout frameLayout;
    /**
     * Binding of an included label layout, held as a nested binding rather than as a plain view.
     */
    public final CheckBoxLabelBinding labelView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    
    /**
     * Parameter order differs from field declaration order, so callers must match this signature
     * and not the field list.
     */
    protected CheckBoxBinding(final Object bindingComponent, final View view, final int localFieldCount, final FrameLayout frameLayout, final AppCompatImageView checkIcon, final CheckBoxLabelBinding labelView, final ConstraintLayout contentLayout, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final LinearLayoutCompat checkBoxLayout) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.checkIcon = checkIcon;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBoxLayout = checkBoxLayout;
    }
}
