/*
 * Abstract data-binding holder for a card layout. It keeps final references to the card, its
 * header, background image, title, subtitle and button views and the layout root, all set once by
 * a subclass constructor.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MastheadCardBinding extends ViewDataBinding {
    public final CardView cardMastheads;

    public final TextView header;
    public final ImageView background;
    public final TextView button;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Typed as BindingRootLayout. The Impl subclass fills it from binding slot 0, which is the
     * root view.
     */
    public final BindingRootLayout includedLayout;

    protected MastheadCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardMastheads, TextView header, ImageView background, TextView button, TextView subtitle, TextView title, BindingRootLayout includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardMastheads = cardMastheads;
        this.header = header;
        this.background = background;
        this.button = button;
        this.subtitle = subtitle;
        this.title = title;
        this.includedLayout = includedLayout;
    }
}
