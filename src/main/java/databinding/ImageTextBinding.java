package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an image-and-text layout: an image view and a text view under a RelativeLayout root;
 * the text variable is bound to the text view.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected String text;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageView, TextView textView, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    public abstract void setText(@Nullable String text);
}
