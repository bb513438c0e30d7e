/*
 * Abstract binding base for a checkable list item, exposing a checkbox, its root layout, an image,
 * a title and a secondary image as public final fields. A subclass finds these views and passes
 * them to the constructor once, so the references never change afterwards.
 */
package o;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public final androidx.appcompat.widget.AppCompatTextView title;

    public final androidx.appcompat.widget.AppCompatImageView secondaryImage;

    protected ItemCheckBinding(java.lang.Object bindingComponent, android.view.View root,
                            int localFieldCount,
                            androidx.appcompat.widget.AppCompatCheckBox checkBox,
                            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                            androidx.appcompat.widget.AppCompatImageView image,
                            androidx.appcompat.widget.AppCompatTextView title,
                            androidx.appcompat.widget.AppCompatImageView secondaryImage) {
        // localFieldCount is the number of observable fields the subclass watches; the view
        // references are stored only after the base class is set up.
        super(bindingComponent, root, localFieldCount);

        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.image = image;
        this.title = title;
        this.secondaryImage = secondaryImage;
    }

}
