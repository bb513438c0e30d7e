/*
 * Data-binding holder for a layout with one ImageView and one TextView, both exposed as final
 * fields, plus a bindable IconLabelViewModel that callers change only through the abstract
 * setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView labelText;
    @Bindable
    protected IconLabelViewModel viewModel;

    public abstract void setViewModel(@Nullable IconLabelViewModel model);

    protected IconLabelBinding(Object obj, View view, int i, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.labelText = textView;
    }
}
