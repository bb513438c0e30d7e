/*
 * Base binding that holds four child views of one layout: an icon, a frame container and two text
 * views, all fixed at construction.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubMessageBannerBinding extends ViewDataBinding {

    public final SubMessageIcon icon;

    public final FrameLayout messageContainer;

    public final TextView subMessage;

    public final TextView subMessageSubtitle;

    /**
     * The first three arguments go unchanged to ViewDataBinding; textView becomes subMessage and
     * textView2 becomes subMessageSubtitle.
     */
    protected SubMessageBannerBinding(Object obj, View view, int i, SubMessageIcon subMessageIcon, TextView textView, FrameLayout frameLayout, TextView textView2) {
        super(obj, view, i);
        this.icon = subMessageIcon;
        this.subMessage = textView;
        this.messageContainer = frameLayout;
        this.subMessageSubtitle = textView2;
    }
}
