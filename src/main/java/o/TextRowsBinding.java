/*
 * Data-binding holder exposing five TextViews, a LinearLayout and a PaintProvider as public final
 * fields set once in the constructor; it declares no bindable variable.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView captionText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView hintText;
    public final PaintProvider paintProvider;
    public final TextView titleText;

    /**
     * The PaintProvider arrives third, between the TextViews, so these assignments, not parameter
     * positions, fix which argument becomes which field.
     */
    protected TextRowsBinding(Object obj, View view, int i, TextView textView, TextView textView2, PaintProvider provider, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.descriptionText = textView2;
        this.paintProvider = provider;
        this.captionText = textView3;
        this.hintText = textView4;
        this.footerText = textView5;
        this.container = linearLayout;
    }
}
