/*
 * Abstract data-binding class that holds references to the views of one menu item row: six text
 * views, three linear layouts and two image views. A subclass passes the bound views to the
 * constructor. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding and stores each view in a final field, so the references stay fixed for the
 * binding's lifetime.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class MenuViewItemView extends ViewDataBinding {
    public final AppCompatTextView hintText;
    public final ImageView imageView;
    public final LinearLayoutCompat infoLayout;
    public final AppCompatTextView keyText;
    public final LinearLayoutCompat layoutCompat;
    public final LinearLayoutCompat linearLayoutCompat;
    public final AppCompatTextView shortcutText;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textValue;
    public final AppCompatTextView titleText;
    public final ImageView viewArrow;

    /**
     * Callers must pass the views in this parameter order, which differs from the field
     * declaration order. For example, textValue comes fourth here but is declared ninth, so a
     * swapped argument of the same type would compile silently.
     */
    protected MenuViewItemView(Object bindingComponent, View root, int localFieldCount, AppCompatTextView hintText, LinearLayoutCompat infoLayout, AppCompatTextView keyText, AppCompatTextView textValue, AppCompatTextView shortcutText, AppCompatTextView titleText, AppCompatTextView textView4, LinearLayoutCompat layoutCompat, LinearLayoutCompat linearLayoutCompat, ImageView imageView, ImageView viewArrow) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.infoLayout = infoLayout;
        this.keyText = keyText;
        this.textValue = textValue;
        this.shortcutText = shortcutText;
        this.titleText = titleText;
        this.textView4 = textView4;
        this.layoutCompat = layoutCompat;
        this.linearLayoutCompat = linearLayoutCompat;
        this.imageView = imageView;
        this.viewArrow = viewArrow;
    }
}
