/*
 * Data-binding base holding an image view, a text view and a relative-layout container, plus a
 * bindable title string.
 */
package app;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final RelativeLayout container;
    @Bindable
    protected String title;
    public final TextView textView;

    /**
     * The text view argument comes before the container, unlike the field declarations.
     */
    protected TitleIconBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView appCompatImageView, TextView textView2, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.textView = textView2;
        this.container = relativeLayout;
    }
}
