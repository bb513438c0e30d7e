package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the bound layout's image view, content layout and two text views, which a subclass passes
 * in after mapping the layout.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ContentLayout content;
    public final TextView title;
    public final TextView message;
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView imageView, ContentLayout content,
                               TextView title, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.content = content;
        this.title = title;
        this.message = message;
    }
}
