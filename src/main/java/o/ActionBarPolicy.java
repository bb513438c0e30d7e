/*
 * Declares the abstract data-binding type for one layout. It keeps final references to an image, a
 * button, a container, title and subtitle text, a list and two linear layouts, along with a
 * bindable text value. Subclasses implement setText to push that text into the views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionBarPolicy extends ViewDataBinding {
    public final ImageView image;
    public final AppCompatImageView button;
    public final RelativeLayout container;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;
    public final TextView subtitle;
    public final LinearLayout stub;
    /**
     * Marked as bindable, so the binding framework can notify observers when this text changes.
     */
    @Bindable
    protected CharSequence mText;

    protected ActionBarPolicy(Object obj, View view, int i, ImageView imageView, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, TextView textView, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2) {
        // Passes the binding component, the root view and the local field count to ViewDataBinding
        // before the view references are stored.
        super(obj, view, i);
        this.image = imageView;
        this.button = appCompatImageView;
        this.container = relativeLayout;
        this.title = textView;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.subtitle = textView2;
        this.stub = linearLayout2;
    }

    public abstract void setText(@Nullable CharSequence charSequence);
}
