/*
 * Base data-binding class for a list item layout. It exposes the layout's views as public final
 * fields and declares a bindable handler whose setter a subclass supplies.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final LinearLayout content;
    public final LinearLayoutCompat footer;
    public final FrameLayout frame;
    @Bindable
    protected ListItemHandler handler;
    public final EditText input;
    public final TextView label;
    public final ImageView arrow;
    public final ImageButton primaryButton;
    public final ImageView image;
    public final ImageButton secondaryButton;

    public abstract void setHandler(@Nullable ListItemHandler handler);

    /**
     * Views arrive in a fixed positional order that differs from the field order. The two
     * ImageButtons become primaryButton and secondaryButton, the first LinearLayoutCompat becomes
     * container and the second footer, and the first ImageView becomes image and the second arrow;
     * then come content, frame, label and input. Callers must pass the views in exactly this
     * order.
     */
    protected ListItemBinding(Object obj, View view, int i, ImageButton imageButton, ImageButton imageButton2, LinearLayoutCompat linearLayoutCompat, ImageView imageView, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView2, LinearLayoutCompat linearLayoutCompat2, TextView textView, EditText editText) {
        super(obj, view, i);
        this.primaryButton = imageButton;
        this.secondaryButton = imageButton2;
        this.container = linearLayoutCompat;
        this.image = imageView;
        this.content = linearLayout;
        this.frame = frameLayout;
        this.arrow = imageView2;
        this.footer = linearLayoutCompat2;
        this.label = textView;
        this.input = editText;
    }
}
