/*
 * Declares two abstract holders that keep direct references to the views of two layouts: an icon
 * with title, message and subtitle texts, and a row with a container, a message text and an icon.
 * Subclasses supply the views and any binding logic.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class IconMessageBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatImageView icon;
    public final AppCompatTextView messageText;
    public final AppCompatTextView subtitleText;


    /**
     * Passes the binding component, root and local field count on to ViewDataBinding, then stores
     * the four views given by the subclass; none is checked for null.
     */
    protected IconMessageBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AppCompatTextView titleText, AppCompatImageView icon,
                                             AppCompatTextView messageText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }

    /**
     * Holds no state beyond three final view references fixed at construction.
     */
    public abstract static class MessageRowBinding extends ViewDataBinding
    {
        public final LinearLayoutCompat container;
        public final TextView messageText;
        public final ImageView icon;

        protected MessageRowBinding(final Object o, final View view, final int n, final LinearLayoutCompat container, final TextView messageText, final ImageView icon) {
            super(o, view, n);
            this.container = container;
            this.messageText = messageText;
            this.icon = icon;
        }
    }
}
