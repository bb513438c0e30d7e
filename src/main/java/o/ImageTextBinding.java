/*
 * Holds the views of two data-binding layouts as typed fields, so callers reach them without view
 * lookups. The outer class covers a ConstraintLayout screen with a group, an image and four text
 * views. The nested class covers a layout with an image, a ContentLayout and two text views. Both
 * classes are abstract: a concrete subclass passes views that are already inflated to the
 * protected constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final Group group;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitle;
    public final TextView title;
    public final TextView caption;
    public final TextView label;

    /**
     * Parameter order differs from field order: rootLayout comes right after localFieldCount, and
     * title comes before subtitle. Callers must follow this signature, not the field declarations.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Group group, ImageView imageView, TextView title, TextView subtitle, TextView caption, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.group = group;
        this.imageView = imageView;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.label = label;
    }

    /**
     * Binding for the layout with a ContentLayout, built the same way as the outer class.
     */
    public abstract static class ContentLayoutBinding extends ViewDataBinding {
        public final ImageView imageView;
        public final ContentLayout content;
        public final TextView title;
        public final TextView message;
        protected ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView imageView, ContentLayout content,
                                   TextView title, TextView message) {
            super(bindingComponent, root, localFieldCount);
            this.imageView = imageView;
            this.content = content;
            this.title = title;
            this.message = message;
        }
    }
}
